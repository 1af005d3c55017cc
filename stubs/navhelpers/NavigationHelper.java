// Stand-in for AndroidX Navigation's findNavController(Fragment) under another name: hands on to r4.l_2.
package navhelpers;

import android.app.Fragment;

import l0.y_2;

public final class NavigationHelper {
    private NavigationHelper() {}

    public static y_2 findNavController(Fragment fragment) {
        return r4.l_2.r(fragment);
    }
}
