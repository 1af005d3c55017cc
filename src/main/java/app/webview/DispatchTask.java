/*
 * Runs one of several small deferred actions chosen by kind, so a single Runnable type can stand
 * for many unrelated jobs. Each action casts the payload to the type it needs. Kinds 0 to 15 cover
 * UI updates such as hiding a progress bar, showing the keyboard, relayout and settling a side
 * sheet, as well as lifecycle bookkeeping, emoji font loading and saving a preference-backed
 * queue. Any other kind times out a pending service bind request. If the payload's type does not
 * match its kind, the cast throws ClassCastException.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.FullyDrawnReporter;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.ScheduleContextsSection;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.RadialViewGroup;
import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run and so fixes the type that payload must have.
     */
    public final int kind;
    public final Object payload;

    public DispatchTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    // Persists the queue as one string, each item followed by the separator.
    private final void syncQueue() {
        SharedPreferencesQueue queue = (SharedPreferencesQueue) this.payload;
        // Writers that take the same lock cannot change the deque while it is serialized, so the
        // stored string reflects one snapshot.
        synchronized (queue.internalQueue) {
            SharedPreferences.Editor editor = queue.sharedPreferences.edit();
            String queueName = queue.queueName;
            StringBuilder sb = new StringBuilder();
            ArrayDeque arrayDeque = queue.internalQueue;
            Iterator it = arrayDeque.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append(queue.itemSeparator);
            }
            // commit writes synchronously, so the value is saved by the time the task ends, and an
            // empty deque stores an empty string. Example: with items a and b and a comma
            // separator, the stored value is "a,b,".
            editor.putString(queueName, sb.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewFragment webViewFragment = (WebViewFragment) this.payload;
                webViewFragment.hideProgressBar();
                return;
            case 1:
                ((CarouselLayoutManager) this.payload).refreshKeylineState();
                return;
            case 2:
                // Asks the input method service from the view's own context to show the keyboard
                // for this view, with flags 0 meaning no extra options.
                View view = (View) this.payload;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 3:
                WorkInitializer initializer = (WorkInitializer) this.payload;
                // Runs a ScheduleContextsSection for this initializer inside the critical section
                // of the initializer's own synchronization guard.
                ScheduleContextsSection section = new ScheduleContextsSection(11, initializer);
                initializer.guard.runCriticalSection(section);
                return;
            case 4:
                StateSettlingTracker tracker = (StateSettlingTracker) this.payload;
                // The posted flag is cleared before anything else, because this run consumes the
                // posting.
                tracker.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehavior = tracker.behavior;
                ViewDragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper still has motion to apply, another step toward the same
                // target is requested. Once settling stops, a sheet still marked as settling is
                // moved straight to the target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.state == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.setStateInternal(tracker.targetState);
                        return;
                    }
                    return;
                }
            case 5:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) this.payload;
                clearTextDelegate.animateIcon(true);
                return;
            case 6:
                DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) this.payload;
                // Both the end icon's checked state and the dirty flag follow whether the popup is
                // showing at the moment this runs.
                boolean isPopupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setEndIconChecked(isPopupShowing);
                dropdownDelegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 7:
                ((TextInputLayout) this.payload).endLayout.requestLayout();
                return;
            case 8:
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.payload;
                // A loader without a callback has nobody to deliver to, so the work stops before
                // any font is fetched.
                synchronized (loader.mLock) {
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.retrieveFontInfo();
                    int resultCode = fontInfo.getResultCode();
                    if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized (loader.mLock) {
                        }
                    }
                    // Any result code other than OK, including font unavailable, throws here and
                    // reaches onFailed through the catch below.
                    if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        // The trace sections nest: the outer one times the whole typeface build
                        // and the inner one only the metadata parsing. Each finally closes its own
                        // section even when reading throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.mContext;
                        Typeface typeface = TypefaceCompat.createFromFontInfo(context, new FontInfo[]{fontInfo}, Typeface.NORMAL);
                        MappedByteBuffer mappedBuffer = TypefaceCompatUtil.mmap(loader.mContext, null, fontInfo.getUri());
                        // Both the typeface and the memory-mapped font file are required, and if
                        // either one is missing the load fails.
                        if (mappedBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typeface, MetadataListReader.read(mappedBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while the font loaded. cleanUp runs after success and after failure.
                    synchronized (loader.mLock) {
                        MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable e) {
                    synchronized (loader.mLock) {
                        MetadataRepoLoaderCallback failureCallback = loader.mCallback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(e);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 9:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                int resumedCounter = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                // ON_PAUSE is sent only when no activity is resumed. ON_STOP also needs no started
                // activity and a pause already sent, so stop never comes before pause. Example:
                // with resumed 0 and started 1, only ON_PAUSE is sent.
                if (resumedCounter == 0) {
                    owner.pauseSent = true;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    owner.stopSent = true;
                    return;
                }
                return;
            case 10:
                AppCompatActivity activity = (AppCompatActivity) this.payload;
                activity.invalidateOptionsMenu();
                return;
            case 11:
                ComponentActivity.ReportFullyDrawnExecutorImpl executor = (ComponentActivity.ReportFullyDrawnExecutorImpl) this.payload;
                // The pending runnable runs once and is then cleared, so a second run of this task
                // does nothing.
                Runnable runnable = executor.currentRunnable;
                if (runnable != null) {
                    runnable.run();
                    executor.currentRunnable = null;
                    return;
                }
                return;
            case 12:
                FullyDrawnReporter reporter = (FullyDrawnReporter) this.payload;
                FullyDrawnReporter.report(reporter);
                return;
            case 13:
                RadialViewGroup radialViewGroup = (RadialViewGroup) this.payload;
                radialViewGroup.updateLayoutParams();
                return;
            case 14:
                // Restores the view lifecycle owner's saved state registry from the bundle kept on
                // the fragment, then clears the fragment's reference to that bundle.
                Fragment fragment = (Fragment) this.payload;
                FragmentViewLifecycleOwner viewLifecycleOwner = fragment.mViewLifecycleOwner;
                Bundle bundle = fragment.mSavedViewRegistryState;
                viewLifecycleOwner.mSavedStateRegistryController.performRestore(bundle);
                fragment.mSavedViewRegistryState = null;
                return;
            case 15:
                syncQueue();
                return;
            default:
                // Any other kind is a bind request that ran out of time. It logs a warning and
                // completes the request's task with null, so whatever waits on it can proceed.
                WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                request.taskCompletionSource.setResult(null);
                return;
        }
    }
}
