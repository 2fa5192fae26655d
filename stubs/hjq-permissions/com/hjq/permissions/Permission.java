/*
 * Stand-in for XXPermissions' com.hjq.permissions.Permission (library not served by Maven): the
 * permission names the app requests.
 */
package com.hjq.permissions;

/**
 * Only three permission names are defined here, while the XXPermissions Permission class defines
 * many more.
 */
public final class Permission {

    /** Special permission (Android 11+: "all files access" in the system settings). */
    public static final String MANAGE_EXTERNAL_STORAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    public static final String CAMERA = "android.permission.CAMERA";
    public static final String RECORD_AUDIO = "android.permission.RECORD_AUDIO";

    private Permission() {
    }
}
