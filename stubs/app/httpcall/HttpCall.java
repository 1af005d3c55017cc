// Stand-in for OkHttp's Call under another name: holds the okhttp3.Call.
package app.httpcall;

import okhttp3.Call;

public final class HttpCall {
    public final Call call;

    public HttpCall(Call call) {
        this.call = call;
    }
}
