// Stand-in for OkHttp's OkHttpClient under another name: holds a real okhttp3.OkHttpClient.
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(HttpClientBuilder settings) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .writeTimeout(settings.writeTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(settings.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(settings.connectTimeoutMillis, TimeUnit.MILLISECONDS);
        for (Object interceptor : settings.interceptors) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        this.client = builder.build();
    }
}
