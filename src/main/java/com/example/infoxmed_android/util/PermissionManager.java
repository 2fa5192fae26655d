/*
 * Requests one runtime permission at a time for an Activity. An already granted permission reports
 * success at once; otherwise the system dialog is shown. The activity must forward its
 * onRequestPermissionsResult call here for the outcome to reach the callback, and the callback
 * must be set beforehand.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionManager {
    private Activity activity;
    private int requestCode;
    private PermissionCallback permissionCallback;

    public PermissionManager(Activity activity) {
        this.activity = activity;
        // Fixed at 0, so results that arrive with any other request code are ignored.
        this.requestCode = 0;
    }

    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    public void requestPermission(String permission) {
        int permissionCheck = ContextCompat.checkSelfPermission(activity, permission);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionGranted(permission);
            }
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == this.requestCode) {
            // Only the first permission and result are read. An empty grantResults array, as when
            // the dialog is interrupted, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissionCallback != null) {
                    permissionCallback.onPermissionGranted(permissions[0]);
                }
            } else {
                if (permissionCallback != null) {
                    // The denied permission is reported as null when the permissions array is
                    // empty.
                    permissionCallback.onPermissionDenied(permissions.length > 0 ? permissions[0] : null);
                }
            }
        }
    }

    public interface PermissionCallback {
        void onPermissionGranted(String permission);

        void onPermissionDenied(String permission);
    }
}
