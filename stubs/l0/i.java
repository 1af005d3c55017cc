// Stand-in for AndroidX Navigation's NavController lifecycle observer (minified): keeps the host's state and hands
// each event on to the back stack's entries.
package l0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class i implements LifecycleEventObserver {
    private final y_2 controller;

    public i(y_2 controller) {
        this.controller = controller;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        controller.hostLifecycleState = event.getTargetState();
        for (g_2 entry : controller.g) {
            entry.lifecycle.handleLifecycleEvent(event);
        }
    }
}
