package app.main;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the shared link LiveData, created lazily by {@link LinkLiveDataInitializer}. */
public abstract class SharedLink {

    /**
     * A single static field, so every caller shares the same lazy holder.
     */
    public static final Lazy lazyLiveData =
            LazyKt.lazy(LinkLiveDataInitializer.instance);
}
