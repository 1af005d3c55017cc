// Stand-in for AndroidX concurrent's SafeFuture under another name: its inner future hands on to CompletableFuture.
package q;

import java.util.concurrent.CompletableFuture;

public final class k_2 {
    public final Inner o = new Inner();

    public static final class Inner extends CompletableFuture {
        public boolean i(Object value) {
            return complete(value);
        }

        public boolean j(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
