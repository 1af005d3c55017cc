/*
 * Ties a key's callback to a lifecycle owner through the registry's shared maps. On start it puts
 * the callback and contract into callbacks and hands over any result stored for the key while
 * nothing was listening. On stop it removes that entry, and on destroy it unregisters the key.
 * Waiting results come from two stores: pendingResults holds values passed to the callback as they
 * are, and pendingBundle holds raw ActivityResult objects that first go through
 * contract.parseResult.
 */
package activityresult;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Keeps the callback registered while the owner is started, delivers pending results on start
 * and unregisters the key on destroy.
 */
public final class ActivityResultLifecycleObserver implements LifecycleEventObserver {

    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultLifecycleObserver(ActivityResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_START.equals(event)) {
            // Registered before the pending stores are checked, so the pair is in place when the
            // callback runs; events other than start, stop and destroy are ignored.
            registry.callbacks.put(key, new ActivityResultCallbackPair(callback, contract));

            // containsKey rather than a null check from get, so a stored null result is still
            // delivered.
            if (registry.pendingResults.containsKey(key)) {
                Object pendingResult = registry.pendingResults.get(key);
                // Removed before the callback runs, so the same result is not handed over again on
                // the next start.
                registry.pendingResults.remove(key);
                callback.onActivityResult(pendingResult);
            }

            // getParcelable gives null when the bundle has no entry for the key, which skips this
            // step.
            ActivityResult pendingActivityResult = registry.pendingBundle.getParcelable(key);
            if (pendingActivityResult != null) {
                // If both stores hold an entry for the key, the callback runs twice, with the
                // pendingResults value first.
                registry.pendingBundle.remove(key);
                callback.onActivityResult(contract.parseResult(pendingActivityResult.resultCode,
                        pendingActivityResult.data));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.callbacks.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.unregister(key);
        }
    }
}
