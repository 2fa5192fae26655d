/*
 * Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback (library not served by Maven):
 * the result of XXPermissions.request. onGranted gets the granted permissions and whether all asked
 * ones were granted; onDenied (optional) gets the denied ones and whether Android will no longer ask.
 */
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
