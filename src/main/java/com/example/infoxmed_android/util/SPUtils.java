/*
 * Passes long reads, long writes and clearing straight to SpzUtils. Values stored here share its
 * storage and are removed by clear().
 */
package com.example.infoxmed_android.util;

import com.yf.module_base.util.sp.SpzUtils;

/**
 * Read times of the message categories; stored with the rest of the preferences in SpzUtils.
 */
public class SPUtils {

    public static long getLong(String key, long defValue) {
        return SpzUtils.getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        SpzUtils.putLong(key, value);
    }

    public static void clear() {
        SpzUtils.clear();
    }
}
