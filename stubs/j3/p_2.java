// Stand-in for Firebase's NotificationParams under another name: reads gcm.n.* / gcm.notification.* extras.
package j3;

import android.os.Bundle;

public final class p_2 {
    private final Bundle bundle;

    public p_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Whether the extras carry a notification. */
    public static boolean o(Bundle bundle) {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.n.") || key.startsWith("gcm.notification.")) {
                return true;
            }
        }
        return false;
    }

    public String a(String key) {
        String value = bundle.getString("gcm.n." + key);
        return value != null ? value : bundle.getString("gcm.notification." + key);
    }
}
