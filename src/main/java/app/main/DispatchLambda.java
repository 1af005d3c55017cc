/*
 * Holds one Kotlin Function1 class whose invoke runs one of eight unrelated bodies, chosen by the
 * variant given at construction. Each body casts the captured object to its own type. Variant 0
 * expects a MainActivity, 1 an AbstractCollection, 2 a CompanySelectorFragment, 3 a
 * SingleProcessDataStore, 4 a CharSequence, 5 a Cancellable, 6 a NavDeepLink and any other a
 * FragmentNavigator, so a mismatched pair throws ClassCastException. Bodies that only act return
 * Unit; the others return a string, a boolean or an observer.
 */
package app.main;

import android.app.Dialog;
import android.app.PendingIntent;
import android.util.Log;

import androidx.datastore.core.Final;
import androidx.datastore.core.SingleProcessDataStore;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDeepLink;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import async.Cancellable;

import com.briverix.bluecolibri.MainActivity;
import com.briverix.bluecolibri.R;
import com.briverix.bluecolibri.databinding.FragmentCompanySelectorBinding;
import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import session.LoginSession;
import session.SessionError;
import session.SessionLoading;
import session.SessionReady;

public final class DispatchLambda extends Lambda implements Function1 {
    /** Selects which of the bodies in {@link #invoke(Object)} runs. */
    public final int variant;
    /**
     * Its type depends on variant; see the list of pairs above.
     */
    public final Object captured;

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
                // Only availability value 2 leads on to the dialog; any other value just logs that
                // no update is available.
                if (updateInfo.updateAvailability == 2) {
                    // The value is 1 | 2 = 3, so the branch below is not taken; if a bit were
                    // clear, its property name would be appended to the error message.
                    byte setFlags = (byte) ((byte) 1 | 2);
                    if (setFlags != 3) {
                        StringBuilder sb = new StringBuilder();
                        if ((setFlags & 1) == 0) {
                            sb.append(" appUpdateType");
                        }
                        if ((setFlags & 2) == 0) {
                            sb.append(" allowAssetPackDeletion");
                        }
                        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
                    }
                    // A null update intent is also treated as no update.
                    PendingIntent pendingIntent = updateInfo.updateIntent;
                    if (pendingIntent != null) {
                        MainActivity mainActivity = (MainActivity) this.captured;
                        Log.d(mainActivity.tag, "Update available");
                        // The version is shown as a plain number, so version code 42 gives the
                        // message VersionCode: 42.
                        String versionCode = String.valueOf(updateInfo.availableVersionCode);
                        try {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
                            // The title and message are written straight into the builder's
                            // params, and the negative button is set there too, with its text
                            // loaded from resources.
                            AlertController.AlertParams params = builder.P;
                            params.mTitle = params.mContext.getText(R.string.updateAvailable);
                            params.mMessage = "VersionCode: " + versionCode;
                            builder.setPositiveButton(R.string.goToPlayStore, new OpenPlayStoreListener(mainActivity));
                            // Listener 0 only dismisses the dialog.
                            DialogButtonListener cancelListener = new DialogButtonListener(0);
                            params.mNegativeButtonText = params.mContext.getText(R.string.cancel);
                            params.mNegativeButtonListener = cancelListener;
                            builder.create().show();
                        } catch (Exception e) {
                            // Any failure while building or showing the dialog is reported to
                            // Crashlytics and not rethrown.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else {
                        Log.d(((MainActivity) this.captured).tag, "No Update available");
                    }
                } else {
                    Log.d(((MainActivity) this.captured).tag, "No Update available");
                }
                return Unit.INSTANCE;
            case 1:
                AbstractCollection collection = (AbstractCollection) this.captured;
                // The identity check prints a collection that contains itself as (this
                // Collection), so printing it does not recurse without end; a null element prints
                // as null.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            case 2:
                // Session state observer: ready dismisses the progress dialog and navigates up,
                // loading shows it, and error dismisses it and puts the error text on the company
                // input. Any other state does nothing.
                LoginSession state = (LoginSession) obj;
                if (state instanceof SessionReady) {
                    Dialog dialog = ((CompanySelectorFragment) this.captured).progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        NavHostFragment.findNavController((CompanySelectorFragment) this.captured).navigateUp();
                    } else {
                        // An unset progressDialog throws UninitializedPropertyAccessException, so
                        // the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                } else if (state instanceof SessionLoading) {
                    Dialog dialog = ((CompanySelectorFragment) this.captured).progressDialog;
                    if (dialog != null) {
                        dialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                } else if (state instanceof SessionError) {
                    Dialog dialog = ((CompanySelectorFragment) this.captured).progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        // The binding must be set as well, or an error state throws here.
                        FragmentCompanySelectorBinding binding = ((CompanySelectorFragment) this.captured).binding;
                        if (binding != null) {
                            binding.companyInput.setError(((CompanySelectorFragment) this.captured).getString(((SessionError) state).messageRes));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Throwable cause = (Throwable) obj;
                // When there is a cause, it is published downstream as a Final state; completion
                // without a cause skips this step.
                if (cause != null) {
                    ((SingleProcessDataStore) this.captured).downstreamState.setValue(new Final(cause));
                }
                Object lock = SingleProcessDataStore.activeFilesLock;
                SingleProcessDataStore store = (SingleProcessDataStore) this.captured;
                // The file path is removed whether or not there was a cause, and the removal holds
                // activeFilesLock because activeFiles is static and shared by every store.
                synchronized (lock) {
                    SingleProcessDataStore.activeFiles.remove(store.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 4:
                IntRange range = (IntRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                CharSequence charSequence = (CharSequence) this.captured;
                Intrinsics.checkNotNullParameter(charSequence, "<this>");
                // IntRange includes both ends, so last + 1 is the end index that subSequence
                // excludes. Range 2..4 on hello gives llo, and an empty range such as 3..2 gives
                // an empty string.
                return charSequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            case 5:
                ((Cancellable) this.captured).cancel();
                return Unit.INSTANCE;
            case 6:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                NavDeepLink deepLink = (NavDeepLink) this.captured;
                ArrayList pathArgs = deepLink.pathArgs;
                Iterable queryParams = (Iterable) ((Map) deepLink.queryArgs.getValue()).values();
                ArrayList queryArgNames = new ArrayList<>();
                for (NavDeepLink.ParamQuery param : (Iterable<NavDeepLink.ParamQuery>) queryParams) {
                    CollectionsKt.addAll(queryArgNames, param.arguments);
                }
                // Returns true when the key is not one of the link's argument names. Path
                // arguments, the argument names of every query parameter and the fragment
                // arguments are joined into one list and searched. With path argument id and query
                // argument page, key sort gives true and key id gives false.
                return !CollectionsKt.plus(CollectionsKt.plus(pathArgs, queryArgNames), (Iterable) (List) deepLink.fragmentArgs.getValue()).contains(key);
            default:
                NavBackStackEntry entry = (NavBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                // The entry must be non-null; the observer links it to the captured navigator.
                return new FragmentNavigator.EntryObserver((FragmentNavigator) this.captured, entry);
        }
    }

    public DispatchLambda(int variant, Object captured) {
        // Arity 1 matches Function1.
        super(1);
        this.variant = variant;
        this.captured = captured;
    }
}
