// Stand-in for Play services' activity-scoped listener holder under another name: keeps listeners per activity.
package z1;

import android.app.Activity;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class n_2 {
    private static final WeakHashMap<Activity, n_2> holders = new WeakHashMap<>();
    private final ArrayList<l_2> listeners = new ArrayList<>();

    public static synchronized n_2 h(Activity activity) {
        n_2 holder = holders.get(activity);
        if (holder == null) {
            holder = new n_2();
            holders.put(activity, holder);
        }
        return holder;
    }

    public synchronized void i(l_2 listener) {
        listeners.add(listener);
    }
}
