// Stand-in for iFlytek MSC's SpeechError (outside service: speech SDK not served by Maven): why a
// recognition or synthesis session failed.
package com.iflytek.cloud;

/**
 * This stub lacks MSC's getErrorDescription and getPlainDescription accessors.
 */
public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return getMessage() + ".(错误码:" + errorCode + ")";
    }
}
