/*
 * Stand-in for XXPermissions' com.hjq.permissions.XXPermissions (library not served by Maven):
 * with(context).permission(...).interceptor(...).request(callback) asks Android for the permissions
 * that are not granted yet (runtime permissions through the activity's result registry,
 * MANAGE_EXTERNAL_STORAGE through the "all files access" settings screen on Android 11+) and reports
 * the outcome to the callback, through the interceptor's steps; isGranted checks without asking.
 */
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /**
     * This stub takes one name per call, while the library's permission also accepts several names
     * or a list.
     */
    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Unlike the library, this stub does not check in debug builds that the requested permissions
     * are declared in the manifest.
     */
    public void request(OnPermissionCallback callback) {
        if (permissions.isEmpty()) {
            throw new IllegalArgumentException("The requested permission cannot be empty");
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            throw new IllegalArgumentException("The instance of the context must be an activity object");
        }
        IPermissionInterceptor steps = interceptor != null ? interceptor : new IPermissionInterceptor() { };
        List<String> all = new ArrayList<>(permissions);
        if (isGranted(activity, all.toArray(new String[0]))) {
            steps.grantedPermissionRequest(activity, all, all, true, callback);
            steps.finishPermissionRequest(activity, all, true, callback);
            return;
        }
        steps.launchPermissionRequest(activity, all, callback);
    }

    /** Whether all {@code permissions} are granted. */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGrantedOne(context, permission)) {
                return false;
            }
        }
        return true;
    }

    static boolean isGrantedOne(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager();
            }
            return isRuntimeGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isRuntimeGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return isRuntimeGranted(context, permission);
    }

    private static boolean isRuntimeGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
