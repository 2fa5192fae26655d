/*
 * Static helper that builds and shows an AlertDialog with a title, a message and one button from a
 * custom layout, 270dp wide on a transparent background. Clicking the button calls the listener
 * and then dismisses the dialog. The dialog is kept in a static field that each call overwrites.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.PixelUtil;

/*
 * 单个确定按钮的弹窗
 */
public class SingleWindowDialog {

    /**
     * Holds only the dialog from the most recent singledialog call; the button handler reads it at
     * click time.
     */
    private static AlertDialog dialog;

    public static void singledialog(Activity activity, String title, String msg, String positive, boolean touch_out, AlertDialogBtnClickListener alertDialogBtnClickListener) {

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_sing_window_layout, null);

        TextView tv_title = view.findViewById(R.id.title);
        TextView tv_msg = view.findViewById(R.id.message);
        TextView positiveButton = view.findViewById(R.id.positiveButton);

        tv_title.setText(title);
        tv_msg.setText(msg);
        positiveButton.setText(positive);

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so callers must pass one.
                alertDialogBtnClickListener.clickPositive();
                dialog.dismiss();
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(view);
        builder.setCancelable(true);
        dialog = builder.create();
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back key can always cancel because of setCancelable(true); touch_out alone decides
        // whether outside taps do.
        dialog.setCanceledOnTouchOutside(touch_out);
        dialog.show();
        // 设置dialog的宽度为270dp
        WindowManager m = activity.getWindowManager();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();

        // The width is set after show(), converting 270dp to pixels through PixelUtil.
        p.width = PixelUtil.dip2px(activity, 270);

        dialog.getWindow().setAttributes(p);
    }


    public interface AlertDialogBtnClickListener {
        void clickPositive();
    }

}
