/*
 * Declares one Retrofit POST whose path is given per call through @Url and whose result arrives as
 * an RxJava 1 Observable emitting the raw ResponseBody.
 */
package com.example.infoxmed_android.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Retrofit service (RxJava 1) that posts a body to a path relative to the base URL and hands back
 * the raw response, e.g. a generated document file.
 */
public interface MyApiServices {

    @POST
    Observable<ResponseBody> post(@Url String url, @Body RequestBody body);
}
