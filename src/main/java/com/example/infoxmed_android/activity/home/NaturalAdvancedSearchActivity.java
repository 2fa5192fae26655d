/*
 * Shows fund searches as two swipeable pages: national natural science fund first, local fund
 * second. initData loads tab titles from R.array.fund_menu, builds the navigator over those
 * titles, then pages the two fragments through a ViewPager. The indicator and pager are bound, so
 * a title tap changes the page and swiping updates the title colors. mDataList has to be loaded
 * before initMagicIndicator runs, because the navigator adapter reads it for both its count and
 * its labels.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.LocalFundFragment;
import com.example.infoxmed_android.fragment.home.NationalNaturalFoundationFragment;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class NaturalAdvancedSearchActivity extends BaseActivity {
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;
    //导航
    private List<String> mDataList;
    //fragment容器
    private ArrayList<Fragment> mListFragment = new ArrayList<>();
    @Override
    public void initView() {
        ImageView title_leftIco = (ImageView)findViewById( R.id.title_leftIco);
        magicIndicator = (MagicIndicator)findViewById( R.id.magic_indicator);
        mViewPager = (ViewPager)findViewById( R.id.viewPager);
        title_leftIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        // Arrays.asList gives a fixed-size list; it is only read afterwards, by the navigator
        // adapter.
        mDataList = Arrays.asList(getResources().getStringArray(R.array.fund_menu));
        // Must come after mDataList is assigned, otherwise getCount and getTitleView would read a
        // null list.
        initMagicIndicator();
        NationalNaturalFoundationFragment nationalNaturalFoundationFragment = new NationalNaturalFoundationFragment();
        LocalFundFragment localFundFragment = new LocalFundFragment();
        mListFragment.add(nationalNaturalFoundationFragment);
        mListFragment.add(localFundFragment);
        ClinicalViewPagerAdapter clinicalViewPagerAdapter = new ClinicalViewPagerAdapter(getSupportFragmentManager(),mListFragment);
        // The navigator was bound to mViewPager in initMagicIndicator before this adapter was set;
        // the number of pages comes from mListFragment, while the number of tabs comes from the
        // string array.
        mViewPager.setAdapter(clinicalViewPagerAdapter);
    }

    //初始化导航
    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mDataList.get(index));
                // Every tab gets the same bold text of size 16 (scaled pixels by default).
                colorFlipPagerTitleView.setTextSize(16);
                colorFlipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Tab text switches between these two colors as its page is left or selected.
                colorFlipPagerTitleView.setNormalColor(getColor(R.color.color_666666));
                colorFlipPagerTitleView.setSelectedColor(getColor(R.color.color_000000));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the captured tab position, so a tap on title 1 moves the pager
                        // to page 1, the local fund fragment.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // The line indicator is still returned but hidden, so only the title color marks
                // the selected tab.
                linePagerIndicator.setVisibility(View.GONE);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the tab colors
        // follow swipes.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }
    @Override
    public int intiLayout() {
        return R.layout.activity_nature_advanced_search;
    }
}
