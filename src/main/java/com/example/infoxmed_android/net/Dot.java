/*
 * Declares two Retrofit POST calls whose full path comes from the @Url argument at call time, one
 * without a body and one sending the given RequestBody, both returning the raw ResponseBody.
 */
package com.example.infoxmed_android.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit service for posting to a path relative to the base URL: the usage records of
 * DotUtile, and plain requests without a body.
 */
public interface Dot {

    @POST
    Call<ResponseBody> add(@Url String url);

    @POST
    Call<ResponseBody> add(@Url String url, @Body RequestBody body);
}
