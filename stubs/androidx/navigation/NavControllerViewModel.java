// Stand-in for AndroidX Navigation's NavControllerViewModel (navigation-runtime, an AAR): the one view model a
// NavController keeps in its host's store.
package androidx.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class NavControllerViewModel extends ViewModel {
    private static final String KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + NavControllerViewModel.class.getCanonicalName();

    /** The store's one, made on first use. */
    public static NavControllerViewModel getInstance(ViewModelStore store) {
        ViewModel viewModel = store.get(KEY);
        if (!(viewModel instanceof NavControllerViewModel)) {
            viewModel = new NavControllerViewModel();
            store.put(KEY, viewModel);
        }
        return (NavControllerViewModel) viewModel;
    }
}
