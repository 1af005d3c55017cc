// Stand-in for OkHttp's Request under another name: builds an okhttp3.Request.
package B2;

import j4.n_2;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class y_2 {
    public final Request request;

    public y_2(HttpUrl url, String method, n_2 headers, RequestBody body, Map<Class<?>, ?> tags) {
        Request.Builder builder = new Request.Builder().url(url).headers(headers.headers).method(method, body);
        for (Map.Entry<Class<?>, ?> tag : tags.entrySet()) {
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        this.request = builder.build();
    }
}
