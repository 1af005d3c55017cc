// Stand-in for OkHttp's MediaType under another name: hands on to okhttp3.MediaType.
package app.http;

import java.nio.charset.Charset;

public final class MediaType {
    public final okhttp3.MediaType mediaType;

    public MediaType(okhttp3.MediaType mediaType) {
        this.mediaType = mediaType;
    }

    public Charset charset(Charset defaultValue) {
        return mediaType.charset(defaultValue);
    }
}
