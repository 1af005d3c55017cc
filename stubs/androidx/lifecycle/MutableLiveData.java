// Stand-in for AndroidX's MutableLiveData (lifecycle-livedata-core, an AAR): a value that observers get while their owner is started.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MutableLiveData {
    private static final Object NOT_SET = new Object();
    private final Map<Observer, Binding> observers = new LinkedHashMap<>();
    private Object value = NOT_SET;
    private int version = -1;

    public void observe(LifecycleOwner owner, Observer observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        Binding binding = new Binding(owner, observer);
        observers.put(observer, binding);
        owner.getLifecycle().addObserver(binding);
    }

    /** Sets the value on the main thread, from any thread. */
    public void postValue(Object newValue) {
        new Handler(Looper.getMainLooper()).post(() -> {
            value = newValue;
            version++;
            for (Binding binding : new ArrayList<>(observers.values())) {
                binding.deliver();
            }
        });
    }

    private final class Binding implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer observer;
        int seen = -1;

        Binding(LifecycleOwner owner, Observer observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                observers.remove(observer);
                owner.getLifecycle().removeObserver(this);
            } else {
                deliver();
            }
        }

        // Only a started owner is told, and only of a value it has not seen.
        void deliver() {
            if (value != NOT_SET && seen < version && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                seen = version;
                observer.onChanged(value);
            }
        }
    }
}
