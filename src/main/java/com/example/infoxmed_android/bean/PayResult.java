/*
 * Reads one status entry out of a result map and exposes it.
 */
package com.example.infoxmed_android.bean;

import java.util.Map;

/**
 * Result of an Alipay payment as handed back by the payment SDK: a map whose "resultStatus" entry
 * is the status code ("9000" means paid).
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves resultStatus null, the same as a map without that key, so callers
        // cannot tell the two cases apart.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
