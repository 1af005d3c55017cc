// Stand-in for AndroidX Navigation's FragmentNavigator (navigation-fragment, an AAR): shows each entry's fragment in
// the host's container with a child fragment transaction.
package androidx.navigation.fragment;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.Navigator;

import app.main.DispatchLambda;


public final class FragmentNavigator extends Navigator {
    public final Context context;
    public final FragmentManager fragmentManager;
    public final int containerId;
    /** Makes the observer that ends an entry with its fragment (by DispatchLambda). */
    private final DispatchLambda fragmentViewObserver = new DispatchLambda(7, this);

    public FragmentNavigator(Context context, FragmentManager fragmentManager, int containerId) {
        super("fragment");
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    // The fragment replaces the one shown; unless the back stack is empty, the transaction goes on the fragment
    // back stack under the entry's id.
    @Override
    protected void show(NavBackStackEntry entry) {
        Fragment fragment = Fragment.instantiate(context, entry.destination.className, entry.getArguments());
        FragmentTransaction transaction = fragmentManager.fm.beginTransaction().replace(containerId, fragment, entry.id);
        if (!getState().controller.backQueue.isEmpty()) {
            transaction.addToBackStack(entry.id);
        }
        transaction.commit();
        ((androidx.fragment.app.Fragment) fragment).getLifecycle().addObserver((LifecycleObserver) fragmentViewObserver.invoke(entry));
    }

    @Override
    public void popBackStack(NavBackStackEntry popUpTo) {
        fragmentManager.fm.popBackStack(popUpTo.id, android.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        super.popBackStack(popUpTo);
    }

    /** When an entry's fragment is destroyed after the entry has left the back stack, the entry's lifecycle ends too. */
    public static final class EntryObserver implements LifecycleEventObserver {
        public final FragmentNavigator navigator;
        public final NavBackStackEntry entry;

        public EntryObserver(FragmentNavigator navigator, NavBackStackEntry entry) {
            this.navigator = navigator;
            this.entry = entry;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.getLifecycle().removeObserver(this);
                if (!navigator.getState().controller.backQueue.contains(entry)) {
                    entry.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                }
            }
        }
    }
}
