// Stand-in for OkHttp's OkHttpClient under another name: is an okhttp3.OkHttpClient with its defaults.
package j4;

import okhttp3.OkHttpClient;

public final class v_2 extends OkHttpClient {
}
