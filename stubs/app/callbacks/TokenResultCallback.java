// Stand-in for a merged class: the Retrofit callback of the push-token upload (case 2, it logs the answer) and
// AndroidX Navigation's NavBackStackEntry.create.
package app.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import java.util.UUID;

import l0.g_2;
import l0.u_2;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TokenResultCallback implements Callback<ResponseBody> {
    /** kind: which merged body; 2, the token upload, is the only one built. */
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

    /** NavBackStackEntry.create: a new entry with a fresh id; entries keep no view models of their own here. */
    public static g_2 create(Context context, u_2 destination, Bundle arguments, Lifecycle.State hostLifecycleState,
            m1.f_2 viewModelStoreProvider) {
        return new g_2(context, destination, arguments, hostLifecycleState, UUID.randomUUID().toString());
    }
}
