/*
 * Builds an UpdateDialog whose message names the stored newest version and wires its two buttons.
 * Update closes the dialog and opens this package's store page through a market: intent; dismiss
 * only closes the dialog. When no installed app handles that intent, an error toast is shown
 * instead of a crash.
 */
package com.example.infoxmed_android.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.example.infoxmed_android.weight.dialog.UpdateDialog;

/**
 * Offers the newer version ({@link SystemUtil#isNewUpdate(Activity)}) and sends the user to the
 * app's page in the installed app store to get it.
 */
public class UpdateManager {
    private final Activity activity;

    public UpdateManager(Activity activity) {
        this.activity = activity;
    }

    public void checkUpdateInfo() {
        String doc = "发现新版本 " + SystemUtil.getNewVersionName() + "，是否前往更新？";
        UpdateDialog dialog = new UpdateDialog(activity, true, doc).builder();
        dialog.setDialogClickListener(new UpdateDialog.DialogClickListener() {
            @Override
            public void update() {
                dialog.cancle();
                openStore();
            }

            @Override
            public void dismiss() {
                dialog.cancle();
            }
        });
        dialog.show();
    }

    private void openStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // NEW_TASK lets the store open as a task of its own instead of inside this app's back
        // stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showTextErrorToast(activity, "未找到应用市场");
        }
    }
}
