/*
 * Static binders that fill the sections of a profile-style screen from one MyFragmentBean: the
 * header, a pair of menu grids, an activity area and an entry area. Each takes a context, the
 * matching view holder and the bean. They read login, VIP and certification state from the bean,
 * plus a few values stored through SharedPreferencesUtil and SpzUtils. The header and grid binders
 * cast fixed positions of getContentData(), index 0 to HeadData and index 2 to CommonData. Click
 * listeners capture the bean and check isLogin when tapped, sending logged-out users to
 * LoginActivity.
 */
package com.example.infoxmed_android.adapter.my.viewbind;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.activity.my.PersonalSettingsActivity;
import com.example.infoxmed_android.activity.my.SetUpActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.activity.my.login.NewUserRegistrationActivity;
import com.example.infoxmed_android.adapter.CommonFunctionsAdapter;
import com.example.infoxmed_android.adapter.my.MyContentAdapter;
import com.example.infoxmed_android.adapter.my.viewholder.AreaViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.CommonViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.EntryViewHolder;
import com.example.infoxmed_android.adapter.my.viewholder.HeadViewHolder;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.bean.my.MyFragmentBean;
import com.example.infoxmed_android.enums.CertificationType;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewHolderBinder {
    /**
     * Opaque ARGB colour used for the non-student VIP name, expiry text and icon tint, and for the
     * partner-IP badge text.
     */
    static final int COLOR_VIP = 0xFFFCD7A1;

    /**
     * Binds the header: name, expiry line, avatar, VIP badge, certification badges, check-in icon
     * and the navigation taps. The logged-in VIP, logged-in non-VIP and logged-out states each
     * pick their own icons, colours and visible rows.
     */
    public static void bindType1Data(Context context, HeadViewHolder holder, final MyFragmentBean data) {
        // Index 0 must hold a HeadData, otherwise the cast throws ClassCastException.
        MyFragmentBean.HeadData headDate = (MyFragmentBean.HeadData) data.getContentData().get(0);
        holder.name.setText(data.isLogin() ? headDate.getName() : context.getString(R.string.my_login));
        // When the stored partner-IP flag is set, the expiry line shows a fixed prefix plus the
        // expiry time kept in the same preferences file instead of the bean's own expiry. In
        // either case the line is empty and hidden unless the user is both logged in and VIP.
        if (SharedPreferencesUtil.getBoolean(context, "vipIp", "isPartnerIp", false)) {
            holder.mTime.setText(data.isLogin() && data.isVip() ? "IP" + "有效期至: " + SharedPreferencesUtil.getString(context, "vipIp", "vipExpiredTime", "") : "");
        } else {
            holder.mTime.setText(data.isLogin() && data.isVip() ? headDate.getUserExpire() : "");
        }
        holder.mTime.setVisibility(data.isLogin() && data.isVip() ? View.VISIBLE : View.GONE);
        GlideUtils.loadHeadImage(context, headDate.getHeadUrl(), holder.mHead);
        holder.mNoLogin.setVisibility(data.isLogin() ? View.GONE : View.VISIBLE);
        // The VIP badge row follows isVip alone, without the login check the other VIP views use.
        holder.mLinVip.setVisibility(data.isVip() ? View.VISIBLE : View.GONE);
        // The white icon variants are used only for a logged-in VIP; every other state gets the
        // default icons.
        holder.mScan.setImageResource(data.isLogin() && data.isVip() ? R.mipmap.icon_white_scan : R.mipmap.icon_scan);
        holder.mSetUp.setImageResource(data.isLogin() && data.isVip() ? R.mipmap.icon_white_sup : R.mipmap.icon_setting);
        holder.mAlreadyRenew.setVisibility(data.isLogin() && data.isVip() ? View.VISIBLE : View.GONE);
        if (data.isLogin()) {
            // Students and other VIPs get different header backgrounds, and a logged-in non-VIP
            // gets plain white.
            if (data.getCertificationType() == CertificationType.STUDENT) {
                holder.mHeadBg.setBackgroundResource(data.isLogin() && data.isVip() ? R.mipmap.icon_student_vip_bg : R.color.color_FFFFFF);
            } else {
                holder.mHeadBg.setBackgroundResource(data.isLogin() && data.isVip() ? R.mipmap.icon_vip_bg : R.color.color_FFFFFF);
            }
            if (data.isVip()) {
                //VIP页面
                if (SharedPreferencesUtil.getBoolean(context, "vipIp", "isPartnerIp", false)) {
                    holder.mTvVip.setText("认证IP");
                    holder.mTvVip.setTextColor(COLOR_VIP);
                } else {
                    holder.mTvVip.setText(data.getCertificationType() == CertificationType.STUDENT ? "医学生VIP" : "尊享VIP");
                    holder.mTvVip.setTextColor(data.getCertificationType() == CertificationType.STUDENT ? ContextCompat.getColor(context, R.color.ffffff) : COLOR_VIP);
                }
                holder.mIvVip.setImageResource(R.mipmap.icon_vip);
                holder.mIvVip.setColorFilter(data.getCertificationType() == CertificationType.STUDENT ? ContextCompat.getColor(context, R.color.ffffff) : COLOR_VIP);
                holder.mLinVip.setBackgroundResource(data.getCertificationType() == CertificationType.STUDENT ? R.drawable.my_lin_student_vip_shape : R.drawable.my_lin_vip_shape);
                holder.name.setTextColor(data.getCertificationType() == CertificationType.STUDENT ? ContextCompat.getColor(context, R.color.ffffff) : COLOR_VIP);
                holder.mTime.setTextColor(data.getCertificationType() == CertificationType.STUDENT ? ContextCompat.getColor(context, R.color.ffffff) : COLOR_VIP);
                // Both certification rows are hidden first, and the switch re-shows the degree row
                // for each listed type; DEFAULT has no case here, so its degree row stays hidden.
                holder.mLinNoVipCertification.setVisibility(View.GONE);
                holder.mLinDegreeHolder.setVisibility(View.GONE);
                switch (data.getCertificationType()) {
                    case DOCTOR:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_doctor_vip);
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_doctor));
                        break;
                    case PHARMACIST:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_pharmacist_vip);
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_pharmacist));
                        break;
                    case NURSE:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_nurse_vip);
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_nurse));
                        break;
                    case TECHNICIAN:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_technician_vip);
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_technician));
                        break;
                    case RESEARCHER:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_researcher_vip);
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_researcher));
                        break;
                    case TEACHING:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_teaching_vip);
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_teaching));
                        break;
                    // Only the student case tints the degree icon and text white; the other cases
                    // leave the tint and text colour the views already had.
                    case STUDENT:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_student_vip);
                        holder.mIvDegreeHolder.setColorFilter(ContextCompat.getColor(context, R.color.ffffff));
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_student));
                        holder.mTvDegreeHolder.setTextColor(ContextCompat.getColor(context, R.color.ffffff));
                        break;
                    case ENTERPRISE:
                        holder.mLinDegreeHolder.setVisibility(View.VISIBLE);
                        holder.mIvDegreeHolder.setImageResource(R.mipmap.icon_certified_enterprise_vip);
                        holder.mTvDegreeHolder.setText(context.getResources().getString(R.string.certified_enterprise));
                        break;
                }
            } else {
                //未VIP页面
                switch (data.getCertificationType()) {
                    case DOCTOR:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_doctor);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_doctor));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case PHARMACIST:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_pharmacist);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_pharmacist));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case NURSE:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_nurse);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_nurse));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case TECHNICIAN:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_technician);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_technician));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case RESEARCHER:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_researcher);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_researcher));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case TEACHING:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_teaching);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_teaching));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case STUDENT:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_student);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_student));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case ENTERPRISE:
                        holder.mIvNoVipCertification.setImageResource(R.mipmap.icon_certified_enterprise);
                        holder.mTvNotVipCertification.setText(context.getResources().getString(R.string.certified_enterprise));
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        break;
                    case DEFAULT:
                        holder.mLinNoVipCertification.setVisibility(View.VISIBLE);
                        holder.mLinDegreeHolder.setVisibility(View.GONE);
                        break;
                }
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            }
        } else {
            // Logged out: black name on a white header, with both certification rows hidden.
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            holder.mHeadBg.setBackgroundResource(R.color.color_FFFFFF);
            holder.mLinNoVipCertification.setVisibility(View.GONE);
            holder.mLinDegreeHolder.setVisibility(View.GONE);
        }
        // The VIP and non-VIP sets each have a checked-in and a not-checked-in image; a logged-out
        // user always gets the non-VIP not-checked-in one.
        if (data.isLogin() && data.isVip()) {
            holder.mCheckIn.setImageResource(headDate.isCheckIn() ? R.mipmap.icon_my_isvip_checkin : R.mipmap.icon_my_no_isvip_checkin);
        } else if (data.isLogin() && !data.isVip()) {
            holder.mCheckIn.setImageResource(headDate.isCheckIn() ? R.mipmap.icon_my_vip_checkin : R.mipmap.icon_my_no_vip_checkin);
        } else {
            holder.mCheckIn.setImageResource(R.mipmap.icon_my_no_vip_checkin);
        }
        // Name and avatar taps open personal settings for a logged-in user and the login screen
        // otherwise, judged by the bean at tap time.
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isLogin())
                    IntentUtils.getIntents().Intent(context, PersonalSettingsActivity.class, null);
                else IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
            }
        });

        holder.mHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isLogin())
                    IntentUtils.getIntents().Intent(context, PersonalSettingsActivity.class, null);
                else IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
            }
        });
        // Settings opens whatever the login state.
        holder.mSetUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().Intent(context, SetUpActivity.class, null);
            }
        });
        holder.mNoLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records a user-action event before opening registration with type 1 in the
                // bundle.
                DotUtile.addUserUA(context, context.getResources().getString(R.string.ua_register_button));
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                IntentUtils.getIntents().Intent(context, NewUserRegistrationActivity.class, bundle);
            }
        });
        holder.mAlreadyRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-in user always reaches MemberServiceAgreementActivity. Only a VIP gets
                // a url extra, either the student page or the other VIP page, each with the stored
                // token appended as a query value. A non-VIP therefore opens it with an empty
                // bundle.
                if (data.isLogin()) {
                    Bundle bundle = new Bundle();
                    if (data.isVip())
                        if (data.getCertificationType() == CertificationType.STUDENT) {
                            bundle.putString("url", "https://h5.medapp.example/vip-h5/studentVip/index.html?token=" + SpzUtils.getString("token"));
                        } else {
                            bundle.putString("url", "https://h5.medapp.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token"));
                        }
                    IntentUtils.getIntents().Intent(context, MemberServiceAgreementActivity.class, bundle);
                } else IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
            }
        });
    }

    /**
     * Splits the menu items at content index 2 into two four-column vertical staggered grids.
     * Items whose group equals the literal below go to the content grid, and all others go to the
     * common-functions grid. Both adapters receive the same number argument.
     */
    public static void bindType3Data(Context context, CommonViewHolder holder, MyFragmentBean data, int number) {
        MyFragmentBean.CommonData commonDate = (MyFragmentBean.CommonData) data.getContentData().get(2);
        List<HomeCustomMenuBean.DataBean> itemData = commonDate.getData1();
        List<HomeCustomMenuBean.DataBean> staggeredLeft = new ArrayList<>();
        List<HomeCustomMenuBean.DataBean> staggeredRight = new ArrayList<>();
        // A null itemData leaves both lists empty instead of failing.
        for (int i = 0; itemData != null && i < itemData.size(); i++) {
            if (itemData.get(i).getGroup().equals("我的内容"))
                staggeredLeft.add(itemData.get(i));
            else staggeredRight.add(itemData.get(i));
        }
        // With no menu data, the grids keep whatever layout manager and adapter they already had.
        if (commonDate.getData1() != null) {
            // Two separate managers are needed because a RecyclerView LayoutManager can be
            // attached to only one RecyclerView at a time.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            holder.mRecycleContent.setLayoutManager(layoutManager);
            holder.mRecycleCommon.setLayoutManager(layoutManager1);
            MyContentAdapter myContentAdapter = new MyContentAdapter(context, staggeredLeft, number);
            CommonFunctionsAdapter commonFunctionsAdapter = new CommonFunctionsAdapter(context, staggeredRight, number);
            // Fresh adapters are created on every bind, so each call replaces the grid contents
            // entirely.
            holder.mRecycleContent.setAdapter(myContentAdapter);
            holder.mRecycleCommon.setAdapter(commonFunctionsAdapter);

        }

    }

    /**
     * Sets only click listeners; nothing in this section's display depends on the bean, and login
     * is checked at tap time.
     */
    public static void bindType4Data(Context context, AreaViewHolder holder, MyFragmentBean data) {
        holder.mMovablePoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isLogin()) {
                    // A user-action event is logged before the poster screen opens.
                    DotUtile.addUserUA(context, context.getResources().getString(R.string.ua_Points_Hub));
                    IntentUtils.getIntents().Intent(context, MovablePosterActivity.class, null);
                } else
                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
            }
        });
        holder.mFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.isLogin()) {
                    Bundle bundle = new Bundle();
                    // The stored token is appended directly to LinkWeb.activityHome, and
                    // isShowTitleBar 2 is passed to the web view activity.
                    bundle.putString("url", LinkWeb.activityHome + SpzUtils.getString("token"));
                    bundle.putInt("isShowTitleBar", 2);
                    IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
                } else IntentUtils.getIntents().Intent(context, LoginActivity.class, null);

            }
        });
    }

    /**
     * Binds the entry area. The exclusive-benefits entry shows only when getCertification()
     * returns 0. The registration and certification entries show when the user is logged out, or
     * logged in with a stored enterpriseId of "0" or empty.
     */
    public static void bindType5Data(Context context, EntryViewHolder holder, MyFragmentBean data) {
        holder.mEnjoyExclusive.setVisibility(data.getCertification() == 0 ? View.VISIBLE : View.GONE);
        if (data.isLogin()) {
            // Both entries use the same condition in each branch, so they are always shown or
            // hidden together; SpzUtils.getString is read again for each comparison.
            holder.mRegistration.setVisibility(SpzUtils.getString("enterpriseId").equals("0") || SpzUtils.getString("enterpriseId").equals("") ? View.VISIBLE : View.GONE);
            holder.mCertification.setVisibility(SpzUtils.getString("enterpriseId").equals("0") || SpzUtils.getString("enterpriseId").equals("") ? View.VISIBLE : View.GONE);
        } else {
            holder.mRegistration.setVisibility(View.VISIBLE);
            holder.mCertification.setVisibility(View.VISIBLE);
        }
        holder.mUsingHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a fixed help page through JumpUtil whatever the login state.
                JumpUtil.mNewJump(context, "https://h5.medapp.example/newLw-h5/#/pdfPage?category=1&isShowTitleBar=1");
            }
        });
    }
}
