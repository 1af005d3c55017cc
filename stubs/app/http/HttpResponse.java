// Stand-in for OkHttp's Response under another name: holds the headers of an okhttp3.Response.
package app.http;

import okhttp3.Headers;
import okhttp3.Response;

public final class HttpResponse {
    public final Headers headers;

    public HttpResponse(Response response) {
        this.headers = response.headers();
    }
}
