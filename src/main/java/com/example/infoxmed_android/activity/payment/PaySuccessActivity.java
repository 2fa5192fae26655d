/*
 * Static confirmation screen shown after a payment. It sets the activity_pay_success layout and a
 * title bar whose back icon finishes the activity. initData does nothing, so the screen shows only
 * the layout's content.
 */
package com.example.infoxmed_android.activity.payment;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

public class PaySuccessActivity extends BaseActivity {
    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("支付成功")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pay_success;
    }
}
