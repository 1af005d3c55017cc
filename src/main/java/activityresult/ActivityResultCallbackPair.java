/*
 * Pairs a result callback with the contract whose parseResult builds the value that callback
 * receives; the lifecycle observer stores one pair per key in the registry's callbacks map.
 */
package activityresult;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultCallbackPair {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public ActivityResultCallbackPair(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
