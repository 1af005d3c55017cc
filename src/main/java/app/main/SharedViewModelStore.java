package app.main;

import core.SynchronizedLazy;

/** Holds the store created lazily by {@link ViewModelStoreSupplier}. */
public abstract class SharedViewModelStore {

    /**
     * A single static field, so every caller shares the same lazy holder.
     */
    public static final SynchronizedLazy storeFactory =
            new SynchronizedLazy(ViewModelStoreSupplier.instance);
}
