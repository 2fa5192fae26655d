/*
 * Stand-in for XXPermissions' com.hjq.permissions.IPermissionInterceptor (library not served by
 * Maven): hooks around a permission request, set with XXPermissions.interceptor. Every step has a
 * default; an interceptor (the app's util.PermissionInterceptor) overrides the ones it changes, e.g.
 * explains the request before calling the default launchPermissionRequest, or shows a hint when
 * permissions were denied before passing the result on.
 */
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

public interface IPermissionInterceptor {

    /** Asks Android for {@code allPermissions}; the outcome comes back through the other steps. */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionRequest.launch(activity, allPermissions, this, callback);
    }

    /** Some or all permissions are granted: tells the callback. */
    default void grantedPermissionRequest(Activity activity, List<String> allPermissions,
                                          List<String> grantedPermissions, boolean allGranted,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    /** Some permissions were denied: tells the callback. */
    default void deniedPermissionRequest(Activity activity, List<String> allPermissions,
                                         List<String> deniedPermissions, boolean doNotAskAgain,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }

    /** The request is over ({@code skipRequest}: everything was already granted, Android was not asked). */
    default void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
                                         OnPermissionCallback callback) {
    }
}
