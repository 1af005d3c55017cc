// Stand-in for AndroidX's ContextCompat permission check under another name.
package B;

import android.content.Context;
import android.os.Process;

public final class f_2 {
    private f_2() {}

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
