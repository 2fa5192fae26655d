/*
 * Callback that receives recognized text, or an integer error code, from speech recognition.
 */
package com.yf.module_base.manager.xf;

public interface EvaluateListener {
    void onResult(String data);

    void onError(int errMsg);
}
