// Stand-in for AndroidX's ActivityResultRegistry (activity, an AAR): launcher keys, request codes and the results that arrive for them.
package androidx.activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import activityresult.ActivityResultCallbackPair;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Keys of registered launchers, their request codes, and the results that arrive for them. A result whose callback
 * is not registered (the owner is stopped) waits in pendingBundle until the owner starts again.
 */
public final class ActivityResultRegistry {
    public final Activity activity;
    public final HashMap<String, Integer> keyToCode = new HashMap<>();
    public final HashMap<Integer, String> codeToKey = new HashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final HashMap<String, ActivityResultCallbackPair> callbacks = new HashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingBundle = new Bundle();
    private final Random random = new Random();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code of its own, above the 16 bits that plain request codes use. */
    public void register(String key, ActivityResultContract contract) {
        if (keyToCode.containsKey(key)) {
            return;
        }
        int code = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        while (codeToKey.containsKey(code)) {
            code = random.nextInt(Integer.MAX_VALUE - 0x10000) + 0x10000;
        }
        keyToCode.put(key, code);
        codeToKey.put(code, key);
    }

    /** Starts the contract's intent for a result under the key's request code. */
    public void dispatch(int requestCode, ActivityResultContract contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    /** Returns false when no launched key has this request code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null || !launchedKeys.remove(key)) {
            return false;
        }
        ActivityResultCallbackPair pair = callbacks.get(key);
        if (pair != null && pair.callback != null) {
            pair.callback.onActivityResult(pair.contract.parseResult(resultCode, data));
        } else {
            pendingResults.remove(key);
            pendingBundle.putParcelable(key, new ActivityResult(resultCode, data));
        }
        return true;
    }

    public void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer code = keyToCode.remove(key);
            if (code != null) {
                codeToKey.remove(code);
            }
        }
        callbacks.remove(key);
        pendingResults.remove(key);
        pendingBundle.remove(key);
    }
}
