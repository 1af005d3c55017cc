// Stand-in for OkHttp's HttpUrl.Builder, whose parse(base, input) is internal to OkHttp: parses with okhttp3.HttpUrl.
package okhttpinternal;

import okhttp3.HttpUrl;

public final class HttpUrlBuilder {
    private HttpUrl url;

    public HttpUrlBuilder parse(HttpUrl base, String input) {
        this.url = base == null ? HttpUrl.get(input) : base.resolve(input);
        return this;
    }

    public HttpUrl build() {
        return url;
    }
}
