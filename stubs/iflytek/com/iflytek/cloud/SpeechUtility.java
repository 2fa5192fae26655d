// Stand-in for iFlytek MSC's SpeechUtility (outside service: speech SDK not served by Maven): the
// process-wide SDK setup, created once with the "appid=..." parameters. Nothing here talks to the
// vendor's cloud.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(params);
        }
        return utility;
    }

    @Override
    public String toString() {
        return "SpeechUtility(" + params + ")";
    }
}
