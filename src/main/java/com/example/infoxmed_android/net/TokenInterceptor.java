/*
 * OkHttp interceptor that copies each outgoing request, sets on the copy the token SpzUtils holds
 * under "token", read anew before every call, and passes it on; with no stored token the request
 * goes out unchanged.
 */
package com.example.infoxmed_android.net;

import com.yf.module_base.util.sp.SpzUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the stored login token to every request, in the "ToKen" header the server reads.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        String token = SpzUtils.getString("token");
        if (token != null && !token.isEmpty()) {
            // header() replaces any "ToKen" value set earlier, so only one is sent.
            builder.header("ToKen", token);
        }
        return chain.proceed(builder.build());
    }
}
