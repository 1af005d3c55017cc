// Stand-in for OkHttp's HttpUrl.Builder under another name: parses with okhttp3.HttpUrl.
package j4;

import okhttp3.HttpUrl;

public final class o {
    private HttpUrl url;

    public o d(HttpUrl base, String input) {
        this.url = base == null ? HttpUrl.get(input) : base.resolve(input);
        return this;
    }

    public HttpUrl a() {
        return url;
    }
}
