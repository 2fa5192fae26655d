/*
 * Dialog that shows one English and one Chinese title passed to the constructor. Nothing is
 * inflated until builder() runs, which creates the Dialog, fills both texts and stretches the
 * window to full width. show() and cancle() do nothing before builder() has run.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.infoxmed_android.R;

public class InterpretDialog implements View.OnClickListener {

    private Context context;
    private Dialog dialog;
    private TextView tv_englishtitle;
    private TextView tv_chhtitle;
    private String eng;
    private String chtitle;

    public InterpretDialog(Context context, String eng, String chtitle) {
        this.context = context;
        this.eng = eng;
        this.chtitle = chtitle;
    }

    public InterpretDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.interpret_layout, null);
        // 创建Dialog
        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setContentView(view);

        tv_englishtitle = (TextView) view.findViewById(R.id.tv_englishtitle);
        tv_chhtitle = (TextView) view.findViewById(R.id.tv_chhtitle);
        tv_englishtitle.setText(eng);
        tv_chhtitle.setText(chtitle);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // The window is offset vertically by the full display height, and its width matches the
        // parent.
        lp.y = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.setCanceledOnTouchOutside(true);
        dialog.onWindowAttributesChanged(lp);

        // Returns this so calls can be chained, as in new InterpretDialog(c, en,
        // cn).builder().show().
        return this;
    }

    public void show() {

        if (dialog != null) {
            dialog.show();
        }
    }

    public void cancle() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {

    }

    public interface DialogClickListener {
        void play();

        void next();
    }

}
