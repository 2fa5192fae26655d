/*
 * Answers small app-wide questions. Login and profile state come from values in SpzUtils, device
 * facts from Build, Settings and TelephonyManager. The update check compares a stored newest
 * version with the installed version name. isJumpPerfectin relies on isPerfectin, which first
 * requires isLogin, so a logged-out user is never sent to the profile screen. The generated device
 * id and the newest version are also kept in SpzUtils, so clearing those preferences removes them,
 * and getUUID then makes a new id on a device without an Android id.
 */
package com.example.infoxmed_android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.PerfectInformationActivity;
import com.yf.module_base.util.sp.SpzUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Login state, device and app facts.
 */
public class SystemUtil {

    /**
     * Key of the newest app version known to exist; nothing in the app stores it yet (no version
     * endpoint is known), so until then no update is offered.
     */
    private static final String NEW_VERSION_NAME = "newVersionName";

    /**
     * Key of the generated device id, used only when the system gives no Android id.
     */
    private static final String DEVICE_UUID = "deviceUuid";

    /**
     * Logged in means a token is stored.
     */
    public static boolean isLogin() {
        String token = SpzUtils.getString("token");
        return token != null && !token.isEmpty();
    }

    /**
     * True when a logged-in user has not yet chosen an identity, i.e. the profile still has to be
     * completed in PerfectInformationActivity (which stores identityType last).
     */
    public static boolean isPerfectin() {
        if (!isLogin()) {
            return false;
        }
        String identityType = SpzUtils.getString("identityType");
        // A missing, empty or "0" identityType all mean no identity is chosen yet; any other
        // value, such as "1", counts as complete.
        return identityType == null || identityType.isEmpty() || "0".equals(identityType);
    }

    /**
     * Opens the profile-completion screen, sliding in from the bottom, when the profile is
     * incomplete.
     */
    public static void isJumpPerfectin(Activity activity) {
        if (isPerfectin()) {
            activity.startActivity(new Intent(activity, PerfectInformationActivity.class));
            // Passing 0 as the exit animation leaves the current screen still while the new one
            // slides up from the bottom.
            activity.overridePendingTransition(R.anim.bottom_in, 0);
        }
    }

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A null versionName becomes "". isNewUpdate then reads it as version 0, so any stored
            // version above 0 counts as newer.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A stable id of this device for this app: derived from the Android id, or generated once and
     * kept when the system has none.
     */
    public static String getUUID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty()) {
            // nameUUIDFromBytes makes a type 3, MD5-based UUID, so the same Android id always maps
            // to the same id string.
            return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
        }
        String uuid = SpzUtils.getString(DEVICE_UUID);
        if (uuid.isEmpty()) {
            // The id is generated once and written back, so later calls on the same device return
            // the same value until the preferences are cleared.
            uuid = UUID.randomUUID().toString();
            SpzUtils.putString(DEVICE_UUID, uuid);
        }
        return uuid;
    }

    /**
     * The IMEI, or null when the system refuses it (no permission, Android 10 and later).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return manager == null ? null : manager.getDeviceId();
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * True when the newest known version is higher than the installed one.
     */
    public static boolean isNewUpdate(Activity activity) {
        String latest = getNewVersionName();
        return !latest.isEmpty() && compareVersions(latest, getVersionName(activity)) > 0;
    }

    static String getNewVersionName() {
        return SpzUtils.getString(NEW_VERSION_NAME);
    }

    /**
     * Compares dotted versions number by number: "2.10.0" is higher than "2.9.3".
     */
    private static int compareVersions(String a, String b) {
        // split takes a regex, hence the escaped dot. For "2.10.0" against "2.9.3" the first parts
        // are equal (2 and 2), then 10 beats 9, so the result is positive.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // Missing parts count as 0, so "1.2" equals "1.2.0", and "1.2.1" is higher than "1.2".
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int na = i < pa.length ? parseLeadingInt(pa[i]) : 0;
            int nb = i < pb.length ? parseLeadingInt(pb[i]) : 0;
            if (na != nb) {
                return Integer.compare(na, nb);
            }
        }
        return 0;
    }

    private static int parseLeadingInt(String part) {
        int value = 0;
        // Reads only the leading digits: "3beta" gives 3 and "rc1" gives 0. More digits than an
        // int can hold wrap around.
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }

    public static boolean isApkInDebug(Activity activity) {
        // FLAG_DEBUGGABLE reflects whether the installed build is debuggable, which debug builds
        // are by default.
        return (activity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
