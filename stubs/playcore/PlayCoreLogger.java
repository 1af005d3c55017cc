// Stand-in for Play Core's logger: APP_UPDATE_SERVICE is the update service's, tag its message prefix.
package playcore;

import android.util.Log;

public final class PlayCoreLogger {
    public static final PlayCoreLogger APP_UPDATE_SERVICE = new PlayCoreLogger("AppUpdateService");
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", LogFormatter.format(tag, format, args));
        }
    }
}
