/*
 * Launches a contract through a registry by looking up the request code the registry holds for
 * this launcher's key, marking the key as launched and passing code, contract and input to the
 * registry's dispatch. The key must be present in keyToCode when launch is called, otherwise
 * launch throws IllegalStateException. unregister leaves removal of the key to the registry.
 */
package activityresult;

import java.util.HashMap;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Launches the contract registered under a key of the registry.
 */
public final class ActivityResultLauncher extends androidx.activity.result.ActivityResultLauncher {

    public final ActivityResultRegistry registry;
    public final String key;
    public final ActivityResultContract contract;
    /**
     * Only picks a branch of the switch in launch; 0 and every other value run identical steps.
     */
    public final int kind;

    public ActivityResultLauncher(ActivityResultRegistry registry, String key, ActivityResultContract contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    /**
     * Launches the registered contract with the given input; throws if the key is not registered.
     * @param input the input required to execute the contract.
     */
    @Override
    public void launch(Object input) {
        // Both kinds launch the same way.
        switch (kind) {
            case 0: {
                HashMap keyToCode = registry.keyToCode;
                // A null code means the key has no entry in keyToCode, which is the only case
                // rejected here.
                Integer requestCode = (Integer) keyToCode.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                // The key is marked as launched before dispatch runs. If dispatch throws, the
                // catch removes the key again and rethrows the same exception, so a failed launch
                // does not leave the key behind as launched.
                registry.launchedKeys.add(key);
                try {
                    registry.dispatch(requestCode, contract, input);
                    return;
                } catch (Exception e) {
                    registry.launchedKeys.remove(key);
                    throw e;
                }
            }
            default: {
                HashMap keyToCode = registry.keyToCode;
                Integer requestCode = (Integer) keyToCode.get(key);
                if (requestCode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                registry.launchedKeys.add(key);
                try {
                    registry.dispatch(requestCode, contract, input);
                    return;
                } catch (Exception e) {
                    registry.launchedKeys.remove(key);
                    throw e;
                }
            }
        }
    }

    /**
     * Unregisters this launcher's key from the registry.
     */
    public void unregister() {
        // This launcher keeps its key and contract afterwards; whether a later launch throws
        // depends only on what the registry removes.
        registry.unregister(key);
    }
}
