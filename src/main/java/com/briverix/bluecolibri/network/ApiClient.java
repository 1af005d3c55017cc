/*
 * Retrofit declaration of two calls. One is a form-encoded POST sending a token and a project id
 * with an Authorization header; the other is a GET of the VERSION path returning the raw body.
 */
package com.briverix.bluecolibri.network;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import okhttp3.ResponseBody;

import retrofit2.Call;

public interface ApiClient {

    @FormUrlEncoded
    @POST("api/v1/users/me/fcm-token")
    Call<ResponseBody> sendToken(@Header("Authorization") String authorization, @Field("token") String token, @Field("projectID") String projectID);

    @GET("VERSION")
    Call<ResponseBody> getVersion();

}
