// Stand-in for OkHttp's Callback under another name: an okhttp3.Callback handing on to the overloads below.
package app.http;

import app.httpcall.HttpCall;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public interface HttpCallback extends Callback {
    void onResponse(HttpCall call, HttpResponse response);

    void onFailure(HttpCall call, IOException e);

    @Override
    default void onResponse(Call call, Response response) {
        // Only the headers are handed on, so the body is closed here.
        try (response) {
            onResponse(new HttpCall(call), new HttpResponse(response));
        }
    }

    @Override
    default void onFailure(Call call, IOException e) {
        onFailure(new HttpCall(call), e);
    }
}
