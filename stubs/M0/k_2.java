// Stand-in for Play Core's context-bound provider under another name: a() gives the app-update manager.
package M0;

import android.content.Context;

public final class k_2 {
    private final Context context;
    private Object manager;

    public k_2(Context context, char variant) {
        this.context = context;
    }

    public synchronized Object a() {
        if (manager == null) {
            manager = new com.google.android.play.core.appupdate.AppUpdateManager(context);
        }
        return manager;
    }
}
