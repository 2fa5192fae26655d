/*
 * Stores settings in the private preference file "info", opened through App's context on every
 * call. Scalar getters and setters map directly onto SharedPreferences. Lists of
 * OriginalRequestBean are kept as one Gson JSON string per key, written by putList and read back
 * by getList.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.bean.OriginalRequestBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Settings and flags (font size, night mode, reading switches, cached request lists), kept in a
 * preference file of their own, so that clearing the user's data at logout (SpzUtils.clear) leaves
 * them in place.
 */
public class SpInfoUtil {

    private static SharedPreferences sp() {
        return App.getContextObject().getSharedPreferences("info", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static float getFloat(String key, float defValue) {
        return sp().getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * The list saved by putList under this key, or null when nothing is saved.
     */
    public static List<OriginalRequestBean> getList(String key) {
        String json = sp().getString(key, null);
        // An empty string counts as a missing key, so getList returns null instead of handing ""
        // to Gson.
        if (json == null || json.isEmpty()) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // OriginalRequestBean objects rather than generic maps.
        return new Gson().fromJson(json, new TypeToken<List<OriginalRequestBean>>() {
        }.getType());
    }

    /**
     * Saves the list as JSON text.
     */
    public static void putList(String key, List<OriginalRequestBean> list) {
        // Gson writes a null list as the text "null", which getList reads back as null.
        sp().edit().putString(key, new Gson().toJson(list)).apply();
    }
}
