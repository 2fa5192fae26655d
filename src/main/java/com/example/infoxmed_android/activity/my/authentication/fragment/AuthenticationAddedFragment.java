/*
 * Screen for status 3, already verified. It offers two underlined or clickable links: one starts
 * AuthenticationAddedActivity, and the other asks the hosting AuthenticationActivity to swap in
 * the verification form.
 */
package com.example.infoxmed_android.activity.my.authentication.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationActivity;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationAddedActivity;
import com.example.infoxmed_android.util.IntentUtils;

/**
 * 已认证
 */
public class AuthenticationAddedFragment extends Fragment {
    View rootView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_authentication_added, container, false);
        TextView commitInformation = rootView.findViewById(R.id.tv_commit_information);
        // Sets the paint flags to underline alone, replacing the TextView's previous flags rather
        // than adding to them.
        commitInformation.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        commitInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts AuthenticationAddedActivity with no extra data; the current activity
                // stays underneath.
                IntentUtils.getIntents().Intent(getActivity(), AuthenticationAddedActivity.class, null);

            }
        });
        rootView.findViewById(R.id.tv_certification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 得到父Activity，调用showNoAuthentication()
                AuthenticationActivity AuthenticationActivity = (AuthenticationActivity) getActivity();
                if (AuthenticationActivity != null) {
                    AuthenticationActivity.showNoAuthentication();
                }

            }
        });
        return rootView;
    }
}
