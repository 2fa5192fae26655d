/*
 * Centered membership prompt. builder inflates dialog_mmember, wires the close button and two
 * action buttons, and sizes the window; show and cancle do nothing until builder has created the
 * dialog. Both action buttons send a user with an empty stored token to LoginActivity. Otherwise
 * one opens MemberServiceAgreementActivity and the other opens BaseWebViewActivity at
 * LinkWeb.invitationVip with the token appended. If a UA title has been set, each action button
 * first calls DotUtile.addUserUA with its own string resource.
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
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_base.util.sp.SpzUtils;

public class MmemberDialog implements View.OnClickListener {


    private Context context;
    private Dialog dialog;
    /**
     * Only tested for being non-empty to decide whether addUserUA is called; its text is never
     * passed on.
     */
    private String mUaTitle;


    public MmemberDialog(Context context) {

        this.context = context;
    }

    public void setUaTitle(String title) {
        this.mUaTitle = title;
    }

    /**
     * Must be called before show. It returns this so that construction, builder and show can be
     * chained.
     */
    public MmemberDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_mmember, null);
        ImageView cancel = (ImageView) view.findViewById(R.id.cancel);
        TextView tv_open_rights = (TextView) view.findViewById(R.id.tv_open_rights);
        TextView tv_membership_vip = (TextView) view.findViewById(R.id.tv_membership_vip);
        cancel.setOnClickListener(this);

        tv_open_rights.setOnClickListener(this);
        tv_membership_vip.setOnClickListener(this);


        dialog = new Dialog(context, R.style.DialogStyle);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        // The 50dp side padding on the decor view, together with MATCH_PARENT width, leaves a
        // margin on each side of the centered dialog.
        dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(context, 50), 0, DensityUtil.dip2px(context, 50), 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialog.setContentView(view);
        return this;

    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void cancle() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                cancle();
                break;
            case R.id.tv_open_rights:

                // An empty stored token is treated as not logged in, so the user is sent to log in
                // instead.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);

                } else {
                    if (mUaTitle != null && !mUaTitle.isEmpty()) {
                        DotUtile.addUserUA(context, context.getResources().getString(R.string.ua_GP_open_membership_button));
                    }
                    IntentUtils.getIntents().Intent(context, MemberServiceAgreementActivity.class, null);
                }

                break;

            case R.id.tv_membership_vip:
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);

                } else {
                    if (mUaTitle != null && !mUaTitle.isEmpty()) {
                        DotUtile.addUserUA(context, context.getResources().getString(R.string.ua_GP_free_membership_button));
                    }
                    Bundle bundle = new Bundle();
                    // The invitation URL is LinkWeb.invitationVip followed directly by the raw
                    // token string.
                    bundle.putString("url", LinkWeb.invitationVip + SpzUtils.getString("token"));
                    IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
                }

                break;
        }
    }
}
