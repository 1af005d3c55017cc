/*
 * Retrofit interface with one GET that puts the company id into the endpoints path and parses the
 * body as EndpointResponse.
 */
package com.briverix.bluecolibri.network;

import retrofit2.http.GET;
import retrofit2.http.Path;

import com.briverix.bluecolibri.network.response.EndpointResponse;

import retrofit2.Call;

public interface ColibriApi {

    @GET("endpoints/{companyId}")
    Call<EndpointResponse> getBaseEndpoint(@Path("companyId") String companyId);

}
