// Stand-in for AndroidX's ContextCompat (core, an AAR): the permission check and colour lookup the app calls.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class ContextCompat {
    private ContextCompat() {}

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static int getColor(Context context, int colorId) {
        return context.getColor(colorId);
    }
}
