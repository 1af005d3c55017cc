// Stand-in for AndroidX Navigation's NavController (navigation-runtime, an AAR): a back stack of entries shown by its
// navigators.
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.factories.FactoryLambda;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArrayDeque;

public final class NavController {
    public final Context context;
    /** The graph (setGraph). */
    public NavGraph _graph;
    /** Saved state handed back by NavHostFragment's onCreate; this stand-in keeps no back stack across re-creation. */
    public Bundle navigatorStateToRestore;
    public Parcelable[] backStackToRestore;
    public boolean deepLinkHandled;
    public final Map<Integer, String> backStackMap = new LinkedHashMap<>();
    public final Map<String, ArrayDeque<NavBackStackEntryState>> backStackStates = new LinkedHashMap<>();
    /** The back stack, oldest first. */
    public final ArrayDeque<NavBackStackEntry> backQueue = new ArrayDeque<>();
    /** The lifecycle owner (the NavHostFragment). */
    public Fragment lifecycleOwner;
    public NavControllerViewModel viewModel;
    public final NavigatorState state = new NavigatorState(this);
    public final NavigatorProvider _navigatorProvider = new NavigatorProvider(state);
    /** The NavInflater, made on first use. */
    public final Lazy<Object> navInflaterDelegate = LazyKt.lazy(new FactoryLambda(6, this));
    private Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;
    /** Observes the owner's lifecycle: keeps the host's state and hands each event on to the back stack's entries. */
    public final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        hostLifecycleState = event.getTargetState();
        for (NavBackStackEntry entry : backQueue) {
            entry.lifecycle.handleLifecycleEvent(event);
        }
    };

    public NavController(Context context) {
        this.context = context;
    }

    public Lifecycle.State getHostLifecycleState() {
        return lifecycleOwner == null ? Lifecycle.State.CREATED : hostLifecycleState;
    }

    /** The graph's start destination becomes the first entry. */
    public void setGraph(NavGraph graph, Bundle startDestinationArgs) {
        _graph = graph;
        navigate(NavGraph.findStartDestination(graph), startDestinationArgs, null);
    }

    // The app's "move on": with more than one entry the top one is popped; with one, the current destination's
    // action is followed (its destination, popping up to its popUpTo), so the web view reached from the company
    // selector becomes the only entry.
    public boolean navigateUp() {
        NavBackStackEntry top = backQueue.lastOrNull();
        if (top == null) {
            return false;
        }
        if (backQueue.size() > 1) {
            return popBackStack(top.destination.id, true);
        }
        Iterator<NavAction> actions = top.destination.actions.values().iterator();
        if (!actions.hasNext()) {
            return false;
        }
        NavAction action = actions.next();
        NavDestination destination = top.destination.parent == null ? null : top.destination.parent.findNode(action.destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + action.destinationId + " cannot be found from the current destination " + top.destination.id);
        }
        navigate(destination, null, action.navOptions);
        return true;
    }

    private void navigate(NavDestination destination, Bundle args, NavOptions options) {
        if (options != null && options.popUpToId != -1) {
            popBackStack(options.popUpToId, options.popUpToInclusive);
        }
        Navigator navigator = _navigatorProvider.getNavigator(destination.navigatorName);
        NavBackStackEntry entry = NavBackStackEntry.create(context, destination, destination.addInDefaultArgs(args), getHostLifecycleState(), viewModel);
        navigator.navigate(Collections.singletonList(entry), options);
    }

    // Pops the entries above the last one of the destination (and that one too when inclusive), the top first.
    private boolean popBackStack(int destinationId, boolean inclusive) {
        int from = -1;
        for (int k = backQueue.size() - 1; k >= 0; k--) {
            if (backQueue.get(k).destination.id == destinationId) {
                from = inclusive ? k : k + 1;
                break;
            }
        }
        if (from < 0) {
            return false;
        }
        while (backQueue.size() > from) {
            NavBackStackEntry entry = backQueue.lastOrNull();
            _navigatorProvider.getNavigator(entry.destination.navigatorName).popBackStack(entry);
        }
        return true;
    }
}
