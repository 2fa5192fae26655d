/*
 * Shows a screen titled 智能助手 whose content is a SmartAssistantMenuView built in code and added to
 * the layout's frame. The back icon finishes the activity.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.chat.menu.SmartAssistantMenuView;

public class SmartAssistantMenuActivity extends BaseActivity {
    @Override
    public int intiLayout() {
        return R.layout.activity_ai_chart_home;
    }

    @Override
    public void initView() {
        TitleBuilder titleBuilder = new TitleBuilder(this);
        titleBuilder.setTitleText("智能助手").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        // Built with this activity as its context instead of being inflated from the layout.
        SmartAssistantMenuView smartAssistantMenuView = new SmartAssistantMenuView(this);
        frameLayout.addView(smartAssistantMenuView);
    }

    @Override
    public void initData() {

    }
}
