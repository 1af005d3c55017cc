// Stand-in for Firebase Crashlytics under another name: keeps and logs what it is given.
package crashreport;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();
    /** Every recorded throwable, in order (a test can read it). */
    public static final List<Throwable> recorded = new ArrayList<>();

    private CrashReporter() {}

    public static CrashReporter getInstance() {
        return instance;
    }

    public static CrashReporter a() {
        return instance;
    }

    public void recordException(Throwable th) {
        synchronized (recorded) {
            recorded.add(th);
        }
        Log.w("FirebaseCrashlytics", "Recorded exception", th);
    }

    public void b(Throwable th) {
        recordException(th);
    }
}
