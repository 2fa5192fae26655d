/*
 * Reports the state of one runtime permission, either as a boolean or by calling one of three
 * callback methods. The callback form relies on shouldShowRequestPermissionRationale, which is
 * true only after a refusal without "don't ask again"; false covers both never asked and refused
 * for good, so those two share the last callback.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission state.
 */
public class PermissionUtils {

    public interface PermissionCheckCallBack {
        /** The permission is granted. */
        void onHasPermission();

        /** Refused before; asking again shows the system dialog. */
        void onUserHasAlreadyTurnedDown(String... permission);

        /** Never asked yet, or refused with "don't ask again" (then only the settings page helps). */
        void onUserHasAlreadyTurnedDownAndDontAsk(String... permission);
    }

    public static boolean checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void checkPermission(Context context, String permission, PermissionCheckCallBack callBack) {
        if (checkPermission(context, permission)) {
            callBack.onHasPermission();
        } else if (context instanceof Activity
                && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission)) {
            callBack.onUserHasAlreadyTurnedDown(permission);
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission);
        }
    }
}
