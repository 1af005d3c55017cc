/*
 * Handles an uncaught exception on a thread by logging the throwable's message, reporting the
 * throwable to Crashlytics, and then finishing the activity and removing its task.
 */
package app.main;

import android.util.Log;

import com.briverix.bluecolibri.MainActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final MainActivity activity;

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        String localizedMessage = throwable.getLocalizedMessage();
        // Log.e rejects a null message, so a throwable without one logs the text null instead.
        if (localizedMessage == null) {
            localizedMessage = "null";
        }
        Log.e("Crash", localizedMessage);
        FirebaseCrashlytics.getInstance().recordException(throwable);
        // The throwable is not handed on to any earlier handler; the task is simply closed.
        mainActivity.finishAndRemoveTask();
    }

    public CrashHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
