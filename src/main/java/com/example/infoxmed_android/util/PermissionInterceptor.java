/*
 * Hooks into the permission library's request flow. Before the system dialog it shows
 * PermissionsAimDescribeDialog with a text chosen by whether the microphone is among the
 * permissions, and starts the interface's default request only from that dialog's listener. On
 * denial it shows a toast and, for a permanent denial, opens this app's settings page; in both
 * cases it then hands over to the default handling so the callback still learns of the denial.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.infoxmed_android.weight.dialog.PermissionsAimDescribeDialog;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;

import java.util.List;

/**
 * Permission requests of the chat input: first explains what the permissions are for and asks
 * Android only after the user confirms; when a permission is refused for good, sends the user to
 * the app's settings page to turn it on.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        PermissionsAimDescribeDialog dialog;
        // The microphone text wins when it is asked together with camera or file permissions.
        if (allPermissions.contains(Permission.RECORD_AUDIO)) {
            dialog = new PermissionsAimDescribeDialog(activity, "访问麦克风", "用于语音输入。");
        } else {
            dialog = new PermissionsAimDescribeDialog(activity, "访问摄像头/文件", "用于拍摄照片、选择图片和文件作为对话附件。");
        }
        dialog.setListener(() -> IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback));
        dialog.show();
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                        boolean doNotAskAgain, OnPermissionCallback callback) {
        if (doNotAskAgain) {
            ToastUtil.showTextErrorToast(activity, "权限已被拒绝，请在设置中手动开启");
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.showTextErrorToast(activity, "授权失败，无法使用该功能");
        }
        // Runs after the toast and settings step so the library's default denial handling and the
        // callback still happen.
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback);
    }
}
