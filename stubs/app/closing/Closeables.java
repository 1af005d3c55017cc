// Stand-in for Kotlin's Closeable.closeFinally (kotlin.io.CloseableKt) under another name: hands on to it.
package app.closing;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
