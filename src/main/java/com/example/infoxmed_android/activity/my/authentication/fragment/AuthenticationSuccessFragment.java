/*
 * Screen for status 1, review passed. It names the approved role from a locally stored
 * certificationType value, and its tv_know button opens AuthenticationAddedActivity.
 */
package com.example.infoxmed_android.activity.my.authentication.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.authentication.AuthenticationAddedActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_base.util.sp.SpzUtils;

/**
 * 认证成功
 */
public class AuthenticationSuccessFragment extends Fragment {
    View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_authentication_success, container, false);
        TextView success_title = rootView.findViewById(R.id.tv_success_title);
        rootView.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.getIntents().Intent(getActivity(), AuthenticationAddedActivity.class, null);

            }
        });
        // The stored value must be a decimal integer string, since parseInt throws on anything
        // else, null included. For example, "3" selects the nurse title, while "9" falls to
        // default and keeps the layout's own text.
        switch (Integer.parseInt(SpzUtils.getString("certificationType"))) {
            case 1:
                success_title.setText("您已成功认证为医生！");
                break;
            case 2:
                success_title.setText("您已成功认证为药师！");
                break;
            case 3:
                success_title.setText("您已成功认证为护士！");
                break;
            case 4:
                success_title.setText("您已成功认证为技师！");
                break;
            case 5:
                success_title.setText("您已成功认证为研究员！");
                break;
            case 6:
                success_title.setText("您已成功认证为教学！");
                break;
            case 7:
                success_title.setText("您已成功认证为学生！");
                break;
            case 8:
                success_title.setText("您已成功认证为企业！");
                break;
            default:
                break;
        }
        return rootView;
    }
}
