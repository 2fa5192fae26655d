/*
 * Builds a journal detail panel from the single data bean passed to the constructor. The panel
 * holds text fields with a placeholder for missing values, two lists of area rows, an optional
 * index-trend line chart, and links that open the home page or the submission site. Everything
 * runs once from the constructor through initView, which calls initRelatedIntroduction, initGraph
 * and initOnClick in that order and then sizes two side views to match the measured lists. mData
 * is read again when a link is tapped, so it serves for the whole life of the view.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.JournalWosAdapter;
import com.example.infoxmed_android.adapter.home.JournalZkyAdapter;
import com.example.infoxmed_android.bean.JournalFullInfoBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class JournalRelatedIntroductionView extends LinearLayout {

    private Context mContext;
    private RecyclerView mRecyclerviewZky;
    private RecyclerView mRecyclerviewWos;

    private TextView mTvJournalHomePage, mTvSubmissionUrl, mTvChineseTranslation, mTvPublicationCycle
            , mTvCountryPublication, mTvPost, mTvLanguage, mTvPublisher, mTvStartYears, mTvChinesePublication, mTvReviewCycle;

    private LinearLayout mLinStraight, mLinPublisher;
    private LineChart mLineChart;
    /**
     * This is the only data source; every init method reads from it, and none of the shown methods
     * call setters on it.
     */
    private JournalFullInfoBean.DataBean mData;
    private List<Entry> entryList;
    private View mViewPublisher, mViewPublishers;
    private LineDataSet lineDataSet;
    DecimalFormat df = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US));
    List<Entry> list = new ArrayList<>();
    List<Float> year = new ArrayList<>();

    /**
     * data must not be null, because initView dereferences it at once; the view is fully built
     * when the constructor returns.
     */
    public JournalRelatedIntroductionView(Context context, JournalFullInfoBean.DataBean data) {
        super(context);
        mContext = context;
        mData = data;
        initView();
    }


    private void initView() {
        // Passing this as root attaches the layout's children directly to this LinearLayout.
        LayoutInflater.from(mContext).inflate(R.layout.journal_related_introduction_layout, this);
        mTvChineseTranslation = findViewById(R.id.tv_chinese_translation);
        mTvLanguage = findViewById(R.id.tv_language);
        mTvPost = findViewById(R.id.tv_post);
        mTvStartYears = findViewById(R.id.tv_start_years);
        mTvReviewCycle = findViewById(R.id.tv_review_cycle);
        mRecyclerviewZky = findViewById(R.id.recyclerviewZky);
        mRecyclerviewWos = findViewById(R.id.recyclerviewWos);
        mTvPublicationCycle = findViewById(R.id.tv_publication_cycle);
        mTvCountryPublication = findViewById(R.id.tv_country_publication);
        mTvPublisher = findViewById(R.id.tv_publisher);
        mTvChinesePublication = findViewById(R.id.tv_chinese_publication);
        mLinStraight = findViewById(R.id.lin_straight);
        mTvJournalHomePage = findViewById(R.id.tv_journal_home_page);
        mTvSubmissionUrl = findViewById(R.id.tv_submission_url);
        mLineChart = findViewById(R.id.lineChart);
        mLinPublisher = findViewById(R.id.lin_publisher);
        mViewPublisher = findViewById(R.id.view_publisher);
        mViewPublishers = findViewById(R.id.view_publishers);
        View view2 = findViewById(R.id.view);
        View view3 = findViewById(R.id.view1);
        TextView tv_no_zky = findViewById(R.id.tv_no_zky);
        TextView tv_no_wos = findViewById(R.id.tv_no_wos);

        mRecyclerviewZky.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerviewWos.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

        // Both lists share one decoration instance, which gives each a 10 dp separator in the
        // given color.
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, mContext.getColor(R.color.color_F5F7FB), DensityUtil.dip2px(mContext, 10));

        mRecyclerviewZky.addItemDecoration(itemDecorationPowerful);
        mRecyclerviewWos.addItemDecoration(itemDecorationPowerful);

        // Both adapters are given this same list. It may be null or empty, and the branch below
        // handles that by showing placeholder labels instead of sizing to the lists.
        List<JournalFullInfoBean.DataBean.ZkyAreasBean> zkyAreasBeans = mData.getZkyAreas();

        JournalZkyAdapter journalZkyAdapter = new JournalZkyAdapter(mContext, zkyAreasBeans);

        JournalWosAdapter journalWosAdapter = new JournalWosAdapter(mContext, zkyAreasBeans);
        mRecyclerviewZky.setAdapter(journalZkyAdapter);
        mRecyclerviewWos.setAdapter(journalWosAdapter);
        // These run before the height work below; initRelatedIntroduction does its own measuring
        // only after setting the publisher text, so that height reflects the data.
        initRelatedIntroduction();
        initGraph();
        initOnClick();
        if (zkyAreasBeans != null && zkyAreasBeans.size() > 0) {
            // Measuring with UNSPECIFIED in both directions asks the list for its natural size
            // with no limit, before it is laid out on screen. That height plus 20 dp becomes
            // view2's height, so the side view spans the list. For example, a list measuring 300
            // px where 20 dp is 60 px gives view2 a height of 360 px.
            mRecyclerviewZky.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int viewZky = mRecyclerviewZky.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
            int height = PixelUtil.dip2px(mContext, 20);
            layoutParams2.height = viewZky + height;
            view2.setLayoutParams(layoutParams2);

            // The second list is sized the same way, but padded by 37 dp instead of 20 dp.
            mRecyclerviewWos.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int viewWos = mRecyclerviewWos.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
            layoutParams.height = viewWos + PixelUtil.dip2px(mContext, 37);
            view3.setLayoutParams(layoutParams);
        } else {
            // With no area data, both placeholder labels are made visible and measured
            // unconstrained. The side views are then sized to the labels plus 20 dp and 25 dp.
            tv_no_zky.setVisibility(VISIBLE);
            tv_no_wos.setVisibility(VISIBLE);
            tv_no_zky.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            tv_no_wos.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int viewZky = tv_no_zky.getMeasuredHeight();
            int viewWos = tv_no_wos.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams2 = view2.getLayoutParams();
            layoutParams2.height = viewZky + PixelUtil.dip2px(mContext, 20);
            view2.setLayoutParams(layoutParams2);
            ViewGroup.LayoutParams layoutParams = view3.getLayoutParams();
            layoutParams.height = viewWos + PixelUtil.dip2px(mContext, 25);
            view3.setLayoutParams(layoutParams);
        }


    }

    private void initOnClick() {
        // If both URLs are blank, both links are hidden; otherwise each blank one is hidden on its
        // own. When only the home page is present, the home-page link text is replaced with a
        // fixed label; when only links are present, just the submission link remains.
        if (StringUtils.isNotBlank(mData.getHomePage()) || StringUtils.isNotBlank(mData.getLinks())) {
            if (!StringUtils.isNotBlank(mData.getHomePage())){
                mTvJournalHomePage.setVisibility(GONE);
            }
            if (!StringUtils.isNotBlank(mData.getLinks())){
                mTvSubmissionUrl.setVisibility(GONE);
                mTvJournalHomePage.setText("期刊主页");
            }
        } else {
            mTvJournalHomePage.setVisibility(GONE);
            mTvSubmissionUrl.setVisibility(GONE);
        }

        mTvJournalHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is read again from mData at tap time and opened with ACTION_VIEW, so the
                // system chooses the app; a blank value does nothing.
                if (StringUtils.isNotBlank(mData.getHomePage())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mData.getHomePage()));
                    mContext.startActivity(intent);
                }
            }
        });

        mTvSubmissionUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.isNotBlank(mData.getLinks())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mData.getLinks()));
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void initRelatedIntroduction() {
        // Every field uses the same rule: null or an empty string shows the placeholder text, and
        // anything else is shown as given. Because isEmpty is used rather than isNotBlank, a
        // whitespace-only value is shown as is. Hit rate and review cycle keep their label prefix
        // in both cases; for example, a hit rate of "30%" shows as the prefix followed by 30%.
        if (mData.getFullCname() != null && !mData.getFullCname().isEmpty()) {
            mTvChineseTranslation.setText(mData.getFullCname());
        } else {
            mTvChineseTranslation.setText("暂无数据");
        }

        if (mData.getHitRate() != null && !mData.getHitRate().isEmpty()) {
            mTvPost.setText("投稿命中率：" + mData.getHitRate());
        } else {
            mTvPost.setText("投稿命中率：暂无数据");
        }
        if (mData.getStartYear() != null && !mData.getStartYear().isEmpty()) {
            mTvStartYears.setText(mData.getStartYear());
        } else {
            mTvStartYears.setText("暂无数据");
        }
        if (mData.getChinesePublishVol() != null && !mData.getChinesePublishVol().isEmpty()) {
            mTvChinesePublication.setText(mData.getChinesePublishVol());
        } else {
            mTvChinesePublication.setText("暂无数据");
        }
        if (mData.getLanguage() != null && !mData.getLanguage().isEmpty()) {
            mTvLanguage.setText(mData.getLanguage());
        } else {
            mTvLanguage.setText("暂无数据");
        }
        if (mData.getFrequency() != null && !mData.getFrequency().isEmpty()) {
            mTvPublicationCycle.setText(mData.getFrequency());
        } else {
            mTvPublicationCycle.setText("暂无数据");
        }

        if (mData.getCountry() != null && !mData.getCountry().isEmpty()) {
            mTvCountryPublication.setText(mData.getCountry());
        } else {
            mTvCountryPublication.setText("暂无数据");
        }

        if (mData.getPublisher() != null && !mData.getPublisher().isEmpty()) {
            mTvPublisher.setText(mData.getPublisher());
        } else {
            mTvPublisher.setText("暂无数据");
        }

        if (mData.getAuditCycle() != null && !mData.getAuditCycle().isEmpty()) {
            mTvReviewCycle.setText("审稿周期：" + mData.getAuditCycle());
        } else {
            mTvReviewCycle.setText("审稿周期：暂无数据");
        }

        // The publisher row is measured without limits, and half its measured height becomes
        // mViewPublisher's height; for example, a 120 px row gives 60 px. With no width limit, the
        // text is measured before it wraps to the real width, so the listener below corrects the
        // second view afterwards.
        mLinPublisher.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int h = mLinPublisher.getMeasuredHeight() / 2;
        ViewGroup.LayoutParams layoutParams = mViewPublisher.getLayoutParams();
        layoutParams.height = h;
        mViewPublisher.setLayoutParams(layoutParams);

        // The publisher text's real line count is known only after a layout pass. The listener
        // removes itself at the end, so the sizing runs once, using h captured from the
        // measurement above.
        mTvPublisher.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = mTvPublisher.getLineCount();
                System.out.println("TextView 的行数为：" + lineCount);
                ViewGroup.LayoutParams layoutParams = mViewPublishers.getLayoutParams();
                // At four lines or more, mViewPublishers gets the half-height plus 30 dp; for
                // fewer lines it gets the half-height only.
                if (lineCount >= 4) {
                    layoutParams.height = h + PixelUtil.dip2px(mContext, 30);
                } else {

                    layoutParams.height = h;
                }
                mViewPublishers.setLayoutParams(layoutParams);
                mTvPublisher.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    /**
     * Enables touch, drag and pinch zoom on both axes and hides the description before any data is
     * loaded. initGraphData then decides whether the chart appears at all.
     */
    private void initGraph() {
        mLineChart.setBackgroundColor(Color.WHITE);
        Description description = mLineChart.getDescription();
        description.setEnabled(false);
        mLineChart.setTouchEnabled(true);
        mLineChart.setDrawGridBackground(false);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);
        mLineChart.setPinchZoom(true);
        initGraphData();
    }

    private void initGraphData() {
        // A null or empty trend string hides the whole chart container, mLinStraight. Otherwise
        // the string is read as a JSON object mapping keys to numbers; for example, {"2020":3.456}
        // becomes the point (2020, 3.5).
        if (mData.getIndexTrend() != null && !mData.getIndexTrend().isEmpty()) {
            // 解析JSON数据
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, Float>>() {
            }.getType();
            Map<String, Float> dataMap = gson.fromJson(mData.getIndexTrend(), type);

            // 创建数据集
            entryList = new ArrayList<>();
            for (Map.Entry<String, Float> entry : dataMap.entrySet()) {

                // Every key must parse as a number, or parseFloat throws NumberFormatException.
                // Points are added in the map's iteration order.
                float year = Float.parseFloat(entry.getKey().toString());
                System.out.println(entry.getValue());
                // Rounds to one decimal through the "#.#" pattern, e.g. 3.456 becomes 3.5; the
                // pattern always writes a dot, whatever the device's locale, so the text parses back.
                float influenceFactor = Float.parseFloat(df.format(entry.getValue()));
                entryList.add(new Entry(year, influenceFactor));
                this.year.add(year);
            }
            // The data set is drawn as a cubic Bezier line with solid circles at the points.
            // initChart reads lineDataSet, so it has to run after this assignment.
            lineDataSet = new LineDataSet(entryList, "影响因子");
            //定义一个十六进制颜色值
            String colorHex = "#FC493A";
            //定义一个十六进制颜色值
            String colorHex1 = "#4B639F";
            //将十六进制颜色值转成整形
            lineDataSet.setCircleColor(Color.parseColor(colorHex));
            lineDataSet.setColor(Color.parseColor(colorHex1));
            lineDataSet.setDrawCircles(true);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setDrawCircleHole(false);
            initChartBackground();
            initChart();
        } else {
            mLinStraight.setVisibility(GONE);
        }
    }

    /**
     * 初始化图表背景
     */
    private void initChartBackground() {
        // X labels sit at the bottom of the chart. The X grid color is set to white to match the
        // background set in initGraph, and the right axis is disabled, so values show only on the
        // left.
        XAxis xAxis = mLineChart.getXAxis();
        // x轴数据不在顶部显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // x轴去掉网格线
        xAxis.setGridColor(Color.WHITE);

        YAxis yAxisRight = mLineChart.getAxisRight();
        YAxis yAxis = mLineChart.getAxisLeft();
        // y轴去掉右边数据
        yAxisRight.setEnabled(false);
        // y轴网格线颜色修改
        yAxis.setGridColor(Color.parseColor("#9C27B0"));
    }

    /**
     * 初始化图表
     */
    private void initChart() {
        // Wraps the single data set built in initGraphData and hands it to the chart.
        LineData lineData = new LineData();
        lineData.addDataSet(lineDataSet);
        mLineChart.setData(lineData);
    }
}
