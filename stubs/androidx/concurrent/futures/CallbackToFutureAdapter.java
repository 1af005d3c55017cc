// Stand-in for AndroidX concurrent's CallbackToFutureAdapter (concurrent-futures): its Completer and SafeFuture.
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {}

    /**
     * Has no set or setException, unlike the library's Completer.
     */
    public static final class Completer<T> {
        public Object tag;
        public SafeFuture<T> future;
        public Object cancellationFuture;
        public boolean attemptedSetting;
    }

    public static final class SafeFuture<T> {
        public final AbstractResolvableFuture<T> delegate = new AbstractResolvableFuture<>();
    }
}
