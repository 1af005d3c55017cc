package callbacks;

import app.factories.CompanySelectorViewModel;

import com.briverix.bluecolibri.R;
import com.briverix.bluecolibri.network.response.EndpointResponse;

import retrofit2.Call;
import retrofit2.Response;

import session.SessionError;
import session.SessionReady;

/** Retrofit callbacks by variant; variant 8, the only one, answers the company lookup of a view model. */
public final class Callback implements retrofit2.Callback<EndpointResponse> {
    public final int variant;
    public final Object target;

    public Callback(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onResponse(Call<EndpointResponse> call, Response<EndpointResponse> response) {
        CompanySelectorViewModel viewModel = (CompanySelectorViewModel) this.target;
        EndpointResponse body = response.body();
        if (!response.isSuccessful() || body == null || body.getEndpoint() == null) {
            viewModel.endpointState.postValue(new SessionError(R.string.error_unknown));
            return;
        }
        // The endpoint is saved before the state turns ready, so the next screen finds it.
        viewModel.preferences.setBaseUrl(body.getEndpoint());
        viewModel.endpointState.postValue(new SessionReady());
    }

    @Override
    public void onFailure(Call<EndpointResponse> call, Throwable t) {
        ((CompanySelectorViewModel) this.target).endpointState.postValue(new SessionError(R.string.error_unknown));
    }
}
