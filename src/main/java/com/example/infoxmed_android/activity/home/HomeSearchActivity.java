/*
 * Search screen: sets a title bar whose back icon closes it, then puts a newly built
 * HomeSearchView into frame_search; no data is loaded here.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.HomeSearchView;

public class HomeSearchActivity extends BaseActivity {
    @Override
    public int intiLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(getString(R.string.search))
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // The search view is built in code with this activity as its context and added to the
        // frame in the layout.
        FrameLayout frameLayout = findViewById(R.id.frame_search);
        HomeSearchView homeSearchView = new HomeSearchView(HomeSearchActivity.this);
        frameLayout.addView(homeSearchView);
    }

    /**
     * Left empty; loading is up to the added HomeSearchView.
     */
    @Override
    public void initData() {

    }

}
