package com.example.infoxmed_android.util;

import com.example.infoxmed_android.bean.OriginalRequestBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.List;

/**
 * Settings and flags (font size, night mode, reading switches, cached request lists); stored with
 * the rest of the preferences in SpzUtils.
 */
public class SpInfoUtil {

    public static int getInt(String key, int defValue) {
        return SpzUtils.getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        SpzUtils.putInt(key, value);
    }

    public static float getFloat(String key, float defValue) {
        return SpzUtils.getFloat(key, defValue);
    }

    public static void putFloat(String key, float value) {
        SpzUtils.putFloat(key, value);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return SpzUtils.getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SpzUtils.putBoolean(key, value);
    }

    /**
     * The list saved by putList under this key, or null when nothing is saved.
     */
    public static List<OriginalRequestBean> getList(String key) {
        String json = SpzUtils.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<List<OriginalRequestBean>>() {
        }.getType());
    }

    /**
     * Saves the list as JSON text.
     */
    public static void putList(String key, List<OriginalRequestBean> list) {
        SpzUtils.putString(key, new Gson().toJson(list));
    }
}
