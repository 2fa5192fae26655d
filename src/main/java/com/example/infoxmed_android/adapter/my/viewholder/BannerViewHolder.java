/*
 * Drives the banner row of a RecyclerView from a MyFragmentBean. bindType2Data picks which of
 * three prompts is visible (the renew image, the VIP incomplete-profile image or the non-VIP
 * prompt strip) from the login and VIP flags, the birthday kept in SpzUtils and
 * SystemUtil.isPerfectin(). It also attaches or removes a MarqueeView, and sets click handlers
 * that open login, membership or settings screens. Stored values are read again on each bind, and
 * the marquee child persists across binds until one hides it.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.example.infoxmed_android.activity.my.MembersActivity;
import com.example.infoxmed_android.activity.my.PersonalSettingsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.my.MyFragmentBean;
import com.example.infoxmed_android.enums.CertificationType;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.weight.marquee.MarqueeView;
import com.yf.module_base.util.sp.SpzUtils;

public class BannerViewHolder extends RecyclerView.ViewHolder {
    public ImageView mRenew;
    public ImageView mIncompletePersonal;
    public LinearLayout mNoVipIncompletePersonal;
    public ImageView mIvNoVipIncompletePersonal1;
    public ImageView mIvNoVipIncompletePersonal2;
    /**
     * Marquee child added to mMarqueeView; null means none is attached, which is how bindType2Data
     * avoids adding a second one on rebind.
     */
    private MarqueeView marqueeView;
    public LinearLayout mMarqueeView;

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);

        mRenew = itemView.findViewById(R.id.iv_renew);
        mIncompletePersonal = itemView.findViewById(R.id.iv_incomplete_personal);
        mNoVipIncompletePersonal = itemView.findViewById(R.id.lin_no_vip_incomplete_personal);
        mIvNoVipIncompletePersonal1 = itemView.findViewById(R.id.iv_no_vip_incomplete_personal);
        mIvNoVipIncompletePersonal2 = itemView.findViewById(R.id.iv_no_vip_incomplete_personals);
        mMarqueeView = itemView.findViewById(R.id.marqueeView);
    }


    /**
     * Meant to run on every bind: it replaces all four click listeners, and each new listener
     * captures this call's context and data.
     */
    public void bindType2Data(Context context, MyFragmentBean data) {
        if (data.isLogin()) {
            if ("0" != (DateUtils.convertSecondsToTime(SpzUtils.getInt("totalUsedTime", 0)))) {
                // Created once per holder; a later bind that keeps the marquee visible reuses it
                // instead of stacking another view.
                if (marqueeView == null) {
                    marqueeView = new MarqueeView(context);
                    mMarqueeView.addView(marqueeView);
                }
                mMarqueeView.setVisibility(View.VISIBLE);
            } else {
                // Stopping the animator before dropping the reference and clearing the container
                // tears the marquee down fully, so the next time it is shown a new instance is
                // built.
                if (marqueeView != null) {
                    marqueeView.stopViewAnimator();
                    marqueeView = null;
                    mMarqueeView.removeAllViews();
                }
                mMarqueeView.setVisibility(View.GONE);
            }
        } else {
            if (marqueeView != null) {
                marqueeView.stopViewAnimator();
                marqueeView = null;
                mMarqueeView.removeAllViews();
            }
            mMarqueeView.setVisibility(View.GONE);
        }
        if (data.isLogin()) {
            if (data.isVip()) {
                // For a VIP, a birthday stored as 未设置 shows the first incomplete-profile image;
                // otherwise isPerfectin() with a non-null birthday shows the second one, and
                // anything else hides it.
                if (SpzUtils.getString("birthday") != null && SpzUtils.getString("birthday").equals("未设置")) {
                    mIncompletePersonal.setImageResource(R.mipmap.icon_incomplete_personal_information1);
                    mIncompletePersonal.setVisibility(View.VISIBLE);
                } else if (SystemUtil.isPerfectin() && SpzUtils.getString("birthday") != null && SpzUtils.getString("birthday") != "未设置") {
                    mIncompletePersonal.setImageResource(R.mipmap.icon_incomplete_personal_information);
                    mIncompletePersonal.setVisibility(View.VISIBLE);
                } else {
                    mIncompletePersonal.setVisibility(View.GONE);
                }
                // A VIP never sees the renew image or the non-VIP strip, whatever the birthday.
                mRenew.setVisibility(View.GONE);
                mNoVipIncompletePersonal.setVisibility(View.GONE);
            } else if (!data.isVip() && SystemUtil.isPerfectin() || (SpzUtils.getString("birthday") != null && SpzUtils.getString("birthday").equals("未设置"))) {
                // The unset-birthday background takes priority; with isPerfectin() true and a null
                // birthday neither background is set, so the strip keeps its previous one.
                if (SpzUtils.getString("birthday") != null && SpzUtils.getString("birthday").equals("未设置")) {
                    mNoVipIncompletePersonal.setBackgroundResource(R.mipmap.icon_no_vip_incomplete_personal_information1);
                } else if (SystemUtil.isPerfectin() && SpzUtils.getString("birthday") != null && SpzUtils.getString("birthday") != "未设置") {
                    mNoVipIncompletePersonal.setBackgroundResource(R.mipmap.icon_no_vip_incomplete_personal_information);
                }

                mRenew.setVisibility(View.GONE);
                mIncompletePersonal.setVisibility(View.GONE);
                mNoVipIncompletePersonal.setVisibility(View.VISIBLE);
            } else if (!data.isVip() && !SystemUtil.isPerfectin() && SpzUtils.getString("birthday") != null && SpzUtils.getString("birthday") != "未设置") {
                mRenew.setVisibility(View.VISIBLE);
                mIncompletePersonal.setVisibility(View.GONE);
                mNoVipIncompletePersonal.setVisibility(View.GONE);
            }

        } else {
            // Logged-out users see none of the three prompts.
            mRenew.setVisibility(View.GONE);
            mIncompletePersonal.setVisibility(View.GONE);
            mNoVipIncompletePersonal.setVisibility(View.GONE);
        }
        // Logged out opens LoginActivity, a non-VIP opens MemberServiceAgreementActivity, and a
        // VIP opens MembersActivity with a page address carrying the stored token.
        mRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isLogin()) {
                    Bundle mBundles = new Bundle();
                    if (data.isVip()) {
                        // Students get the student VIP page and every other certification type the
                        // other one; both append the SpzUtils token and info=see as query
                        // parameters.
                        if (data.getCertificationType() == CertificationType.STUDENT) {
                            mBundles.putString("url", "https://h5.service.example/vip-h5/studentVip/index.html?token="
                                    + SpzUtils.getString("token") + "&info=see");
                        } else {
                            mBundles.putString("url", "https://h5.service.example/vip-h5/supremeVip/index.html?token="
                                    + SpzUtils.getString("token") + "&info=see");
                        }
                        IntentUtils.getIntents().Intent(context, MembersActivity.class, mBundles);
                    } else {
                        IntentUtils.getIntents().Intent(context, MemberServiceAgreementActivity.class, null);
                    }
                } else {

                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                }
            }
        });
        // Same routing as mRenew, so a change to one handler needs the same change here.
        mIvNoVipIncompletePersonal1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.isLogin()) {
                    Bundle mBundles = new Bundle();
                    if (data.isVip()) {
                        if (data.getCertificationType() == CertificationType.STUDENT) {
                            mBundles.putString("url", "https://h5.service.example/vip-h5/studentVip/index.html?token="
                                    + SpzUtils.getString("token") + "&info=see");
                        } else {
                            mBundles.putString("url", "https://h5.service.example/vip-h5/supremeVip/index.html?token="
                                    + SpzUtils.getString("token") + "&info=see");
                        }
                        IntentUtils.getIntents().Intent(context, MembersActivity.class, mBundles);
                    } else {
                        IntentUtils.getIntents().Intent(context, MemberServiceAgreementActivity.class, null);
                    }
                } else {

                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                }
            }
        });
        // Opens PersonalSettingsActivity whatever the login or VIP state.
        mIvNoVipIncompletePersonal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(context, PersonalSettingsActivity.class, null);
            }
        });
        mIncompletePersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the BIRTHDAY_GO_TO_SETTINGS string to DotUtile.addUserUA before
                // navigating, unlike the second non-VIP image, which opens the same screen without
                // that call.
                DotUtile.addUserUA(context,context.getResources().getString(R.string.BIRTHDAY_GO_TO_SETTINGS));
                IntentUtils.getIntents().Intent(context, PersonalSettingsActivity.class, null);
            }
        });
    }
}
