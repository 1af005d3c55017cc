// Stand-in for Firebase Crashlytics' FirebaseCrashlytics (firebase-crashlytics, an AAR): keeps and logs what it is given.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    /** Every recorded throwable, in order (a test can read it). */
    public static final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {}

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void recordException(Throwable th) {
        synchronized (recorded) {
            recorded.add(th);
        }
        Log.w("FirebaseCrashlytics", "Recorded exception", th);
    }
}
