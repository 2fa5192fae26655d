/*
 * Offers only getLong, which passes the key and the default straight to SpzUtils.
 */
package com.example.infoxmed_android.util;

import com.yf.module_base.util.sp.SpzUtils;

/**
 * Read-only view of the preferences kept by SpzUtils.
 */
public class SharedPreferencesUtils {

    public static long getLong(String key, long defValue) {
        return SpzUtils.getLong(key, defValue);
    }
}
