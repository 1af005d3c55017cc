// Stand-in for AndroidX Navigation's NavBackStackEntry (minified): the same class as navigation.BackStackEntry.
package l0;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class g_2 extends navigation.BackStackEntry {
    public g_2(Context context, u_2 destination, Bundle arguments, Lifecycle.State hostLifecycleState, String id) {
        super(context, destination, arguments, hostLifecycleState, id);
    }
}
