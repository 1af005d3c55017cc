// Stand-in for Retrofit's Call under another name: holds the retrofit2.Call.
package app.api;

import retrofit2.Call;

public final class ApiCall {
    public final Call call;

    public ApiCall(Call call) {
        this.call = call;
    }
}
