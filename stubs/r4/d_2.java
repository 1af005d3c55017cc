// Stand-in for a merged class of checks: OkHttp's header name/value checks, Dagger's checkNotNull and Kotlin's intercepted().
package r4;

import dagger.internal.Preconditions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import okhttp3.Headers;

public final class d_2 {
    private d_2() {}

    // OkHttp checks a header's name and value as it builds Headers.
    public static void d(String name) {
        Headers.of(name, "");
    }

    public static void g(String value, String name) {
        Headers.of(name, value);
    }

    public static <T> T e(T reference, String errorMessageTemplate, Object errorMessageArg) {
        return Preconditions.checkNotNull(reference, errorMessageTemplate, errorMessageArg);
    }

    public static <T> Continuation<T> n(Continuation<? super T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
