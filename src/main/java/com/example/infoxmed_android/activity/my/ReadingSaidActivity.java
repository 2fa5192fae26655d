/*
 * Binds one switch to the "readingSaid" setting in SpInfoUtil, where 0 (never set) and 1 mean on
 * and 2 means off.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.TitleBuilder;

public class ReadingSaidActivity extends BaseActivity {
    @Override
    public int intiLayout() {
        return R.layout.activity_personalized;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {

        new TitleBuilder(this).setTitleText("阅读标识").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        Switch mSwitcher = findViewById(R.id.switcher);
        // Example: a fresh install reads 0, so the switch starts checked; only a stored 2 starts
        // it unchecked.
        mSwitcher.setChecked(SpInfoUtil.getInt("readingSaid", 0) == 0 || SpInfoUtil.getInt("readingSaid", 0) == 1);
        mSwitcher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes 1 or 2, never 0, so once the user toggles, the setting is always
                // explicit.
                if (isChecked) {
                    SpInfoUtil.putInt("readingSaid", 1);
                } else {
                    SpInfoUtil.putInt("readingSaid", 2);
                }
                mSwitcher.setChecked(isChecked);

            }
        });

    }

}
