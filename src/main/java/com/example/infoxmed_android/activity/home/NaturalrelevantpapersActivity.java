/*
 * Shows the detail page for one national natural science fund project, identified by the "gzrID"
 * Intent extra. initView binds the views, and initData posts {"id": gzrID} to the detail endpoint
 * through the presenter. success fills the header text views from the returned DataBean, then
 * builds a ViewPager of child fragments with a MagicIndicator tab strip. The tab titles and
 * fragments are built in parallel lists, which must keep the same order.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.viewholder.NationalNatureProjectSummaryFragment;
import com.example.infoxmed_android.adapter.viewpager.PageAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.NationalNaturalBean;
import com.example.infoxmed_android.fragment.college.CollegeRangeFragment;
import com.example.infoxmed_android.fragment.home.gzr.NationalNaturalResultsPapersFragment;
import com.example.infoxmed_android.fragment.register.RegisterFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements MyView so the presenter can deliver the detail reply to success and failures to
 * error.
 */
public class NaturalrelevantpapersActivity extends BaseActivity implements MyView {

    //标题
    private TextView tvTitle;
    //负责人
    private TextView tvSubtitle;
    //项目编号
    private TextView tvProjectNumber;
    //金额
    private TextView tvAmount;
    //批准年份
    private TextView tvSupportType;
    //执行时间
    private TextView tvSubjectAreas;
    //项目类型
    private TextView tvAuthors;
    //单位
    private TextView tvJournalName;
    //学科分类
    private TextView tvOrganization;

    private MagicIndicator mMagicIndicator;

    private ViewPager mViewPager;

    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Project id from the Intent; it is sent as the only key of the detail request.
     */
    private String mGzrId;

    /**
     * Fragments for the pager, index-aligned with the title list built in success.
     */
    private ArrayList<Fragment> mListFragment = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_naturalrelevantpapers;
    }

    @Override
    public void initView() {

        //头部
        new TitleBuilder(this).setTitleText("国自然基金").setLeftIco(R.drawable.icon_back).setLeftIcoListening(view -> finish());

        Intent mIntent = getIntent();

        // Without an Intent or an id, the method returns before any findViewById, so the views
        // stay unbound.
        if (mIntent == null)
            return;

        mGzrId = mIntent.getStringExtra("gzrID");

        if (mGzrId == null)
            return;

        tvTitle = findViewById(R.id.tv_title);
        tvProjectNumber = findViewById(R.id.tv_project_number);
        tvSubtitle = findViewById(R.id.tv_sbtitle);
        tvAmount = findViewById(R.id.tv_amount);
        tvSupportType = findViewById(R.id.tv_support_type);
        tvSubjectAreas = findViewById(R.id.tv_subject_areas);
        tvAuthors = findViewById(R.id.tv_authors);
        tvJournalName = findViewById(R.id.tv_journal_name);
        tvOrganization = findViewById(R.id.tv_organization);
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        // The map carries only the id, which Gson writes as {"id": "..."}.
        map.put("id", mGzrId);
        presenter.getpost("medtools/gzr/getGzrjjDetail", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), NationalNaturalBean.class);
    }

    @Override
    public void success(Object obj) {
        if (obj instanceof NationalNaturalBean) {

            NationalNaturalBean bean = (NationalNaturalBean) obj;

            // A reply whose data is null leaves the header texts and the pager untouched.
            if (bean.getData() != null) {

                NationalNaturalBean.DataBean dataBean = bean.getData();

                //设置文本
                tvTitle.setText("题目：" + dataBean.getTitle());
                tvSubtitle.setText("负责人：" + dataBean.getOwner());
                tvProjectNumber.setText("项目编号：" + dataBean.getProjectId());
                // Start and end times are joined with a hyphen, and the amount gets a 万 suffix.
                tvSubjectAreas.setText("执行时间：" + dataBean.getStartTime() + "-" + dataBean.getEndTime());
                tvSupportType.setText("批准年份：" + dataBean.getApproveYear());
                tvAuthors.setText("项目类型：" + dataBean.getProjectType());
                tvAmount.setText("金额：" + dataBean.getAmount() + "万");
                tvJournalName.setText("单位：" + dataBean.getOrganization());

                StringBuilder mBuilder = new StringBuilder();

                // Only null skips a level, so an empty name still adds its label. With only levels
                // 1 and 2 set to A and B, the text reads "学科分类：一级分类：A; 二级分类：B; ".
                if (dataBean.getCategoryName1() != null) {
                    mBuilder.append("一级分类：");
                    mBuilder.append(dataBean.getCategoryName1() + "; ");
                }

                if (dataBean.getCategoryName2() != null) {
                    mBuilder.append("二级分类：");
                    mBuilder.append(dataBean.getCategoryName2() + "; ");
                }

                if (dataBean.getCategoryName3() != null) {
                    mBuilder.append("三级分类：");
                    mBuilder.append(dataBean.getCategoryName3() + "; ");
                }

                tvOrganization.setText("学科分类：" + mBuilder.toString());

                List<String> mDataList = new ArrayList<>();

                String abstractEnglish = dataBean.getAbstractEnglish();
                String abstractChinese = dataBean.getAbstractChinese();
                String abstractFinished = dataBean.getAbstractFinished();
                String reportAlbum = dataBean.getReportAlbum();

                //设置viewpager数据

                if (!StringUtils.isEmpty(abstractEnglish) || !StringUtils.isEmpty(abstractChinese) || !StringUtils.isEmpty(abstractFinished) || !StringUtils.isEmpty(reportAlbum)) {
                    mDataList.add("项目概括");
                    mListFragment.add(NationalNatureProjectSummaryFragment.newInstance(dataBean));
                }

                // The next three titles pair, in order, with the three fragments added below.
                // Reordering only one of the two groups would put the wrong page under a tab.
                mDataList.add("成果论文");
                mDataList.add(dataBean.getOwner() + "的其他基金");
                mDataList.add(dataBean.getOwner() + "发表的文献");


                // The result-papers page is keyed by project number, the other-funds page by the
                // record id as a string plus owner and organization, and the literature page by
                // owner and organization.
                mListFragment.add(NationalNaturalResultsPapersFragment.newInstance(dataBean.getProjectId()));
                mListFragment.add(CollegeRangeFragment.newInstance(String.valueOf(dataBean.getId()),dataBean.getOwner(), dataBean.getOrganization()));
                mListFragment.add(RegisterFragment.newInstance(dataBean.getOwner(), dataBean.getOrganization()));

                // PageAdapter receives both lists and serves each fragment with the title at the
                // same index.
                PageAdapter adapter = new PageAdapter(getSupportFragmentManager(), mListFragment, mDataList);

                mViewPager.setAdapter(adapter);

                CommonNavigator mCommonNavigator = new CommonNavigator(this);
                // The tab strip reads its count and labels from mDataList, so it always shows as
                // many tabs as the titles added above.
                mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public int getCount() {
                        return mDataList.size();
                    }

                    @Override
                    public IPagerTitleView getTitleView(Context context, final int index) {
                        SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                        simplePagerTitleView.setText(mDataList.get(index));
                        simplePagerTitleView.setTextSize(16);
                        simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                        simplePagerTitleView.setNormalColor(context.getColor(R.color.color_666666));
                        simplePagerTitleView.setSelectedColor(context.getColor(R.color.color_000000));
                        // Tapping a tab moves the pager to that tab's index; the captured final
                        // index is the one this view was built for.
                        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mViewPager.setCurrentItem(index);
                            }
                        });
                        return simplePagerTitleView;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // MODE_EXACTLY draws the underline at a fixed 30dp width, 4dp high with
                        // 2dp rounded ends, rather than matching the title's width.
                        LinePagerIndicator indicator = new LinePagerIndicator(context);
                        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                        indicator.setLineHeight(UIUtil.dip2px(context, 4));
                        indicator.setLineWidth(UIUtil.dip2px(context, 30));
                        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                        indicator.setStartInterpolator(new AccelerateInterpolator());
                        indicator.setColors(Color.parseColor("#4B639F"));
                        return indicator;
                    }
                });
                mMagicIndicator.setNavigator(mCommonNavigator);
                // Bind links pager scrolling to the indicator, so swiping the pages moves the tab
                // underline as well.
                ViewPagerHelper.bind(mMagicIndicator, mViewPager);
            }
        }
    }

    @Override
    public void error(String string) {

    }


}
