/*
 * Hosts two search fragments, one for guidelines and one for institutions, in one container with a
 * tab label for each. Switching between them hides one and shows the other, so neither is
 * recreated. initView first looks both fragments up by tag, so instances that survived a
 * recreation are reused. Only the guideline fragment is added at start; the institution fragment
 * is added on its first switch. currentFragment tracks which fragment is visible.
 */
package com.example.infoxmed_android.activity.home.guide;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.guide.search.FramerSearchFragment;
import com.example.infoxmed_android.fragment.guide.search.GuiDeSearchFragment;
import com.example.infoxmed_android.view.MyView;

public class GuiDeSearchActivity extends BaseActivity implements MyView {

    private TextView mTvGuide;
    private TextView mTvFramer;
    private Fragment currentFragment;
    private GuiDeSearchFragment guiDeSearchFragment;
    private FramerSearchFragment framerSearchFragment;

    @Override
    public int intiLayout() {
        return R.layout.activity_gui_de_search;
    }

    @Override
    public void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The two fragments use different tags. The guideline fragment uses the literal
        // "guiDeSearchFragment", and the institution fragment uses its class name, which matches
        // the tag showFragment gives it when adding it.
        guiDeSearchFragment = (GuiDeSearchFragment) fragmentManager.findFragmentByTag("guiDeSearchFragment");
        framerSearchFragment = (FramerSearchFragment) fragmentManager.findFragmentByTag(FramerSearchFragment.class.getName());
        if (framerSearchFragment == null) {
            framerSearchFragment = new FramerSearchFragment();
        }
        if (guiDeSearchFragment == null) {
            guiDeSearchFragment = new GuiDeSearchFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragmentContainer, guiDeSearchFragment, "guiDeSearchFragment").show(guiDeSearchFragment).commit();
        }
        currentFragment = guiDeSearchFragment;
        // After a recreation, an institution fragment that was visible becomes current, so the
        // next switch hides the right fragment.
        if (framerSearchFragment.isAdded() && !framerSearchFragment.isHidden()) {
            currentFragment = framerSearchFragment;
        }

        mTvGuide = findViewById(R.id.tv_guide);
        mTvFramer = findViewById(R.id.tv_framer);

        ImageView mIvBack = findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(view -> finish());
        mTvGuide.setOnClickListener(view -> {
            showFragment(guiDeSearchFragment);
        });

        mTvFramer.setOnClickListener(view -> {
            showFragment(framerSearchFragment);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void error(String error) {

    }

    private void showFragment(Fragment showFragment) {
        // The label styling runs before the early return below, so tapping the tab that is already
        // open still reapplies its styling.
        if (showFragment.equals(guiDeSearchFragment)) {
            mTvGuide.setTextSize(18f);
            mTvFramer.setTextSize(14f);
            mTvGuide.setTextColor(getResources().getColor(R.color.color_000000));
            mTvFramer.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (showFragment.equals(framerSearchFragment)) {
            mTvGuide.setTextSize(14f);
            mTvFramer.setTextSize(18f);
            mTvGuide.setTextColor(getResources().getColor(R.color.color_666666));
            mTvFramer.setTextColor(getResources().getColor(R.color.color_000000));
        }
        // Returns early when the fragment is already visible, so no transaction hides and then
        // shows the same fragment.
        if (showFragment == currentFragment) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!showFragment.isAdded()) {
            // The fragment is added on first use under its class name, which lets initView find it
            // again with findFragmentByTag.
            transaction.add(R.id.fragmentContainer, showFragment, showFragment.getClass().getName());
        }
        transaction.hide(currentFragment).show(showFragment).commit();
        currentFragment = showFragment;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the fragment references when the activity is destroyed.
        currentFragment = null;
        framerSearchFragment = null;
        guiDeSearchFragment = null;
    }
}
