// Stand-in for OkHttp's ResponseBody under another name: hands on to okhttp3.ResponseBody.
package app.http;

import app.buffers.BufferedSource;

public final class ResponseBody {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public BufferedSource source() {
        return new BufferedSource(body.source());
    }

    public MediaType contentType() {
        okhttp3.MediaType mediaType = body.contentType();
        return mediaType != null ? new MediaType(mediaType) : null;
    }
}
