/*
 * Opens a screen with the verification title and a back arrow that closes it. As soon as its data
 * step runs, it fills its container with the verification form in mode 1.
 */
package com.example.infoxmed_android.activity.my.authentication;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.authentication.fragment.NoAuthenticationFragment;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

/**
 * 已认证
 */
public class AuthenticationAddedActivity extends BaseActivity {
    @Override
    public int intiLayout() {
        return R.layout.activity_authentication_added;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(getResources().getString(R.string.AUTHENTICATION))
                .setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        showAuthenticationInformation();
    }

    /**
     * 跳转认证信息填写
     */
    public void showAuthenticationInformation() {
        // Student flag 0 and mode 1, unlike AuthenticationActivity, which passes its own
        // studentState and mode 0.
        NoAuthenticationFragment mNoAuthenticationFragment = NoAuthenticationFragment.newInstance(0, 1);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, mNoAuthenticationFragment)
                .commit();
    }

}
