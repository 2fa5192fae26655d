/*
 * Hosts two tabs, a training-assessment fragment and a medical question bank fragment, in a
 * ViewPager with a MagicIndicator title strip whose titles come from the R.array.question string
 * array. initData must add the fragments and set the adapter before initMagicIndicator1() binds
 * the strip to the pager. The open tab's index is kept in mSelectType and sent under the
 * "mSelectType" key to QuestionBankSearchActivity when the search icon is tapped.
 */
package com.example.infoxmed_android.activity.question;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.QuestionBankSearchActivity;
import com.example.infoxmed_android.adapter.MyAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.culture.HomeTrainingAssessmentFragment;
import com.example.infoxmed_android.fragment.exam.HomeMedicalQuestionBankFragment;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Listens to its own pager so that page changes keep mSelectType current.
 */
public class HomeQuestionActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ImageView                   mIvBack;
    private ImageView                   mIvSearch;
    private ViewPager                   mViewpager;
    private List<Fragment>              mFragmentList = new ArrayList<>();
    /**
     * Index of the tab in view: 0 for the training-assessment page and 1 for the question bank,
     * matching the order of the fragments in initData. It starts at 0 because the pager opens on
     * its first page.
     */
    private int                         mSelectType = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_home_question;
    }

    @Override
    public void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvSearch = (ImageView) findViewById(R.id.iv_search);
        mViewpager = (ViewPager) findViewById(R.id.viewPager);
        mIvBack.setOnClickListener(this);
        mIvSearch.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Fragment order fixes tab order, and titles are taken from R.array.question in array
        // order, so the array entries must follow the same order.
        mFragmentList.add(new HomeTrainingAssessmentFragment());
        mFragmentList.add(new HomeMedicalQuestionBankFragment());
        mViewpager.addOnPageChangeListener(this);
        MyAdapter      adapter = new MyAdapter(getSupportFragmentManager(), mFragmentList,Arrays.asList(getResources().getStringArray(R.array.question)));
        mViewpager.setAdapter(adapter);
        initMagicIndicator1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Sends the index of the open tab to the search screen.
                Bundle bundle=new Bundle();
                bundle.putInt("mSelectType",mSelectType);
                IntentUtils.getIntents().Intent(HomeQuestionActivity.this,QuestionBankSearchActivity.class,bundle);
                break;
        }
    }

    /**
     * 初始化MagicIndicator
     *
     */
    private void initMagicIndicator1() {

        MagicIndicator      magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicators);
        magicIndicator.setBackgroundColor(getColor(R.color.color_FFFFFF));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count is the number of entries in R.array.question, re-read from
                // resources on each call.
                return Arrays.asList(getResources().getStringArray(R.array.question)) == null ? 0: Arrays.asList(getResources().getStringArray(R.array.question)).size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is bold at size 17, using the color_666666 resource when idle and
                // color_000000 when selected. Tapping it moves the pager to that index, which
                // fires onPageSelected and updates mSelectType.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(Arrays.asList(getResources().getStringArray(R.array.question)).get(index));
                simplePagerTitleView.setTextSize(17);

                Typeface typ = Typeface.defaultFromStyle(Typeface.BOLD);
                simplePagerTitleView.setTypeface(typ);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_000000));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {

                // Returns null, so no indicator is supplied and only the title colours mark the
                // selection.
                return null;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the strip so the title
        // colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewpager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Fires for swipes and for title taps alike, keeping mSelectType equal to the page in
        // view.
        mSelectType=position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
