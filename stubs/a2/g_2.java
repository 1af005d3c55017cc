// Stand-in for Play Core's update-service runnables under another name: a connection runs its request; a request answers UpdateInfo.
package a2;

import appupdate.UpdateInfo;

public final class g_2 implements Runnable {
    private final Object c;
    private final Object d;

    public g_2(Object owner, z1.h source, Object c, Object d) {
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
        UpdateInfo info;
        synchronized (e_2.class) {
            info = new UpdateInfo(e_2.availability, e_2.versionCode,
                    e_2.availability == 2 ? e_2.updateIntent : null);
        }
        ((z1.h) d).a.setResult(info);
    }
}
