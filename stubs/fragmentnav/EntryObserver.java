// Stand-in for AndroidX Navigation's FragmentNavigator entry observer: when an entry's fragment is destroyed after
// the entry has left the back stack, the entry's lifecycle ends too.
package fragmentnav;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import navigation.BackStackEntry;

public final class EntryObserver implements LifecycleEventObserver {
    public final DestinationNavigator navigator;
    public final BackStackEntry entry;

    public EntryObserver(DestinationNavigator navigator, BackStackEntry entry) {
        this.navigator = navigator;
        this.entry = entry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            if (!navigator.b().h_2.g.contains(entry)) {
                entry.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
        }
    }
}
