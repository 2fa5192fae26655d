/*
 * Wraps one SharedPreferences table for typed reads and writes. Every call goes through sp(), and
 * every write is a one-key edit committed with apply(). putUserInfo is the bulk path: it copies a
 * whole user profile in a single edit and restarts the local usage counter. The convenience
 * getters then read single fields back under the same keys. clear wipes all of it, the counter
 * included.
 */
package com.yf.module_base.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.infoxmed_android.App;
import com.yf.module_base.constants.sp.PreferencesKeys;
import com.yf.module_base.constants.sp.PreferencesTable;
import com.yf.module_data.my.user.PersonalBean;

/**
 * The app's preferences, kept in the "user" table. SPUtils and SharedPreferencesUtils read and
 * write through here, so one key always means one stored value. SpInfoUtil keeps its own file
 * ("info"), and SharedPreferencesUtil opens the table it is given directly (for "user", the same
 * file as here).
 */
public class SpzUtils {

    /**
     * Seconds of use counted on this device since the stored totalUsedTime was fetched.
     */
    public static final String LOCAL_USED_TIME = "time";

    /**
     * Uses the application context, so callers need no Context and no screen is held.
     */
    private static SharedPreferences sp() {
        return App.getContextObject().getSharedPreferences(PreferencesTable.USER, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() updates memory at once, so a following get sees the value; the disk write
        // happens in the background without reporting failure.
        sp().edit().putString(key, value).apply();
    }

    /**
     * A key must be read with the type it was written with; reading an int key as a string or a
     * long throws ClassCastException.
     */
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

    /**
     * Both this and getStringsUserId read the same key: the id that putUserInfo stores as text.
     */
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
     * as "userId", the department's name as "departmentId", where the profile screens read it); a
     * text field that is null is removed. A fresh totalUsedTime restarts the locally counted time.
     */
    public static void putUserInfo(PersonalBean.DataBean data) {
        // A null profile changes nothing; the stored values stay as they were.
        if (data == null) {
            return;
        }
        // One editor is used for every field, so the whole profile lands in memory together with a
        // single apply.
        SharedPreferences.Editor editor = sp().edit();
        // The numeric id is stored as text, so 42 is stored as "42".
        editor.putString(PreferencesKeys.USERID, String.valueOf(data.getId()));
        putOrRemove(editor, PreferencesKeys.NAME, data.getName());
        putOrRemove(editor, PreferencesKeys.NICKNAME, data.getNickName());
        putOrRemove(editor, PreferencesKeys.PHONE, data.getPhone());
        putOrRemove(editor, PreferencesKeys.HEADER, data.getHeader());
        putOrRemove(editor, PreferencesKeys.BIRTHDAY, data.getBirthday());
        putOrRemove(editor, PreferencesKeys.SEX, data.getSex());
        putOrRemove(editor, PreferencesKeys.TODAY_MOOD, data.getTodayMood());
        putOrRemove(editor, PreferencesKeys.HOSPITAL, data.getHospital());
        putOrRemove(editor, PreferencesKeys.TITLE, data.getTitle());
        putOrRemove(editor, PreferencesKeys.COMPANY, data.getCompany());
        putOrRemove(editor, PreferencesKeys.SKILLED_FIELD, data.getSkilledField());
        putOrRemove(editor, PreferencesKeys.USER_CERTIFICATION_TYPE, data.getCertificationType());
        putOrRemove(editor, PreferencesKeys.USER_IDENTITY_TYPE, data.getIdentityType());
        putOrRemove(editor, PreferencesKeys.USER_EXPIRE, data.getUserExpire());
        putOrRemove(editor, PreferencesKeys.departmentid, data.getDepartmentName());
        putOrRemove(editor, "school", data.getSchool());
        putOrRemove(editor, "major", data.getMajor());
        putOrRemove(editor, "education", data.getEducation());
        putOrRemove(editor, "email", data.getEmail());
        putOrRemove(editor, "enterpriseId", data.getEnterpriseId());
        putOrRemove(editor, "enterpriseName", data.getEnterpriseName());
        putOrRemove(editor, "enterpriseAdmin", data.getEnterpriseAdmin());
        putOrRemove(editor, "enterpriseLogo", data.getEnterpriseLogo());
        // Numbers and flags are primitives, so they are always written and never removed.
        editor.putInt(PreferencesKeys.SIGN_SCORE, data.getSignScore());
        editor.putInt(PreferencesKeys.TOTALUSEDTIME, data.getTotalUsedTime());
        editor.putBoolean(PreferencesKeys.IS_HY, data.isIshy());
        editor.putBoolean(PreferencesKeys.IS_BIRTHDAY, data.isIsBirthday());
        editor.putBoolean(PreferencesKeys.HAS_CUSTOM_CATEGORY, data.isHasCustomCategory());
        // Written as a long, so read it with getLong; getInt on this key would throw.
        editor.putLong(LOCAL_USED_TIME, 0);
        editor.apply();
    }

    /**
     * Removing the key instead of writing null means a later read falls back to the caller's
     * default.
     */
    private static void putOrRemove(SharedPreferences.Editor editor, String key, String value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }
}
