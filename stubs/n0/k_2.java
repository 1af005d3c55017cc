// Stand-in for AndroidX Navigation's FragmentNavigator (minified): the same class as fragmentnav.DestinationNavigator.
package n0;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public final class k_2 extends fragmentnav.DestinationNavigator {
    public k_2(Context context, FragmentManager fragmentManager, int containerId) {
        super(context, fragmentManager, containerId);
    }
}
