// Stand-in for OkHttp's OkHttpClient.Builder under another name: the settings HttpClient hands on.
package http;

import java.util.ArrayList;
import java.util.List;

public final class HttpClientBuilder {
    public final List interceptors = new ArrayList();
    public int writeTimeoutMillis;
    public int readTimeoutMillis;
    public int connectTimeoutMillis;
}
