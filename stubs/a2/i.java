// Stand-in for Play Core's logger under another name: e is the update service's, o its message prefix.
package a2;

import android.util.Log;

public final class i {
    public static final i e = new i("AppUpdateService");
    public final String o;

    public i(String tag) {
        this.o = tag;
    }

    public void d(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", H2.G.f(o, format, args));
        }
    }
}
