/*
 * Builds the college screen: a search box that opens the college search page, a banner carousel
 * loaded from the network, and a tab strip over a pager of seven child fragments whose titles come
 * from a string array. initViews binds the views and the search click, and loadData reads those
 * same fields, so initViews must run first. loadData starts the banner request, fills the pager,
 * and builds a MagicIndicator navigator whose tab clicks log an event and then switch pages. The
 * banner callback parses the JSON response, shows each item's picture, and on tap logs the item id
 * and jumps to its Android URL.
 */
package com.example.infoxmed_android.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.CollegeSearchActivity;
import com.example.infoxmed_android.adapter.viewpager.PageAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.BannerBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.fragment.collection.MedicalCoursesFragment;
import com.example.infoxmed_android.fragment.college.ExpertInformationFragment;
import com.example.infoxmed_android.fragment.college.FamousSchoolsOnlineFragment;
import com.example.infoxmed_android.fragment.college.MedicalDataFragment;
import com.example.infoxmed_android.fragment.college.MedicalSciencePopularizationFragment;
import com.example.infoxmed_android.fragment.college.NewConferenceLiveBroadcastFragment;
import com.example.infoxmed_android.fragment.college.OverseasVideoFragment;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView;
import com.example.infoxmed_android.weight.CustomSearchBox;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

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
 * 学院
 */


public class CollegeFragment extends BasesFragment {

    /**
     * Pager pages in tab order; position i here must match position i of the title array, because
     * the adapter and the navigator both index by position.
     */
    private ArrayList<Fragment> mListFragment = new ArrayList<>();
    /**
     * Found in initViews but only given an adapter later, inside the asynchronous banner callback.
     */
    public Banner mBanner;
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;


    @Override
    public void initViews(View view) {
        // Receives a top margin equal to the status bar height, so the header is not drawn under
        // the status bar.
        LinearLayout viewById = view.findViewById(R.id.linearlayout);
        CustomSearchBox mSearchBox = view.findViewById(R.id.customSearchBox);
        mMagicIndicator = view.findViewById(R.id.magic_indicator);
        mViewPager = view.findViewById(R.id.popularScienceViewPager);
        mBanner = view.findViewById(R.id.banner);
        //适配状态栏高度
        BarUtils.addMarginTopEqualStatusBarHeight(viewById);
        // Logs the search event first, then opens the search page; overridePendingTransition is
        // called after startActivity so the custom animation applies to that launch.
        mSearchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打点
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_College_search_page));
                Intent intent = new Intent(getActivity(), CollegeSearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.search_in, R.anim.search_out);
            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_college;
    }

    @Override
    public void loadData() {
        getBanner();
        // The array's size sets the tab count in getCount, while mListFragment sets the page
        // count, so both must list the same pages in the same order.
        List<String> mDataList = Arrays.asList(getActivity().getResources().getStringArray(R.array.college_kingkong_menu));
        mListFragment.add(new MedicalSciencePopularizationFragment());
        mListFragment.add(new MedicalCoursesFragment());
        mListFragment.add(new OverseasVideoFragment());
        mListFragment.add(new NewConferenceLiveBroadcastFragment());
        mListFragment.add(new MedicalDataFragment());
        mListFragment.add(new ExpertInformationFragment());
        mListFragment.add(new FamousSchoolsOnlineFragment());
        // The adapter receives the activity's support fragment manager, the seven fragments and
        // the titles.
        PageAdapter adapter = new PageAdapter(getActivity().getSupportFragmentManager(), mListFragment, mDataList);
        mViewPager.setAdapter(adapter);

        // The navigator asks the adapter below for one title view per index and one shared
        // indicator.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Grey 666666 when unselected and black when selected, bold at 16 sp.
                SimplePagerTitleView commonPagerTitleView = new ColorFlipPagerTitleView(context);
                commonPagerTitleView.setText(mDataList.get(index));
                commonPagerTitleView.setTextSize(16);
                commonPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                commonPagerTitleView.setNormalColor(context.getColor(R.color.color_666666));
                commonPagerTitleView.setSelectedColor(context.getColor(R.color.color_000000));
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击添加打点
                        switch (index) {
                            case 0:
                                //医学科普
                                DotUtile.addUserUA(v.getContext(), "AI$022$001");
                                break;
                            case 1:
                                //AI$023$001 医学课程
                                DotUtile.addUserUA(v.getContext(), "AI$023$001");
                                break;
                            case 2:
                                //AI$025$001 海外视频
                                DotUtile.addUserUA(v.getContext(), "AI$025$001");
                                break;
                            case 3:
                                //AI$026$001 会议直播
                                DotUtile.addUserUA(v.getContext(), "AI$026$001");
                                break;
                            case 4:
                                //AI$027$001 医学资料
                                DotUtile.addUserUA(v.getContext(), "AI$027$001");
                                break;
                            case 5:
                                //AI$028$001 名医资讯
                                DotUtile.addUserUA(v.getContext(), "AI$028$001");
                                break;
                        }

                        // Changing the pager's page also moves the indicator, through the binding
                        // made at the end of loadData.
                        mViewPager.setCurrentItem(index);

                    }
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //指示器宽度固定为lineWidth
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // Applied to the line's start edge while it animates between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setColors(Color.parseColor("#4B639F"));//指示器的线颜色
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator, so the line follows
        // swipes as well as tab clicks.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    /**
     * 获取banner
     */
    private void getBanner() {
        // The result arrives later in onSuccess, after loadData has already returned.
        OkHttpUtil.getBanner(1, new NetworkCallback() {
            @Override
            public void onSuccess(Object t) {
                Gson gson = new Gson();
                // The callback passes an Object that is cast to String here and parsed with Gson
                // into BannerBean.
                BannerBean bannerBean = gson.fromJson((String) t, BannerBean.class);
                List<BannerBean.DataBean> bannerData = bannerBean.getData();
                // Each item's pic URL is taken in list order, so banner position i is bannerData
                // item i, which the click listener relies on; addBannerLifecycleObserver ties the
                // banner to the activity's lifecycle.
                mBanner.setAdapter(new BannerImageAdapter<String>(bannerData.stream().map(BannerBean.DataBean::getPic).collect(Collectors.toList())) {
                    @Override
                    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                        // Glide.with(itemView) links the load to that view, and the
                        // RoundedCorners(30) transform rounds the image corners by 30 pixels.
                        Glide.with(holder.itemView)
                                .load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                .into(holder.imageView);
                    }
                }).addBannerLifecycleObserver(getActivity())
                        .setIndicator(new CircleIndicator(getActivity()));
                mBanner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        //添加点击打点
                        DotUtile.addUserUA(getActivity(), "[APP]学院banner", bannerData.get(position).getId() + "");
                        // Sends the tapped item's Android URL to JumpUtil.mNewJump, which decides
                        // where to go.
                        JumpUtil.mNewJump(getActivity(), bannerData.get(position).getAndroidUrl());
                    }
                });
            }

            @Override
            public void onError(Exception e) {

            }
        });

    }
}
