package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.activity.DrawnReporter;
import app.activity.FullyDrawnExecutor;
import app.binding.RemoteConfigPlugin;
import app.binding.WebViewBinding;
import app.common.FontEntry;
import app.common.PreferenceQueue;
import app.emoji.FontMetadataLoader;
import app.endicons.ClearTextIconDelegate;
import app.endicons.DropdownIconDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewLifecycleOwner;
import app.graphics.TypefaceHelper;
import app.jobs.StartupScheduler;
import app.loader.MetadataLoaderCallback;
import app.mapping.FileMapper;
import app.metadata.MetadataReader;
import app.persistence.EventStore;
import app.sidesheet.SettlingTracker;
import app.tasks.GuardedTask;
import app.widget.DragHelper;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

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
        PreferenceQueue queue = (PreferenceQueue) this.payload;
        synchronized (queue.internalQueue) {
            SharedPreferences.Editor edit = ((SharedPreferences) queue.sharedPreferences).edit();
            String str = (String) queue.queueName;
            StringBuilder sb = new StringBuilder();
            ArrayDeque arrayDeque = (ArrayDeque) queue.internalQueue;
            Iterator it = arrayDeque.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                sb.append((String) queue.itemSeparator);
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
                ((CarouselLayoutManager) this.payload).g0();
                return;
            case 2:
                View view = (View) this.payload;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 3:
                StartupScheduler initializer = (StartupScheduler) this.payload;
                GuardedTask task = new GuardedTask(11, initializer);
                ((EventStore) initializer.guard).runCriticalSection(task);
                return;
            case 4:
                SettlingTracker tracker = (SettlingTracker) this.payload;
                tracker.runnablePosted = false;
                SideSheetBehavior sideSheetBehaviorRef = (SideSheetBehavior) tracker.behavior;
                DragHelper dragHelper = sideSheetBehaviorRef.viewDragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleToState(tracker.targetState);
                    return;
                } else {
                    if (sideSheetBehaviorRef.state == 2) {
                        sideSheetBehaviorRef.setStateInternal(tracker.targetState);
                        return;
                    }
                    return;
                }
            case 5:
                ClearTextIconDelegate clearTextDelegate = (ClearTextIconDelegate) this.payload;
                clearTextDelegate.animateIcon(true);
                return;
            case 6:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.payload;
                boolean isPopupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.setEndIconChecked(isPopupShowing);
                dropdownDelegate.dropdownPopupDirty = isPopupShowing;
                return;
            case 7:
                ((TextInputLayout) this.payload).q.requestLayout();
                return;
            case 8:
                FontMetadataLoader loader = (FontMetadataLoader) this.payload;
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontEntry fontEntry = loader.retrieveFontInfo();
                    int i = fontEntry.resultCode;
                    if (i == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    if (i != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
                    }
                    WebViewBinding webViewBinding;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.context;
                        Typeface typefaceA = TypefaceHelper.createFromFontInfo(context, new FontEntry[]{fontEntry}, 0);
                        MappedByteBuffer mappedBuffer = FileMapper.map(loader.context, fontEntry.uri);
                        if (mappedBuffer == null || typefaceA == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            webViewBinding = new WebViewBinding(typefaceA, MetadataReader.read(mappedBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.lock) {
                        MetadataLoaderCallback callback = loader.callback;
                        if (callback != null) {
                            callback.onLoaded(webViewBinding);
                        }
                    }
                    loader.cleanUp();
                } catch (Throwable th2) {
                    synchronized (loader.lock) {
                        MetadataLoaderCallback failureCallback = loader.callback;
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
                DrawnReporter reporter = (DrawnReporter) this.payload;
                DrawnReporter.report(reporter);
                return;
            case 13:
                com.google.android.material.timepicker.e_2 picker = (com.google.android.material.timepicker.e_2) this.payload;
                picker.m();
                return;
            case 14:
                Fragment fragment = (Fragment) this.payload;
                FragmentViewLifecycleOwner binding = fragment.mViewLifecycleOwner;
                Bundle bundle = fragment.mSavedViewRegistryState;
                binding.mSavedStateRegistryController.performRestore(bundle);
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
