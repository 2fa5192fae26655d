/*
 * Sets up a tab strip over a ViewPager. It finds the MagicIndicator with id magic_indicators in
 * the given activity and fills it with one bold title per string in the list. A rounded line is
 * drawn under the selected title, and the strip is bound to the pager so scrolling and selection
 * stay in step. All setup runs once, from the constructor. A click on a title first notifies the
 * optional listener and then switches the pager to that page; setListener may be called after
 * construction because the click handler reads the field at click time.
 */
package com.example.infoxmed_android.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 标题组件的封装
 */
public class MagicIndicatorView {
    /**
     * Stays null when the constructor skipped setup because the activity or pager was null, so
     * setBackgroundColor relies on setup having run.
     */
    private MagicIndicator magicIndicators;
    private Activity mActivity;
    private onListener listener;
    private ViewPager mViewPager;
    /**
     * Holds the caller's list itself, not a copy; the adapter reads its size and entries whenever
     * the navigator asks for them.
     */
    private List<String> mList;

    public MagicIndicatorView(Activity activity, ViewPager viewPager, List<String> data) {
        mActivity = activity;
        mViewPager = viewPager;
        mList = data;
        init();
    }

    /**
     * Both guards return before anything is looked up, leaving the indicator without a navigator
     * and unbound from the pager.
     */
    private void init() {
        if (mActivity == null) {
            return;
        }
        if (mViewPager == null) {
            return;
        }
        magicIndicators = mActivity.findViewById(R.id.magic_indicators);
        magicIndicators.setBackgroundColor(mActivity.getColor(R.color.color_F5F7FB));
        //初始化 CommonNavigator
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title captures its own index, so tapping the title at position 2 reports 2
                // to the listener and moves the pager to page 2.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(mActivity.getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(mActivity.getResources().getColor(R.color.color_000000));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.OnListener(index);
                        }
                        // Runs after the listener call; the indicator then follows the new page
                        // through the binding made at the end of init.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Exact mode draws the line at the fixed 25 dp width set below instead of the
                // title's width; it is 4 dp high with a 2 dp corner radius, so its ends are fully
                // rounded.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setColors(mActivity.getColor(R.color.color_4B639F));
                return linePagerIndicator;
            }
        });
        magicIndicators.setNavigator(commonNavigator);
        // Bound after the navigator is set, so the pager's scroll and selection events move the
        // indicator's highlight and line.
        ViewPagerHelper.bind(magicIndicators, mViewPager);
    }

    public void setBackgroundColor(int color) {
        magicIndicators.setBackgroundColor(color);
    }

    //接口回调传值
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the zero-based index of the tapped title.
     */
    public interface onListener {
        void OnListener(int index);
    }
}
