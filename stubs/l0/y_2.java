// Stand-in for AndroidX Navigation's NavController (minified): a back stack of entries shown by its navigators.
package l0;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import app.callbacks.TokenResultCallback;
import app.factories.FactoryLambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class y_2 {
    public final Context a;
    /** The graph (setGraph). */
    public w_2 c;
    /** Saved state handed back by FactoryLambda case 7; this stand-in keeps no back stack across re-creation. */
    public Bundle d;
    public Parcelable[] e;
    public boolean f;
    public final Map<Integer, String> l = new LinkedHashMap<>();
    public final Map<String, kotlin.collections.ArrayDeque<h>> m = new LinkedHashMap<>();
    /** The back stack, oldest first. */
    public final BackStack g = new BackStack();
    /** The lifecycle owner (the NavHostFragment). */
    public Fragment n;
    public m1.f_2 o_2;
    /** Observes the owner's lifecycle. */
    public final i r = new i(this);
    public final NavigatorProvider u = new NavigatorProvider();
    /** The NavInflater, made on first use (FactoryLambda case 6). */
    public final Lazy<Object> B = LazyKt.lazy(new FactoryLambda(6, this));
    public final j_2 state = new j_2(this);
    public Lifecycle.State hostLifecycleState = Lifecycle.State.INITIALIZED;

    public y_2(Context context) {
        a = context;
    }

    /** getHostLifecycleState */
    public Lifecycle.State f() {
        return n == null ? Lifecycle.State.CREATED : hostLifecycleState;
    }

    /** setGraph: the graph's start destination becomes the first entry. */
    public void p(w_2 graph, Bundle startDestinationArgs) {
        c = graph;
        navigate(r4.l_2.s(graph), startDestinationArgs, null);
    }

    // The app's "move on" (the selector's h() and navigateUp()): with more than one entry the top one is popped;
    // with one, the current destination's action is followed (its destination, popping up to its popUpTo), so
    // the web view reached from the company selector becomes the only entry.
    public boolean h() {
        g_2 top = g.q();
        if (top == null) {
            return false;
        }
        if (g.size() > 1) {
            return popBackStack(top.o.u, true);
        }
        Iterator<u_2.Action> actions = top.o.actions.values().iterator();
        if (!actions.hasNext()) {
            return false;
        }
        u_2.Action action = actions.next();
        u_2 destination = top.o.o == null ? null : top.o.o.findNode(action.destinationId);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination " + action.destinationId + " cannot be found from the current destination " + top.o.u);
        }
        navigate(destination, null, action.options);
        return true;
    }

    public boolean navigateUp() {
        return h();
    }

    private void navigate(u_2 destination, Bundle args, B_2 options) {
        if (options != null && options.popUpTo != -1) {
            popBackStack(options.popUpTo, options.inclusive);
        }
        L_2 navigator = u.getNavigator(destination.navigatorName);
        g_2 entry = TokenResultCallback.create(a, destination, destination.e(args), f(), o_2);
        navigator.navigate(Collections.singletonList(entry), options);
    }

    // Pops the entries above the last one of the destination (and that one too when inclusive), the top first.
    private boolean popBackStack(int destinationId, boolean inclusive) {
        int from = -1;
        for (int k = g.size() - 1; k >= 0; k--) {
            if (g.get(k).o.u == destinationId) {
                from = inclusive ? k : k + 1;
                break;
            }
        }
        if (from < 0) {
            return false;
        }
        while (g.size() > from) {
            g_2 entry = g.q();
            u.getNavigator(entry.o.navigatorName).popBackStack(entry);
        }
        return true;
    }

    public static final class BackStack extends ArrayList<g_2> {
        /** lastOrNull */
        public g_2 q() {
            return isEmpty() ? null : get(size() - 1);
        }
    }

    /** The navigators by the name their destinations carry; each is attached to the controller's state. */
    public final class NavigatorProvider {
        private final Map<String, L_2> navigators = new LinkedHashMap<>();

        /** addNavigator */
        public void a(L_2 navigator) {
            navigators.put(navigator.name, navigator);
            navigator.onAttach(state);
        }

        public L_2 getNavigator(String name) {
            L_2 navigator = navigators.get(name);
            if (navigator == null) {
                throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
            }
            return navigator;
        }
    }
}
