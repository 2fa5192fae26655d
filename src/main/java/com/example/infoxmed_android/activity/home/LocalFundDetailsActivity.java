/*
 * Shows the details of one local fund project passed in by the launching screen, plus a tab area
 * listing that project leader's publications. initView reads the record from the intent and fills
 * the labelled text rows. initData then builds one fragment page for the leader and unit, hands it
 * to a ViewPager, and links that pager to a MagicIndicator tab strip. initData needs initView to
 * have run first, because it reads itemData and mViewPager, both of which initView sets.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.viewpager.PageAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.college.LocalFundDetailsFragment;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView;
import com.yf.module_data.home.ai.DfjjSearchBean;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 地方基金详情界面
 */
public class LocalFundDetailsActivity extends BaseActivity {
    private MagicIndicator mMagicIndicator;
    private ViewPager mViewPager;
    /**
     * Pages handed to PageAdapter, filled in initData; its order must match the title list built
     * there.
     */
    private ArrayList<Fragment> mListFragment = new ArrayList<>();
    /**
     * The record being shown, set once in initView and read again in initData.
     */
    private DfjjSearchBean.DataBean itemData;

    @Override
    public void initView() {
        new TitleBuilder(this).
                setTitleText("详情")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Expects a serializable DfjjSearchBean.DataBean under the extra key "data"; every later
        // text row and the fragment arguments come from it.
        itemData = (DfjjSearchBean.DataBean) getIntent().getSerializableExtra("data");
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvProjectNumber = findViewById(R.id.tv_project_number);//项目批准号
        TextView tvYearApproval = findViewById(R.id.tv_year_approval);//批准年份
        TextView tvInCharge = findViewById(R.id.tv_in_charge);//负责人
        TextView tvAmountFunding = findViewById(R.id.tv_amount_funding);//资助金额
        TextView tvReportingProvinces = findViewById(R.id.tv_provinces);//申报省市
        TextView tvSubjectClassification = findViewById(R.id.tv_subject_classification);//学科分类
        TextView tvReportingUnit = findViewById(R.id.tv_reporting_unit);//依托单位
        TextView tvProjectType = findViewById(R.id.tv_project_type);//项目类型
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        tvTitle.setText(itemData.getTitle());
        tvProjectNumber.setText("项目批准号：" + itemData.getProjectCode());
        tvYearApproval.setText("批准年份：" + itemData.getApproveYear() + "年");
        tvInCharge.setText("负责人：" + itemData.getLeader());
        // Both an empty amount and exactly "0" show the "暂无" placeholder; otherwise the unit "万"
        // is appended, so "15" becomes "资助金额：15万" while "0.0" is not caught and shows "0.0万".
        if (StringUtils.isEmpty(itemData.getAmount())
                || itemData.getAmount().equals("0")) {
            tvAmountFunding.setText("资助金额：暂无");
        } else {
            tvAmountFunding.setText("资助金额：" + itemData.getAmount() + "万");

        }
        tvReportingProvinces.setText("申报省市：" + itemData.getProvince());
        // An empty subject falls back to the same "暂无" placeholder; the other rows concatenate
        // their values directly.
        if (!StringUtils.isEmpty(itemData.getSubject())) {
            tvSubjectClassification.setText("学科分类：" + itemData.getSubject());
        } else {
            tvSubjectClassification.setText("学科分类：暂无");
        }
        tvReportingUnit.setText("依托单位：" + itemData.getUnit());
        tvProjectType.setText("项目类型：" + itemData.getProjectType());
    }

    @Override
    public void initData() {
        // Tab titles, one per entry in mListFragment at the same index; here there is a single tab
        // named after the leader.
        List<String> mDataList = new ArrayList<>();
        mDataList.add(itemData.getLeader() + "发表的文献");
        // The fragment gets the leader name and unit, the same two fields used in the tab title
        // and the unit row.
        mListFragment.add(LocalFundDetailsFragment.newInstance(itemData.getLeader(), itemData.getUnit()));
        PageAdapter mAdapter = new PageAdapter(getSupportFragmentManager(), mListFragment, mDataList);
        mViewPager.setAdapter(mAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // getCount follows mDataList, so adding a page means adding both a title here and a
        // fragment to mListFragment.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is bold 16sp text whose colour switches between the grey normal
                // colour and the black selected colour as the pager moves.
                ColorFlipPagerTitleView title = new ColorFlipPagerTitleView(context);

                title.setText(mDataList.get(index));
                title.setTextSize(16);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                //设置未选中字体的颜色
                title.setNormalColor(context.getColor(R.color.color_666666));
                //设置选中字体颜色
                title.setSelectedColor(context.getColor(R.color.color_000000));
                //标题点击事件监听
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title selects the page with the same index, which keeps the
                        // tabs and pages aligned.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return title;
            }

            //底部指示器的样式
            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                //mode 横线的样式
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));//横线高度
                indicator.setLineWidth(UIUtil.dip2px(context, 30));//横线宽度
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));//横线的圆角半径大小
                indicator.setStartInterpolator(new AccelerateInterpolator());//动画效果，加速变化
                indicator.setColors(Color.parseColor("#4B639F"));//横线颜色
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        //设置viewpager和指示器联动
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public int intiLayout() {
        // Layout that holds the views looked up by id in initView.
        return R.layout.activity_local_fund_details;
    }
}
