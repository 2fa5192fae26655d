/*
 * Asks the user whether to activate the permissions of a card named by title, and forwards which
 * of three views was tapped to onListener. The title is stored before initView so it can be built
 * into the prompt text. initView makes this object the click handler for the cancel icon and both
 * text buttons. onClick only calls the listener and never dismisses the dialog, so closing it is
 * left to the listener's owner.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;

public class SecretKeyStatusDialog extends BaseDialog implements View.OnClickListener {
    private String mTitle;
    private onListener listener;
    private Context mContext;

    public SecretKeyStatusDialog(@NonNull Context context, String title) {
        super(context);
        this.mContext= context;
        this.mTitle=title;
        initView();
    }

    private void initView() {
        TextView text = mDialog.findViewById(R.id.text);
        TextView tvMembershipVip = mDialog.findViewById(R.id.tv_membership_vip);
        TextView tvOpenRights = mDialog.findViewById(R.id.tv_open_rights);
        ImageView ivCancel = mDialog.findViewById(R.id.cancel);
        // The prompt embeds the title, e.g. the title "VIP" gives a prompt ending in 激活此卡的VIP权限？
        text.setText("尊敬的用户您好，您是否要激活此卡的" +mTitle+"权限？");
        tvMembershipVip.setOnClickListener(this);
        tvOpenRights.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.secret_key_status_layout;
    }

    @Override
    public void onClick(View v) {
        // The cancel icon maps to OnDismissListener, tv_membership_vip to OnJuseSeeListener and
        // tv_open_rights to OnOpenRightsListener; without a listener every tap is ignored.
        switch (v.getId()) {
            case R.id.cancel:
                if(listener!=null){
                    listener.OnDismissListener();
                }
                break;
            case R.id.tv_membership_vip:
                if (listener != null) {
                    listener.OnJuseSeeListener();

                }
                break;
            case R.id.tv_open_rights:
                if (listener != null) {
                    listener.OnOpenRightsListener();
                }
                break;
        }
    }

    public interface onListener {
        void OnJuseSeeListener();
        void OnOpenRightsListener();
        void OnDismissListener();

    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
    @Override
    public int getMarginLeftRight() {
        return 270;
    }
}
