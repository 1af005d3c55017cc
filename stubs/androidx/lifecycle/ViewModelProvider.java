// Stand-in for AndroidX's ViewModelProvider (lifecycle-viewmodel, an AAR): gets a view model from its store, or makes
// it with the factory.
package androidx.lifecycle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelProvider {
    public final ViewModelStore store;
    public final Factory factory;
    public final Object extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, Object extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The stored view model of that class, else a new one from the factory, stored. */
    public ViewModel get(String key, KClass modelClass) {
        Class javaClass = JvmClassMappingKt.getJavaClass(modelClass);
        ViewModel viewModel = store.get(key);
        if (javaClass.isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = factory.create(javaClass);
        store.put(key, viewModel);
        return viewModel;
    }

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}
