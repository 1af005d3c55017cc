// Stand-in for Play Core's update-service runnables under another name: a connection runs its request; a request answers AppUpdateInfo.
package a2;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class g_2 implements Runnable {
    private final Object c;
    private final Object d;

    public g_2(Object owner, com.google.android.gms.tasks.TaskCompletionSource source, Object c, Object d) {
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        if (d instanceof Runnable) {
            // Posted on the connection: the stand-in service is bound at once.
            ((Runnable) d).run();
            return;
        }
        i.e.d("onRequestInfo(%s)", c);
        AppUpdateInfo info;
        synchronized (AppUpdateManager.class) {
            info = new AppUpdateInfo(AppUpdateManager.availability, AppUpdateManager.versionCode,
                    AppUpdateManager.availability == 2 ? AppUpdateManager.updateIntent : null);
        }
        ((com.google.android.gms.tasks.TaskCompletionSource) d).setResult(info);
    }
}
