// Stand-in for AndroidX's ActivityResultContract (activity, an AAR).
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

/** Makes the intent for an input, and reads the result of the activity it starts. */
public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I input);

    public abstract O parseResult(int resultCode, Intent intent);
}
