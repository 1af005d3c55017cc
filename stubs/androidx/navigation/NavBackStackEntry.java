// Stand-in for AndroidX Navigation's NavBackStackEntry (navigation-common, an AAR): a destination on the back stack,
// with its arguments and a lifecycle that follows the host's until the entry is done.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.UUID;

public final class NavBackStackEntry implements LifecycleOwner {
    public final Context context;
    public final NavDestination destination;
    public final String id;
    public final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Bundle arguments;

    public NavBackStackEntry(Context context, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState, String id) {
        this.context = context;
        this.destination = destination;
        this.arguments = arguments;
        this.id = id;
        Lifecycle.Event event = Lifecycle.Event.upTo(hostLifecycleState);
        if (event != null) {
            lifecycle.handleLifecycleEvent(event);
        }
    }

    /** A new entry with a fresh id; entries keep no view models of their own here. */
    public static NavBackStackEntry create(Context context, NavDestination destination, Bundle arguments,
            Lifecycle.State hostLifecycleState, NavControllerViewModel viewModelStoreProvider) {
        return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, UUID.randomUUID().toString());
    }

    /** A copy. */
    public Bundle getArguments() {
        return arguments == null ? null : new Bundle(arguments);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
