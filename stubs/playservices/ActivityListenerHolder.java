// Stand-in for Play services' activity-scoped listener holder: keeps listeners per activity.
package playservices;

import android.app.Activity;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ActivityListenerHolder {
    private static final WeakHashMap<Activity, ActivityListenerHolder> holders = new WeakHashMap<>();
    private final ArrayList<QueuedTaskListener> listeners = new ArrayList<>();

    public static synchronized ActivityListenerHolder forActivity(Activity activity) {
        ActivityListenerHolder holder = holders.get(activity);
        if (holder == null) {
            holder = new ActivityListenerHolder();
            holders.put(activity, holder);
        }
        return holder;
    }

    /**
     * Only stores the listener; Play services instead drops activity-scoped listeners when the
     * activity stops.
     */
    public synchronized void add(QueuedTaskListener listener) {
        listeners.add(listener);
    }
}
