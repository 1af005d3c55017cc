// Stand-in for AndroidX Navigation's DialogFragmentNavigator (minified): the navigator of <dialog> destinations;
// the graphs here have none, so it shows nothing.
package n0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public final class d_2 extends l0.L_2 {
    public d_2(Context context, FragmentManager fragmentManager) {
        super("dialog");
    }
}
