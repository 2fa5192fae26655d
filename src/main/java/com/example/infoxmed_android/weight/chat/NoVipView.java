/*
 * Shows the membership offer card with two buttons, and either one sends a user who is not logged
 * in to LoginActivity. For a logged-in user, "open rights" records a usage event and opens
 * MemberServiceAgreementActivity. "Free membership" records a different event and opens a web page
 * whose URL is the invitation link followed by the stored token.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.yf.module_base.util.sp.SpzUtils;

/**
 * 开通权益
 */
public class NoVipView extends FrameLayout implements View.OnClickListener {
    public NoVipView(Context context) {
        super(context);
        init();
    }

    /**
     * The view is its own click listener, and onClick dispatches on the id of the tapped view.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.no_vip_layout, this, true);
        TextView mTvOpenRights = findViewById(R.id.tv_open_rights);
        TextView mTvMembershipVip = findViewById(R.id.tv_membership_vip);
        mTvOpenRights.setOnClickListener(this);
        mTvMembershipVip.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.tv_open_rights) {//开通权益
            // Login is checked at tap time, not when the card is created, so a user who logs in
            // after it appears goes straight on.
            if (!SystemUtil.isLogin()){
                IntentUtils.getIntents().Intent(getContext(), LoginActivity.class,null);
            }else {
                DotUtile.addUserUA(getContext(),getContext().getResources().getString(R.string.ua_GP_open_membership_button));
                IntentUtils.getIntents().Intent(getContext(), MemberServiceAgreementActivity.class, null);//会员服务协议

            }
        } else if (id == R.id.tv_membership_vip) {//免费领取会员
            if (!SystemUtil.isLogin()){
                IntentUtils.getIntents().Intent(getContext(), LoginActivity.class,null);
            }else {
                DotUtile.addUserUA(getContext(),getContext().getResources().getString(R.string.ua_GP_free_membership_button));
                // 创建一个新的 Bundle
                Bundle bundle = new Bundle();
                // The token stored under "token" is appended to the invitation link as is, and the
                // combined string is passed under "url" to BaseWebViewActivity.
                bundle.putString("url", LinkWeb.invitationVip + SpzUtils.getString("token"));
                //邀请好友
                IntentUtils.getIntents().Intent(getContext(), BaseWebViewActivity.class, bundle);
            }
        }
    }
}
