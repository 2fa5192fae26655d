/*
 * success takes Object, so the receiver casts it to the bean type it requested.
 */
package com.example.infoxmed_android.callback;

/**
 * Result of one request made by MyModelImpl: the parsed bean goes to success, a failure message
 * to error.
 */
public interface MyCallBack {
    void success(Object data);

    void error(String data);
}
