// Stand-in for AndroidX's FragmentManager (fragment, an AAR): hands on to the platform's android.app.FragmentManager.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public final class FragmentManager {
    public final android.app.FragmentManager fm;
    /** The fragment store: this manager lists its own fragments. */
    public final FragmentManager c = this;

    public FragmentManager(android.app.FragmentManager fm) {
        this.fm = fm;
    }

    /** findFragmentById */
    public android.app.Fragment C(int id) {
        return fm.findFragmentById(id);
    }

    /** getFragments: the added fragments, in the order they were added. */
    public List<Fragment> t() {
        List<Fragment> fragments = new ArrayList<>();
        for (android.app.Fragment fragment : fm.getFragments()) {
            if (fragment instanceof Fragment) {
                fragments.add((Fragment) fragment);
            }
        }
        return fragments;
    }
}
