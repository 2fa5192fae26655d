/*
 * Shows a centered picker of three boolean operators and passes the chosen label and a code to the
 * caller. builder must run first: it inflates the layout, makes this object the click handler for
 * the three rows, and builds a 270 dp wide Dialog that can be cancelled. show and cancle do
 * nothing until then. Each tap sets TYPE, calls clickPositive with the label, then dismisses.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.DensityUtil;

public class SearchWithDialog implements View.OnClickListener {


    private Context context;
    private Dialog dialog;
    private AlertDialogBtnClickListener alertDialogBtnClickListeners;
    private int TYPE = 0;
    public SearchWithDialog(Context context) {
        this.context = context;
    }

    public SearchWithDialog builder(AlertDialogBtnClickListener alertDialogBtnClickListener) {

        this.alertDialogBtnClickListeners = alertDialogBtnClickListener;

        // Inflated with a null parent because the view becomes the Dialog's content, sized by the
        // window attributes set below.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_popwindow_recyclerview, null);

        RelativeLayout rl_with = (RelativeLayout) view.findViewById(R.id.rl_with);
        RelativeLayout rl_or = (RelativeLayout) view.findViewById(R.id.rl_or);
        RelativeLayout rl_non = (RelativeLayout) view.findViewById(R.id.rl_non);
        rl_with.setOnClickListener(this);
        rl_or.setOnClickListener(this);
        rl_non.setOnClickListener(this);
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        int width =  DensityUtil.dip2px(context, 270);
        lp.width = width;

        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);

        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * cancel, unlike dismiss, also fires any cancel listener set on the Dialog; row taps use
     * dismiss.
     */
    public void cancle(){
        if (dialog != null){
            dialog.cancel();

        }
    }

    @Override
    public void onClick(View view) {
        // Codes are 与 (and) 1, 或 (or) 2 and 非 (not) 3; e.g. tapping rl_or sends ("或", 2). The
        // listener passed to builder must be non-null, since every row calls it.
        switch (view.getId()) {
            case R.id.rl_with:
                TYPE = 1;
                alertDialogBtnClickListeners.clickPositive("与", TYPE);
                dialog.dismiss();
                break;
            case R.id.rl_or:
                TYPE = 2;
                alertDialogBtnClickListeners.clickPositive("或", TYPE);
                dialog.dismiss();
                break;
            case R.id.rl_non:
                TYPE = 3;
                alertDialogBtnClickListeners.clickPositive("非", TYPE);
                dialog.dismiss();
                break;
        }

    }
    /**
     * text is the operator label and TYPE is its code from 1 to 3.
     */
    public interface AlertDialogBtnClickListener {
        void clickPositive(String text, int TYPE);
    }

}
