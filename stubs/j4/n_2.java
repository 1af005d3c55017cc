// Stand-in for OkHttp's Headers under another name: holds okhttp3.Headers of names and values.
package j4;

import okhttp3.Headers;

public final class n_2 {
    public final Headers headers;

    public n_2(String[] namesAndValues) {
        this.headers = Headers.of(namesAndValues);
    }
}
