// Stand-in for iFlytek MSC's InitListener (outside service: speech SDK not served by Maven): told
// when a recognizer or synthesizer is ready (ErrorCode.SUCCESS) or failed to start.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
