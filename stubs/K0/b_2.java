// Stand-in for AndroidX's ViewModelProvider (minified): gets a view model from its store, or makes it with the factory.
package K0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class b_2 {
    public final ViewModelStore store;
    public final ViewModelProvider.Factory factory;
    public final Object extras;

    public b_2(ViewModelStore store, ViewModelProvider.Factory factory, Object extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** get(modelClass, key): the stored view model of that class, else a new one from the factory, stored. */
    public ViewModel E(KClass modelClass, String key) {
        Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        ViewModel viewModel = store.get(key);
        if (javaClass.isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = factory.create(javaClass);
        store.put(key, viewModel);
        return viewModel;
    }
}
