// Stand-in for AndroidX concurrent's AbstractResolvableFuture (concurrent-futures): hands on to CompletableFuture.
package androidx.concurrent.futures;

import java.util.concurrent.CompletableFuture;

public class AbstractResolvableFuture<V> extends CompletableFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable throwable) {
        return completeExceptionally(throwable);
    }
}
