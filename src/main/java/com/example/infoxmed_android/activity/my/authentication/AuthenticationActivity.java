/*
 * Shows the account's identity-verification screen. It asks the server for the current review
 * status, then puts the matching status fragment into fragmentContainer. The status fragments call
 * back into this activity: showNoAuthentication swaps in the verification form, and
 * showAnotherFragment layers a submission-success screen into the same container. The studentState
 * flag read from the launching Intent is forwarded to the form fragment in both the status path
 * and showNoAuthentication.
 */
package com.example.infoxmed_android.activity.my.authentication;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.authentication.fragment.AuthenticationAddedFragment;
import com.example.infoxmed_android.activity.my.authentication.fragment.AuthenticationFailedFragment;
import com.example.infoxmed_android.activity.my.authentication.fragment.AuthenticationSuccessFragment;
import com.example.infoxmed_android.activity.my.authentication.fragment.NoAuthenticationFragment;
import com.example.infoxmed_android.activity.my.authentication.fragment.SubmissionSuccessFragment;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.StudentCheckStatusBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 认证入口
 */
public class AuthenticationActivity extends BaseActivity implements MyView {


    /**
     * Holds the most recently created form fragment; it is reassigned each time the form is shown
     * and is not read back anywhere in this class.
     */
    private NoAuthenticationFragment mNoAuthenticationFragment;

    private SubmissionSuccessFragment mSubmissionSuccessFragment;

    /**
     * Request body for the status query; nothing in this class puts entries in it, so Gson
     * serializes it as an empty JSON object, {}.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this activity as its view, so results of its requests come back through success
     * or error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Defaults to 0 when the Intent has no "student" extra; passed as the first argument of
     * NoAuthenticationFragment.newInstance.
     */
    private int studentState = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_authentication;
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
        //调用方传入的学生认证标记，交给未认证界面使用
        studentState = getIntent().getIntExtra("student", 0);

    }

    @Override
    public void initData() {
        //认证状态
        presenter.getpost("identity/getCheckStatus", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), StudentCheckStatusBean.class);

    }

    @Override
    public void success(Object data) {
        // Replies of any other type are ignored here.
        if (data instanceof StudentCheckStatusBean) {
            //认证状态  -1 身份未认证  0 待审核  1 审核通过  2 审核失败  3 已认证
            StudentCheckStatusBean bean = (StudentCheckStatusBean) data;
            // Only code 0 is treated as a valid reply; for any other code no fragment is placed,
            // so the container keeps whatever it already shows.
            if (bean.getCode() == 0) {
                // A status outside -1 to 3 matches no case and changes nothing on screen.
                switch (bean.getData().getStatus()) {
                    case -1:
                        // 【身份未认证】 -1
                        mNoAuthenticationFragment = NoAuthenticationFragment.newInstance(studentState, 0);
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragmentContainer, mNoAuthenticationFragment)
                                .commit();
                        break;
                    case 0:
                        // 【待审核】  0
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragmentContainer, new SubmissionSuccessFragment())
                                .commit();
                        break;
                    case 1:
                        // 【审核通过】  1
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragmentContainer, new AuthenticationSuccessFragment())
                                .commit();

                        break;
                    case 2:
                        // 【审核失败】  2
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragmentContainer, new AuthenticationFailedFragment(bean.getData().getMsg()))
                                .commit();

                        break;
                    case 3:
                        // 【已认证】 3
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.fragmentContainer, new AuthenticationAddedFragment())
                                .commit();
                        break;
                }
            }
        }

    }

    @Override
    public void error(String e) {

    }
    /**
     * 展示未认证的界面
     */
    public void showNoAuthentication() {
        // replace detaches whatever status fragment is in the container, so the form takes over
        // the whole area. AuthenticationAddedFragment and AuthenticationFailedFragment reach this
        // through their host activity.
        mNoAuthenticationFragment = NoAuthenticationFragment.newInstance(studentState, 0);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentContainer, mNoAuthenticationFragment)
                .commit();
    }

    /**
     * 在当前界面上添加并展示提交成功的Fragment
     */
    public void showAnotherFragment() {
        // A new instance on every call, kept in mSubmissionSuccessFragment.
        mSubmissionSuccessFragment = new SubmissionSuccessFragment();
        FragmentManager fm = getSupportFragmentManager();
        // 开启Fragment事务
        FragmentTransaction transaction = fm.beginTransaction();

        // add instead of replace: any fragment already in the container stays attached, and the
        // new one is placed in the same container on top of it.
        transaction.add(R.id.fragmentContainer, mSubmissionSuccessFragment);
        transaction.show(mSubmissionSuccessFragment);

        // 事务提交
        transaction.commit();
    }
}
