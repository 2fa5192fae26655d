// Stand-in for iFlytek MSC's RecognizerResult (outside service: speech SDK not served by Maven): one
// recognition result, as the JSON text the recognizer produced.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
