// Stand-in for Retrofit's Response under another name: holds the body of a retrofit2.Response.
package app.api;

import app.http.ResponseBody;

import retrofit2.Response;

public final class ApiResponse {
    public final ResponseBody body;

    public ApiResponse(Response<okhttp3.ResponseBody> response) {
        okhttp3.ResponseBody responseBody = response.body();
        this.body = responseBody != null ? new ResponseBody(responseBody) : null;
    }
}
