/*
 * Unlike MyCallBack, failures arrive as the Exception itself rather than a message String.
 */
package com.example.infoxmed_android.callback;

/**
 * Result of the requests made through OkHttpUtil: the parsed answer (or null) goes to onSuccess,
 * the transport error to onError.
 */
public interface NetworkCallback {
    void onSuccess(Object data);

    void onError(Exception e);
}
