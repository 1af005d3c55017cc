// Stand-in for AndroidX's LifecycleRegistry (lifecycle-runtime, an AAR): keeps a state and brings each observer to it.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> states = new LinkedHashMap<>();
    private final Map<LifecycleObserver, LifecycleEventObserver> adapters = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (states.containsKey(observer)) {
            return;
        }
        states.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        adapters.put(observer, Lifecycling.lifecycleEventObserver(observer));
        sync(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        states.remove(observer);
        adapters.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * Unlike AndroidX, there is no main-thread check, and observers step down oldest first, while
     * AndroidX steps them down newest first.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(states.keySet())) {
            sync(observer);
        }
    }

    // Steps one observer up or down, one event at a time, until it reaches the current state.
    private void sync(LifecycleObserver observer) {
        State at;
        while ((at = states.get(observer)) != null && at != state) {
            Event event = at.compareTo(state) < 0 ? Event.upFrom(at) : Event.downFrom(at);
            // Stops quietly, while AndroidX throws IllegalStateException here.
            if (event == null) {
                return;
            }
            states.put(observer, event.getTargetState());
            adapters.get(observer).onStateChanged(owner, event);
        }
    }
}
