// Stand-in for a merged class: Kotlin's KClass.qualifiedName and AndroidX Navigation's NavControllerViewModel (an
// instance is the one view model a NavController keeps in its host's store).
package m1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import kotlin.reflect.KClass;

public final class f_2 extends ViewModel {
    private static final String KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + f_2.class.getCanonicalName();

    /** The class's canonical name, null for local and anonymous classes. */
    public static String k(KClass<?> modelClass) {
        return modelClass.getQualifiedName();
    }

    /** NavControllerViewModel.getInstance: the store's one, made on first use. */
    public static f_2 m(ViewModelStore store) {
        ViewModel viewModel = store.get(KEY);
        if (!(viewModel instanceof f_2)) {
            viewModel = new f_2();
            store.put(KEY, viewModel);
        }
        return (f_2) viewModel;
    }
}
