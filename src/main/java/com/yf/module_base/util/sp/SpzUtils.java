package com.yf.module_base.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.infoxmed_android.App;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yf.module_base.constants.sp.PreferencesKeys;
import com.yf.module_base.constants.sp.PreferencesTable;
import com.yf.module_data.my.user.PersonalBean;

import java.math.BigDecimal;

/**
 * The app's preferences, kept in the "user" table. The other preference helpers (SPUtils,
 * SpInfoUtil, SharedPreferencesUtils, SharedPreferencesUtil for the "user" file) read and write
 * through here, so one key always means one stored value.
 */
public class SpzUtils {

    /**
     * Fields of the user info that are stored as text, under the same name as the key.
     */
    private static final String[] USER_STRING_KEYS = {
            PreferencesKeys.NAME, PreferencesKeys.NICKNAME, PreferencesKeys.PHONE, PreferencesKeys.HEADER,
            PreferencesKeys.BIRTHDAY, PreferencesKeys.SEX, PreferencesKeys.TODAY_MOOD,
            PreferencesKeys.HOSPITAL, PreferencesKeys.TITLE, PreferencesKeys.COMPANY,
            PreferencesKeys.SKILLED_FIELD, PreferencesKeys.USER_CERTIFICATION_TYPE,
            PreferencesKeys.USER_IDENTITY_TYPE, PreferencesKeys.USER_EXPIRE,
            PreferencesKeys.departmentid, "school", "major", "education", "email",
            "enterpriseId", "enterpriseName", "enterpriseAdmin", "enterpriseLogo"};
    /**
     * Fields of the user info that are stored as numbers.
     */
    private static final String[] USER_INT_KEYS = {PreferencesKeys.SIGN_SCORE, PreferencesKeys.TOTALUSEDTIME};
    /**
     * Fields of the user info that are stored as flags.
     */
    private static final String[] USER_BOOLEAN_KEYS = {PreferencesKeys.IS_HY, PreferencesKeys.IS_BIRTHDAY,
            PreferencesKeys.HAS_CUSTOM_CATEGORY};

    /**
     * Seconds of use counted on this device since the stored totalUsedTime was fetched.
     */
    public static final String LOCAL_USED_TIME = "time";

    private static SharedPreferences sp() {
        return App.getContextObject().getSharedPreferences(PreferencesTable.USER, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return sp().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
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
     * Removes everything in the table (log out, account closed).
     */
    public static void clear() {
        sp().edit().clear().apply();
    }

    public static String getUserID() {
        return getString(PreferencesKeys.USERID);
    }

    public static String getStringsUserId() {
        return getString(PreferencesKeys.USERID);
    }

    public static String getName() {
        return getString(PreferencesKeys.NAME);
    }

    public static String getHead() {
        return getString(PreferencesKeys.HEADER);
    }

    /**
     * Stores the user info from user/getUserInfo. Each field is stored under its own name (the id
     * as "userId"); a field that is null is removed, a field the bean does not carry is left as it
     * is. A fresh totalUsedTime restarts the locally counted time.
     */
    public static void putUserInfo(PersonalBean.DataBean data) {
        if (data == null) {
            return;
        }
        JsonObject json = new GsonBuilder().serializeNulls().create().toJsonTree(data).getAsJsonObject();
        SharedPreferences.Editor editor = sp().edit();
        JsonElement id = json.has(PreferencesKeys.USERID) ? json.get(PreferencesKeys.USERID) : json.get("id");
        if (id != null) {
            if (id.isJsonNull()) {
                editor.remove(PreferencesKeys.USERID);
            } else {
                editor.putString(PreferencesKeys.USERID, text(id));
            }
        }
        for (String key : USER_STRING_KEYS) {
            JsonElement value = json.get(key);
            if (value == null) {
                continue;
            }
            if (value.isJsonNull()) {
                editor.remove(key);
            } else {
                editor.putString(key, text(value));
            }
        }
        for (String key : USER_INT_KEYS) {
            JsonElement value = json.get(key);
            if (value == null) {
                continue;
            }
            if (value.isJsonNull()) {
                editor.remove(key);
            } else {
                editor.putInt(key, value.getAsInt());
            }
        }
        for (String key : USER_BOOLEAN_KEYS) {
            JsonElement value = json.get(key);
            if (value == null) {
                continue;
            }
            if (value.isJsonNull()) {
                editor.remove(key);
            } else if (value.getAsJsonPrimitive().isNumber()) {
                editor.putBoolean(key, value.getAsInt() != 0);
            } else {
                editor.putBoolean(key, value.getAsBoolean());
            }
        }
        if (json.has(PreferencesKeys.TOTALUSEDTIME)) {
            editor.putLong(LOCAL_USED_TIME, 0);
        }
        editor.apply();
    }

    /**
     * A field as stored text; whole numbers without a fraction (an id parsed as 12.0 is "12").
     */
    private static String text(JsonElement value) {
        if (!value.isJsonPrimitive()) {
            return value.toString();
        }
        if (value.getAsJsonPrimitive().isNumber()) {
            return new BigDecimal(value.getAsString()).stripTrailingZeros().toPlainString();
        }
        return value.getAsString();
    }
}
