/*
 * Caches the entry views of a RecyclerView item, namely the registration, certification,
 * communities, customer service, customer, help and subscribe-subject containers plus the
 * tv_enjoy_exclusive text, each found by id once when the holder is created. The holder only looks
 * views up: visibility, text and clicks are left to the code that binds it, and a field stays null
 * if the inflated layout lacks its id.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

public class EntryViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout mRegistration;
    public RelativeLayout mCertification;
    public LinearLayout mCommunitys;
    public LinearLayout mCustomerService;
    public LinearLayout mCustomer;
    public LinearLayout mUsingHelp;
    public TextView mEnjoyExclusive;
    public RelativeLayout mSubscribeSubject;


    public EntryViewHolder(@NonNull View itemView) {
        super(itemView);

        mRegistration = itemView.findViewById(R.id.lin_registration);
        mCertification = itemView.findViewById(R.id.rl_certification);
        mCommunitys = itemView.findViewById(R.id.lin_communitys);
        mCustomerService = itemView.findViewById(R.id.lin_customer_service);
        mCustomer = itemView.findViewById(R.id.lin_customer);
        mUsingHelp = itemView.findViewById(R.id.lin_using_help);
        mEnjoyExclusive = itemView.findViewById(R.id.tv_enjoy_exclusive);
        mSubscribeSubject = itemView.findViewById(R.id.rl_subscribe_subject);
    }
}
