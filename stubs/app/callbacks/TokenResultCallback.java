// Stand-in for the Retrofit callback of the push-token upload, built as kind 2: it logs the answer.
package app.callbacks;

import android.util.Log;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenResultCallback implements Callback<ResponseBody> {
    /** kind: 2, the token upload, is the only one built. */
    public TokenResultCallback(int kind) {
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Log.d("AUTH", "fcm-token sent: " + response.code());
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        Log.e("AUTH", "fcm-token not sent", t);
    }
}
