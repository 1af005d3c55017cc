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
     * Any value other than 0 takes the default branch.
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
                ActivityResultRegistry xregistry = registry;
                HashMap xkeyToCode = xregistry.keyToCode;
                String xkey = key;
                // A null code means the key has no registration.
                Integer xcode = (Integer) xkeyToCode.get(xkey);
                ActivityResultContract xcontract = contract;
                if (xcode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + xcontract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                // The key is marked launched before dispatch. If dispatch throws, the mark is
                // removed and the exception propagates, so a failed launch leaves the key
                // unmarked.
                xregistry.launchedKeys.add(xkey);
                try {
                    xregistry.dispatch(xcode, xcontract, input);
                    return;
                } catch (Exception e) {
                    xregistry.launchedKeys.remove(xkey);
                    throw e;
                }
            }
            default: {
                ActivityResultRegistry xregistry = registry;
                HashMap xkeyToCode = xregistry.keyToCode;
                String xkey = key;
                Integer xcode = (Integer) xkeyToCode.get(xkey);
                ActivityResultContract xcontract = contract;
                if (xcode == null) {
                    throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                            + xcontract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
                }
                xregistry.launchedKeys.add(xkey);
                try {
                    xregistry.dispatch(xcode, xcontract, input);
                    return;
                } catch (Exception e) {
                    xregistry.launchedKeys.remove(xkey);
                    throw e;
                }
            }
        }
    }

    /**
     * Unregisters this launcher's key from the registry.
     */
    public void unregister() {
        registry.unregister(key);
    }
}
