// Stand-in for Firebase's RemoteMessage under another name: n the push extras, p the notification.
package j3;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    public final Bundle n;
    public k_2 p;

    public t_2(Bundle extras) {
        this.n = extras;
    }

    /** Sent time in milliseconds, 0 when absent. */
    public long c() {
        Object value = n.get("google.sent_time");
        if (value instanceof Long) {
            return (Long) value;
        }
        if (value instanceof String) {
            try {
                return Long.parseLong((String) value);
            } catch (NumberFormatException e) {
                return 0L;
            }
        }
        return 0L;
    }

    /** The data payload: plain string extras, without the transport's own keys. */
    public Map<String, String> b() {
        HashMap<String, String> data = new HashMap<>();
        for (String key : n.keySet()) {
            Object value = n.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }
}
