package app.main;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the store created lazily by {@link ViewModelStoreSupplier}. */
public abstract class SharedViewModelStore {

    /**
     * A single static field, so every caller shares the same lazy holder.
     */
    public static final Lazy storeFactory =
            LazyKt.lazy(ViewModelStoreSupplier.instance);
}
