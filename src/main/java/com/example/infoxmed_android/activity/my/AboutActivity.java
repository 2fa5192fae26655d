/*
 * Shows a static page whose title bar has a back icon that finishes the activity; initData does
 * nothing and intiLayout only supplies the layout resource.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

public class AboutActivity extends BaseActivity {
    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("关于我们")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the activity is the only action this screen handles.
                        finish();
                    }
                });
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_about;
    }
}
