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
import androidx.core.provider.FontsContractCompat.FontInfo;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.activity.FullyDrawnExecutor;
import app.binding.RemoteConfigPlugin;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import app.jobs.StartupScheduler;
import app.tasks.GuardedTask;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior.StateSettlingTracker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.SharedPreferencesQueue;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Iterator;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchTask(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    // Persists the queue as one string, each item followed by the separator.
    private final void syncQueue() {
        SharedPreferencesQueue queue = (SharedPreferencesQueue) this.payload;
        synchronized (queue.internalQueue) {
            SharedPreferences.Editor edit = queue.sharedPreferences.edit();
            String str = queue.queueName;
            StringBuilder sb = new StringBuilder();
            ArrayDeque arrayDeque = queue.internalQueue;
            Iterator it = arrayDeque.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append(queue.itemSeparator);
            }
            edit.putString(str, sb.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebViewFragment this_WebViewFragment = (WebViewFragment) this.payload;
                this_WebViewFragment.hideProgressBar();
                return;
            case 1:
                ((CarouselLayoutManager) this.payload).refreshKeylineState();
                return;
            case 2:
                View view = (View) this.payload;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 3:
                StartupScheduler initializer = (StartupScheduler) this.payload;
                GuardedTask task = new GuardedTask(11, initializer);
                ((SQLiteEventStore) initializer.guard).runCriticalSection(task);
                return;
            case 4:
                StateSettlingTracker tracker = (StateSettlingTracker) this.payload;
                tracker.isContinueSettlingRunnablePosted = false;
                SideSheetBehavior sideSheetBehaviorRef = tracker.behavior;
                ViewDragHelper dragHelper = sideSheetBehaviorRef.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.continueSettlingToState(tracker.targetState);
                    return;
                } else {
                    if (sideSheetBehaviorRef.state == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehaviorRef.setStateInternal(tracker.targetState);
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
                boolean isPopupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setEndIconChecked(isPopupShowing);
                dropdownDelegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 7:
                ((TextInputLayout) this.payload).endLayout.requestLayout();
                return;
            case 8:
                FontRequestMetadataLoader loader = (FontRequestMetadataLoader) this.payload;
                synchronized (loader.mLock) {
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontEntry = loader.retrieveFontInfo();
                    int i = fontEntry.getResultCode();
                    if (i == 2) {
                        synchronized (loader.mLock) {
                        }
                    }
                    if (i != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
                    }
                    MetadataRepo metadataRepo;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.mContext;
                        Typeface typefaceA = TypefaceCompat.createFromFontInfo(context, new FontInfo[]{fontEntry}, 0);
                        MappedByteBuffer mappedBuffer = TypefaceCompatUtil.mmap(loader.mContext, null, fontEntry.getUri());
                        if (mappedBuffer == null || typefaceA == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new MetadataRepo(typefaceA, MetadataListReader.read(mappedBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.mLock) {
                        MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadataRepo);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th2) {
                    synchronized (loader.mLock) {
                        MetadataRepoLoaderCallback failureCallback = loader.mCallback;
                        if (failureCallback != null) {
                            failureCallback.onFailed(th2);
                        }
                    }
                    loader.cleanUp();
                }
                return;
            case 9:
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) this.payload;
                int i2 = owner.resumedCounter;
                LifecycleRegistry registry = owner.registry;
                if (i2 == 0) {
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
                FullyDrawnExecutor executor = (FullyDrawnExecutor) this.payload;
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
                com.google.android.material.timepicker.e_2 picker = (com.google.android.material.timepicker.e_2) this.payload;
                picker.m();
                return;
            case 14:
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
                RemoteConfigPlugin plugin = (RemoteConfigPlugin) this.payload;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + plugin.intent.getAction() + " finishing.");
                plugin.resultSource.setResult(null);
                return;
        }
    }
}
