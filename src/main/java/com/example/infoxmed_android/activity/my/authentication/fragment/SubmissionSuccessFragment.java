/*
 * Screen for status 0, awaiting review, also layered in by
 * AuthenticationActivity.showAnotherFragment; its only action opens AuthenticationAddedActivity.
 */
package com.example.infoxmed_android.activity.my.authentication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationAddedActivity;
import com.example.infoxmed_android.util.IntentUtils;

/**
 * 提交成功
 */
public class SubmissionSuccessFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_submission_success, container, false);
        // Must run after rootView is inflated, because initView looks up its link through
        // rootView.
        initView();
        return rootView;
    }

    private void initView() {
        rootView.findViewById(R.id.tv_commit_information).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(getActivity(), AuthenticationAddedActivity.class, null);

            }
        });

    }

}
