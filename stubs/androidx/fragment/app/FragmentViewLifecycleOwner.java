// Stand-in for AndroidX fragment's FragmentViewLifecycleOwner (fragment, an AAR): its saved-state controller.
package androidx.fragment.app;

import android.os.Bundle;

public final class FragmentViewLifecycleOwner {
    public final Controller mSavedStateRegistryController = new Controller();

    /** AndroidX's SavedStateRegistryController: restoring keeps nothing. */
    public static final class Controller {
        public void performRestore(Bundle savedState) {
        }
    }
}
