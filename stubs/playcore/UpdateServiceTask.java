// Stand-in for Play Core's update-service runnables: a connection runs its request; a request answers AppUpdateInfo.
package playcore;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateServiceTask implements Runnable {
    private final Object argument;
    private final Object target;

    public UpdateServiceTask(Object owner, com.google.android.gms.tasks.TaskCompletionSource source, Object argument, Object target) {
        this.argument = argument;
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof Runnable) {
            // Posted on the connection: the stand-in service is bound at once.
            ((Runnable) target).run();
            return;
        }
        PlayCoreLogger.APP_UPDATE_SERVICE.info("onRequestInfo(%s)", argument);
        AppUpdateInfo info;
        synchronized (AppUpdateManager.class) {
            info = new AppUpdateInfo(AppUpdateManager.availability, AppUpdateManager.versionCode,
                    AppUpdateManager.availability == 2 ? AppUpdateManager.updateIntent : null);
        }
        ((com.google.android.gms.tasks.TaskCompletionSource) target).setResult(info);
    }
}
