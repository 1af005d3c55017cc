// Stand-in for Retrofit's Retrofit.Builder under another name: hands on to retrofit2.Retrofit.Builder.
package builder;

import android.os.Handler;
import android.os.Looper;

import converter.JsonConverterFactory;

import http.HttpClient;

import java.util.ArrayList;
import java.util.List;

import rest.RestClient;

import retrofit2.Retrofit;

public final class WebViewBinding {
    public HttpClient client;
    public final List converterFactories = new ArrayList();
    private final Retrofit.Builder builder = new Retrofit.Builder();

    // The number is the merged class's case; this one is the Retrofit builder.
    public WebViewBinding(int kind) {}

    public void setBaseUrl(String baseUrl) {
        builder.baseUrl(baseUrl);
    }

    public RestClient build() {
        builder.client(client.client);
        // Answers reach callbacks on the main thread, as Retrofit's Android platform delivers them.
        builder.callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));
        for (Object factory : converterFactories) {
            builder.addConverterFactory(((JsonConverterFactory) factory).factory);
        }
        return new RestClient(builder.build());
    }
}
