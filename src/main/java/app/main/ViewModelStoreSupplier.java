package app.main;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Shared instance. The arity is 0 because invoke takes no arguments.
     */
    public static final ViewModelStoreSupplier instance = new ViewModelStoreSupplier(0);

    public ViewModelStoreSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        // Every call builds a new object, so any reuse must come from the caller.
        return new MutableLiveData();
    }
}
