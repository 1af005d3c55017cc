// Stand-in for OkHttp's Util.readBomAsCharset under another name: hands on to okhttp3.internal.Util.
package app.httputil;

import app.buffers.BufferedSource;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;

public final class HttpUtil {
    private HttpUtil() {}

    public static Charset readBomAsCharset(BufferedSource source, Charset defaultCharset) {
        try {
            return Util.readBomAsCharset(source.source, defaultCharset);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
