/*
 * Shows the enterprise profile returned by enterprise/getEnterpriseInfo: its logo, its name and
 * its VIP expiry time. initData posts the request, and success fills the views only when the
 * response is an EnterpriseInfoBean whose code is 0. Any other response leaves the views as they
 * are laid out.
 */
package com.example.infoxmed_android.activity.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.EnterpriseInfoBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 我的企业信息
 */

public class MyEnterpriseActivity extends BaseActivity implements  MyView {
    private ImageView mLg;
    private TextView mOwnedEnterpeise;
    private TextView mTitle;
    private TextView mTime;
    /**
     * Nothing in this class puts entries into this map, so the request body built from it is the
     * empty JSON object "{}".
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public int intiLayout() {
        return R.layout.activity_my_enterprise;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("我的")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        mLg = findViewById(R.id.iv_lg);
        mOwnedEnterpeise = findViewById(R.id.tv_owned_enterprise);
        mTitle = findViewById(R.id.tv_title);
        mTime = findViewById(R.id.tv_time);
    }

    @Override
    public void initData() {
        presenter.getpost("enterprise/getEnterpriseInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map) + ""), EnterpriseInfoBean.class);
    }


    @Override
    public void success(Object object) {
        if (object instanceof EnterpriseInfoBean) {
            EnterpriseInfoBean enterpriseInfoBean = (EnterpriseInfoBean) object;
            // A non-zero code skips all updates, so getData() is read only after the code check
            // passes.
            if (enterpriseInfoBean.getCode() == 0) {
                GlideUtils.loadImage(this, enterpriseInfoBean.getData().getLogo(), mLg);
                mOwnedEnterpeise.setText("归属企业：" + enterpriseInfoBean.getData().getName());
                // The raw expiry value is formatted by DateUtils.getDateToMinuteStrings and then
                // shown after the "VIP有效期：" prefix.
                mTime.setText("VIP有效期：" + DateUtils.getDateToMinuteStrings(enterpriseInfoBean.getData().getVipExpireDate()));
            }

        }
    }

    @Override
    public void error(String e) {

    }

}
