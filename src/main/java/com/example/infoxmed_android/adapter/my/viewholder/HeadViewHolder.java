/*
 * Resolves every view of the head row once, when the holder is created, and keeps them in public
 * fields so the binding code can set text, images and visibility without repeated lookups. The
 * fields fall into groups: identity (background, avatar, name, time), actions (scan, settings,
 * check-in), and three strips for VIP status, degree-holder certification and non-VIP
 * certification, each with its container, icon and text.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

/**
 * Holds the views of the "my" page head row (avatar, name, VIP strip, certification badges, scan,
 * settings and check-in buttons); ViewHolderBinder fills them.
 */
public class HeadViewHolder extends RecyclerView.ViewHolder {
    public View mHeadBg;
    public ImageView mHead;
    public TextView name;
    public TextView mTime;
    public ImageView mNoLogin;
    public ImageView mScan;
    public ImageView mSetUp;
    public ImageView mCheckIn;
    public View mLinVip;
    public ImageView mIvVip;
    public TextView mTvVip;
    public TextView mAlreadyRenew;
    public View mLinDegreeHolder;
    public ImageView mIvDegreeHolder;
    public TextView mTvDegreeHolder;
    public View mLinNoVipCertification;
    public ImageView mIvNoVipCertification;
    public TextView mTvNotVipCertification;

    /**
     * Every lookup depends on an id in the inflated row; an id missing from the layout leaves its
     * field null, and binding code touching that field would throw.
     */
    public HeadViewHolder(@NonNull View itemView) {
        super(itemView);

        mHeadBg = itemView.findViewById(R.id.head_bg);
        // Several field names differ from their ids, e.g. mHead reads iv_head and mNoLogin reads
        // iv_no_login_vip, so trace the layout by id rather than by field name.
        mHead = itemView.findViewById(R.id.iv_head);
        name = itemView.findViewById(R.id.name);
        mTime = itemView.findViewById(R.id.tv_time);
        mNoLogin = itemView.findViewById(R.id.iv_no_login_vip);
        mScan = itemView.findViewById(R.id.iv_scan);
        mSetUp = itemView.findViewById(R.id.iv_set_up);
        mCheckIn = itemView.findViewById(R.id.iv_check_in);
        mLinVip = itemView.findViewById(R.id.lin_vip);
        mIvVip = itemView.findViewById(R.id.iv_vip);
        mTvVip = itemView.findViewById(R.id.tv_vip);
        mAlreadyRenew = itemView.findViewById(R.id.tv_already_renew);
        mLinDegreeHolder = itemView.findViewById(R.id.lin_degree_holder);
        mIvDegreeHolder = itemView.findViewById(R.id.iv_degree_holder);
        mTvDegreeHolder = itemView.findViewById(R.id.tv_degree_holder);
        mLinNoVipCertification = itemView.findViewById(R.id.lin_no_vip_certification);
        mIvNoVipCertification = itemView.findViewById(R.id.iv_no_vip_certification);
        mTvNotVipCertification = itemView.findViewById(R.id.tv_not_vip_certification);
    }
}
