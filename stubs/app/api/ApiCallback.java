// Stand-in for Retrofit's Callback under another name: a retrofit2.Callback handing on to the overloads below.
package app.api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface ApiCallback extends Callback<ResponseBody> {
    void onResponse(ApiCall call, ApiResponse response);

    void onFailure(ApiCall call, Throwable t);

    @Override
    default void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        onResponse(new ApiCall(call), new ApiResponse(response));
    }

    @Override
    default void onFailure(Call<ResponseBody> call, Throwable t) {
        onFailure(new ApiCall(call), t);
    }
}
