/*
 * Shows a centered picker with six search-field rows and passes the chosen field's label and a
 * numeric code to the caller. builder must run before show or cancle: it inflates the layout,
 * registers this object as the click handler on every row, and creates the Dialog with a 270 dp
 * wide window. show and cancle do nothing while dialog is null. onClick maps the tapped row to a
 * code from 1 to 6, calls clickPositive, then dismisses.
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
import com.example.infoxmed_android.util.PixelUtil;

/**
 * 简述：基础搜索单词的弹出框
 */

public class PrimaryTitleDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private AlertDialogBtnClickListener alertDialogBtnClickListeners;
    /**
     * Code of the last tapped row; it is 0 until the first pick and is overwritten on each click.
     */
    private int TYPE = 0;
    public PrimaryTitleDialog(Context context) {
        this.context = context;
    }

    public PrimaryTitleDialog builder(AlertDialogBtnClickListener alertDialogBtnClickListener) {

        this.alertDialogBtnClickListeners = alertDialogBtnClickListener;

        // Inflated with a null parent because the view becomes the Dialog's content below, where
        // its size comes from the window attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_seracg_primary, null);

        RelativeLayout rl_time = (RelativeLayout) view.findViewById(R.id.rl_time);
        RelativeLayout rl_author = (RelativeLayout) view.findViewById(R.id.rl_author);
        RelativeLayout rl_title = (RelativeLayout) view.findViewById(R.id.rl_title);
        RelativeLayout rl_keyword = (RelativeLayout) view.findViewById(R.id.rl_keyword);
        RelativeLayout rl_journal = (RelativeLayout) view.findViewById(R.id.rl_journal);
        RelativeLayout rl_abstract = (RelativeLayout) view.findViewById(R.id.rl_abstract);
        rl_time.setOnClickListener(this);
        rl_author.setOnClickListener(this);
        rl_title.setOnClickListener(this);
        rl_keyword.setOnClickListener(this);
        rl_journal.setOnClickListener(this);
        rl_abstract.setOnClickListener(this);

        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Removing the decor padding lets the content fill the fixed width set below.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        int width =  PixelUtil.dip2px(context, 270);
        lp.width = width;

        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        // The changed attributes take effect only when they are written back to the window with
        // setAttributes.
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

    public void cancle(){
        if (dialog != null){
            dialog.cancel();
        }
    }

    @Override
    public void onClick(View view) {
        // Codes by row are time 1, author 2, title 3, keyword 4, journal 5 and abstract 6, and the
        // text passed is the row's label; e.g. tapping rl_author sends ("作者", 2). The listener
        // runs before dismiss, so it acts while the dialog is still showing.
        switch (view.getId()) {
            case R.id.rl_time:
                TYPE = 1;
                alertDialogBtnClickListeners.clickPositive("发表日期", TYPE);
                dialog.dismiss();
                break;
            case R.id.rl_author:
                TYPE = 2;
                alertDialogBtnClickListeners.clickPositive("作者", TYPE);
                dialog.dismiss();
                break;
            case R.id.rl_title:
                TYPE = 3;
                alertDialogBtnClickListeners.clickPositive("标题", TYPE);
                dialog.dismiss();
                break;
            case R.id.rl_keyword:
                TYPE = 4;
                alertDialogBtnClickListeners.clickPositive("关键字", TYPE);
                dialog.dismiss();
                break;
            case R.id.rl_journal:
                TYPE = 5;
                alertDialogBtnClickListeners.clickPositive("期刊", TYPE);
                dialog.dismiss();
                break;
            case R.id.rl_abstract:
                TYPE = 6;
                alertDialogBtnClickListeners.clickPositive("摘要", TYPE);
                dialog.dismiss();
                break;
        }

    }

    /**
     * text is the row's display label and TYPE is its code from 1 to 6.
     */
    public interface AlertDialogBtnClickListener {
        void clickPositive(String text, int TYPE);
    }

}
