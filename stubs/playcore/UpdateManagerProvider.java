// Stand-in for Play Core's context-bound provider: get() gives the app-update manager.
package playcore;

import android.content.Context;

public final class UpdateManagerProvider {
    private final Context context;
    private Object manager;

    public UpdateManagerProvider(Context context, char variant) {
        this.context = context;
    }

    public synchronized Object get() {
        if (manager == null) {
            manager = new com.google.android.play.core.appupdate.AppUpdateManager(context);
        }
        return manager;
    }
}
