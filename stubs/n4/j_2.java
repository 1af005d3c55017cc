// Stand-in for OkHttp's RealCall under another name: an okhttp3.Call of the client.
package n4;

import B2.y_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;

public final class j_2 {
    public final Call call;

    public j_2(OkHttpClient client, y_2 request) {
        this.call = client.newCall(request.request);
    }

    public void e(Callback callback) {
        call.enqueue(callback);
    }
}
