/*
 * Shows the summary screen for one past meeting. It reads a summary bean from the launching
 * intent, fills the two title views, then posts the meeting id to a category dictionary endpoint
 * through the presenter. When success receives the category list, it adds one
 * ConferenceSummaryFragment per category to the list the pager adapter was built with, refreshes
 * the adapter, and builds a tab strip bound to the pager. initData needs the bean and the pager
 * that initView assigns.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.MyAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.chart.ConferenceSummaryFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.MeetingCategoryDictBean;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConferenceSummaryDetailsActivity extends BaseActivity implements MyView {
    /**
     * The presenter is built with this activity as its MyView, so request results come back
     * through success and error.
     */
    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    /**
     * Request parameters; only meetingId is put here, and Gson turns the map into a JSON body such
     * as {"meetingId": <id>}.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private WSResponseConferenceSummaryBean wsResponseConferenceSummaryBean;
    private ViewPager indentViewpager;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    /**
     * Fragment pages handed to MyAdapter in initData; success appends to this list and then calls
     * notifyDataSetChanged on the adapter.
     */
    private List<Fragment> list = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("会议摘要").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        // The intent must carry a WSResponseConferenceSummaryBean under "data";
        // getSerializableExtra returns null when the key is absent, and the setText calls below
        // would then throw a NullPointerException.
        wsResponseConferenceSummaryBean = (WSResponseConferenceSummaryBean) getIntent().getSerializableExtra("data");
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_sub_title = findViewById(R.id.tv_sub_title);
        TextView tv_juan = findViewById(R.id.tv_juan);
        TextView tv_time = findViewById(R.id.tv_time);
        magicIndicator = findViewById(R.id.magic_indicator);
        indentViewpager = findViewById(R.id.indent_viewpager);

        tv_title.setText(wsResponseConferenceSummaryBean.getAscoPastMeetingTitle());
        tv_sub_title.setText(wsResponseConferenceSummaryBean.getAscoPastMeetingTitleCn());
    }

    @Override
    public void initData() {
        // Reads the id from the bean set in initView, so this must run after initView.
        map.put("meetingId",wsResponseConferenceSummaryBean.getAscoPastMeetingId());
        mPresenter.getpost(
                "infoxmed20/getMeetingCategoryDict",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                MeetingCategoryDictBean.class
        );

        // The adapter starts with an empty list, so the pager shows no pages until the category
        // response arrives.
        adapter = new MyAdapter(getSupportFragmentManager(), list);
        indentViewpager.setAdapter(adapter);
    }

    @Override
    public void success(Object data) {
        // Any other result type is ignored. A null or empty data list adds no pages and builds no
        // tab strip.
        if (data instanceof MeetingCategoryDictBean){
            MeetingCategoryDictBean bean = (MeetingCategoryDictBean) data;
            if (bean != null){
                if (bean.getData() != null && !bean.getData().isEmpty()){
                    List<MeetingCategoryDictBean.DataBean> data1 = bean.getData();
                    for (int ii=0;ii<data1.size();ii++){
                        // Fragments are added in response order, so page i matches category i and
                        // tab i below. Each page gets the entry's own meeting id as a string and
                        // its category value.
                        list.add(ConferenceSummaryFragment.newInstance(String.valueOf(data1.get(ii).getAscoPastMeetingId()),data1.get(ii).getCategory()));
                    }

                    // Called once, after every page is added, so the pager picks up the new count
                    // in one refresh.
                    adapter.notifyDataSetChanged();

                    initMagicIndicator(data1);
                }
            }
        }
    }

    /**
     * Failures are not handled: the pager stays empty and no tabs appear.
     */
    @Override
    public void error(String err) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_conference_summary_details;
    }

    /**
     * 话题
     * */
    private void initMagicIndicator(List<MeetingCategoryDictBean.DataBean> data) {
        // Tab count and labels come from the same data list that built the pages. Labels use
        // getCategoryZh, while the fragments were given getCategory.
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.color_F5F7FB));
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(data.get(index).getCategoryZh());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_000000));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tab index equals page index, so tapping a tab jumps to the matching
                        // fragment.
                        indentViewpager.setCurrentItem(index);
                    }
                });

                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 25dp line under the selected tab, whatever the title
                // width; it is 4dp tall with 2dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(PixelUtil.dip2px(context, 4));
                indicator.setLineWidth(PixelUtil.dip2px(context, 25));
                indicator.setRoundRadius(PixelUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#4B639F"));

                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // moves the highlighted tab and its line.
        ViewPagerHelper.bind(magicIndicator, indentViewpager);
    }
}
