/*
 * Screen for status 2, review failed. It shows the server's failure message and offers a link to
 * AuthenticationAddedActivity. Its tv_got button sends the hosting AuthenticationActivity back to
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
 * 认证失败
 */
public class AuthenticationFailedFragment extends Fragment {
    /**
     * Set only by the one-argument constructor and not stored in the fragment's arguments, so it
     * is null whenever the no-argument constructor is used.
     */
    private String mFailedContent;

    public AuthenticationFailedFragment(String failedContent) {
        mFailedContent = failedContent;
    }

    /**
     * The fragment framework uses this constructor when it re-creates the fragment, which leaves
     * mFailedContent null and the reason text empty.
     */
    public AuthenticationFailedFragment() {
    }

    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_authentication_failed, container, false);
        TextView commitInformation = rootView.findViewById(R.id.tv_commit_information);
        commitInformation.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        commitInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(getActivity(), AuthenticationAddedActivity.class, null);

            }
        });
        TextView mTvFailure_reason = rootView.findViewById(R.id.tv_failure_reason);
        rootView.findViewById(R.id.tv_got).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 得到父Activity，调用showNoAuthentication()
                AuthenticationActivity AuthenticationActivity = (AuthenticationActivity) getActivity();
                if (AuthenticationActivity != null) {
                    AuthenticationActivity.showNoAuthentication();
                }

            }
        });
        // setText with null shows empty text rather than failing.
        mTvFailure_reason.setText(mFailedContent);
        return rootView;
    }

}
