// Stand-in for OkHttp's Request constructor (url, method, headers, body, tags), internal to OkHttp: builds an okhttp3.Request.
package okhttpinternal;

import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class Requests {
    private Requests() {}

    public static Request newRequest(HttpUrl url, String method, Headers headers, RequestBody body, Map<Class<?>, ?> tags) {
        Request.Builder builder = new Request.Builder().url(url).headers(headers).method(method, body);
        for (Map.Entry<Class<?>, ?> tag : tags.entrySet()) {
            builder.tag((Class<Object>) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
