// Stand-in for AndroidX's Fragment under another name, with the view-state fields one library task reads.
package app.fragment;

import android.os.Bundle;

public class Fragment extends fragments.BaseFragment {
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    public Bundle mSavedViewRegistryState;
}
