// Stand-in for AndroidX fragment's FragmentViewLifecycleOwner (plain): its saved-state controller.
package androidx.fragment.app;

import android.os.Bundle;

public final class FragmentViewLifecycleOwner {
    public final Controller mSavedStateRegistryController = new Controller();

    /** Stand-in for AndroidX's SavedStateRegistryController (plain). */
    public static final class Controller {
        public void performRestore(Bundle savedState) {
        }
    }
}
