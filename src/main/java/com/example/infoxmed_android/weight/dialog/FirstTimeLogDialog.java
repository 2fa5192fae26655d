/*
 * Centered dialog with a close icon and a link button that opens a web page. builder inflates the
 * layout and creates the dialog with 50 dp side padding. It must run before show or cancle, which
 * do nothing while the dialog is null. The link button builds the page URL from
 * LinkWeb.invitationVip plus the value stored under "token", then opens BaseWebViewActivity with
 * it under the key "url".
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.yf.module_base.util.sp.SpzUtils;

public class FirstTimeLogDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context context;

    public FirstTimeLogDialog(Context context){
        this.context = context;
    }

    public FirstTimeLogDialog builder(){
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(R.layout.firsttimeloglayout, null);
        ImageView cancel = view.findViewById(R.id.cancel);
        TextView tvLeave = view.findViewById(R.id.tvLeave);
        cancel.setOnClickListener(this);
        tvLeave.setOnClickListener(this);


        // 定义Dialog布局和参数
        dialog = new Dialog(context,R.style.DialogStyle);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // 50 dp of left and right padding inside a MATCH_PARENT window keeps the content inset
        // from the screen edges.
        window.getDecorView().setPadding(PixelUtil.dip2px(context,50), 0, PixelUtil.dip2px(context,50), 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        dialog.setContentView(view);
        return this;
    }

    public void show(){
        if (dialog!=null){
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.cancel:
                cancle();
                break;
            case R.id.tvLeave:
                Bundle bundle = new Bundle();
                // The stored token is appended directly to the base link with no separator.
                bundle.putString("url", LinkWeb.invitationVip+ SpzUtils.getString("token"));
                IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class,bundle);
                // The dialog is not closed, so it is still there when the user returns from the
                // page.
                break;
        }

    }

    /**
     * Uses cancel rather than dismiss, so any cancel listener set on the dialog is also notified.
     */
    public void cancle(){
        if (dialog!=null){
            dialog.cancel();
        }
    }
}
