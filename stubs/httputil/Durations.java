// Stand-in for OkHttp's timeout check (okhttp3.internal.Util.checkDuration) under another name: hands on to it.
package httputil;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public final class Durations {
    private Durations() {}

    // The call names only the unit, so the duration is one of it (1 s for SECONDS).
    public static int toMillis(TimeUnit unit) {
        return Util.checkDuration("timeout", 1, unit);
    }
}
