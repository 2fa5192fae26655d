/*
 * Wraps android.util.Log: d splits long text into pieces of at most MAX_LENGTH characters, e
 * writes one entry, and both print "null" for a null message.
 */
package com.example.infoxmed_android.util;

import android.util.Log;

/**
 * Debug logging; messages longer than one logcat entry are split.
 */
public class LogUtil {
    /**
     * Kept below logcat's per-entry limit so pieces aren't cut off: 7000 characters log as 3000,
     * 3000 and 1000; an empty message logs nothing in d.
     */
    private static final int MAX_LENGTH = 3000;

    public static void d(String tag, String msg) {
        if (msg == null) {
            Log.d(tag, "null");
            return;
        }
        for (int start = 0; start < msg.length(); start += MAX_LENGTH) {
            Log.d(tag, msg.substring(start, Math.min(msg.length(), start + MAX_LENGTH)));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }
}
