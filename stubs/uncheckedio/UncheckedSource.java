// Stand-in for okio.BufferedSource as Kotlin code reads it, with OkHttp's readBomAsCharset: hands on to them without checked exceptions.
package uncheckedio;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

import okio.BufferedSource;

/**
 * IOException comes out wrapped in UncheckedIOException here, unlike okio and OkHttp, which throw
 * it directly.
 */
public final class UncheckedSource implements Closeable {
    private final BufferedSource source;

    public UncheckedSource(BufferedSource source) {
        this.source = source;
    }

    public Charset readBomAsCharset(Charset defaultCharset) {
        try {
            return Util.readBomAsCharset(source, defaultCharset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String readString(Charset charset) {
        try {
            return source.readString(charset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
