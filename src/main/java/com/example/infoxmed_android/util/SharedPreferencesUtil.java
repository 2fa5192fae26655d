/*
 * Reads and writes single values in a private SharedPreferences file that each call selects by its
 * table name. The file is opened through the application context, so any context may be passed in.
 * Writes use apply(), which updates the in-memory values at once and saves to disk in the
 * background, so a read right after a save already sees the new value.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences in a named table ("vipIp", "web_test", ...). The "user" table is the one SpzUtils
 * keeps, so a key read here from "user" is the same value SpzUtils stores.
 */
public class SharedPreferencesUtil {

    private static SharedPreferences sp(Context context, String table) {
        return context.getApplicationContext().getSharedPreferences(table, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String table, String key, String defValue) {
        return sp(context, table).getString(key, defValue);
    }

    public static void saveString(Context context, String table, String key, String value) {
        sp(context, table).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String table, String key, boolean defValue) {
        return sp(context, table).getBoolean(key, defValue);
    }

    public static void saveBoolean(Context context, String table, String key, boolean value) {
        sp(context, table).edit().putBoolean(key, value).apply();
    }
}
