// Stand-in for AndroidX Navigation's NavBackStackEntry under another name (also l0.g_2): a destination on the back
// stack, with its arguments and a lifecycle that follows the host's until the entry is done.
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import l0.u_2;

public class BackStackEntry implements LifecycleOwner {
    public final Context n;
    /** The destination. */
    public final u_2 o;
    public final String id;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Bundle arguments;

    public BackStackEntry(Context context, u_2 destination, Bundle arguments, Lifecycle.State hostLifecycleState, String id) {
        n = context;
        o = destination;
        this.arguments = arguments;
        this.id = id;
        Lifecycle.Event event = Lifecycle.Event.upTo(hostLifecycleState);
        if (event != null) {
            lifecycle.handleLifecycleEvent(event);
        }
    }

    /** getArguments: a copy. */
    public Bundle c() {
        return arguments == null ? null : new Bundle(arguments);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
