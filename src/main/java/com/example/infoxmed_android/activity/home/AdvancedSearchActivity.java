/*
 * Runs a paged literature search for an advanced-search query and lists the results. The intent
 * extras and the sort/filter bar's callbacks feed initEstimateTime, which rebuilds the keywords
 * text. requestData then posts page one, and onLoadMore posts the following pages to the same
 * endpoint. success replaces the list while isFirst is set and appends otherwise, so each sort or
 * filter callback sets isFirst before requesting, and the first load relies on its initial true
 * value. Tapping a result opens its document details.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.LiteratureSearchAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.HomeSearchSortView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AdvancedSearchActivity extends BaseActivity implements MyView, HomeSearchSortView.onListener, LiteratureSearchAdapter.onListener, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private LiteratureSearchAdapter homeLiteratureAdapter;
    /**
     * Rebuilt from scratch by initEstimateTime as an optional publish-time clause, then the filter
     * text, then the query text from the intent, and sent as the keywords field.
     */
    private StringBuilder mKeyWords;
    /**
     * Request fields, cleared and refilled for every request so that no key from an earlier call
     * survives.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private LoadingPopupManager loadingPopupManager;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Page being requested: requestData resets it to 1 and onLoadMore raises it.
     */
    private int PAGE_NUM = 1;
    private int PAGE_COUNT = 20;
    private String mFilterText;
    /**
     * Time range chosen in the sort/filter bar, where 0 means unset.
     */
    private long entTimes;
    private long startTimes;
    private HomeSearchSortView mHomeSearchSortview;
    private boolean isFirstClick = true;
    private List<LiteratureBean.DataBean> data1 = new ArrayList<>();
    private TextView mSearchCriteria;
    private LinearLayout mNoDatalayout;
    /**
     * True while the next response is for page one, so success replaces the list or shows the
     * empty view. It turns false after that response, so later responses are appended.
     */
    private boolean isFirst = true;
    //路由传值
    private String mContext, timeType;
    /**
     * Time range from the intent extras, which stays 0 when either extra is missing.
     */
    private long seniorSearchStarTime;
    private long seniorSearchEndTime;
    /**
     * Overlap of the bar range and the intent range, set only by intersection.
     */
    private long ultimatelysStarTime;
    private long ultimatelysEndTime;
    /**
     * Value sent as order; type 5 from the sort bar also maps to 0.
     */
    private int sortType = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_advanced_search;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("高级搜索").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mContext = getIntent().getStringExtra("context");
        timeType = getIntent().getStringExtra("strTime");
        // Either time extra is used only if both are present, and each must be a decimal long
        // string for parseLong to accept it.
        if (getIntent().getStringExtra("strat_tiem") != null && getIntent().getStringExtra("end_tiem") != null) {
            seniorSearchStarTime = Long.parseLong(getIntent().getStringExtra("strat_tiem"));
            seniorSearchEndTime = Long.parseLong(getIntent().getStringExtra("end_tiem"));
        }
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mHomeSearchSortview = findViewById(R.id.home_search_sortview);
        mSearchCriteria = findViewById(R.id.searchCriteria);
        mNoDatalayout = findViewById(R.id.noDataLin);
        mSearchCriteria.setText(getIntent().getStringExtra("condition"));

        //分割线
        new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));

        mHomeSearchSortview.setisshow();
        mHomeSearchSortview.setActivity(this);
        mHomeSearchSortview.setListener(this);

        // The adapter starts on the empty data1 list, and success later hands it each response's
        // list through setData or addData.
        homeLiteratureAdapter = new LiteratureSearchAdapter(this, data1);

        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setServiceSearch();
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setAdapter(homeLiteratureAdapter);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));
    }

    @Override
    public void initData() {
        DotUtile.addUserUA(this, "[APP]文献搜索");
        // The popup manager and mKeyWords must exist before requestData runs, because it shows the
        // popup and reads the keywords.
        loadingPopupManager = new LoadingPopupManager(this);
        initEstimateTime();
        requestData();
        homeLiteratureAdapter.setListener(this);
    }

    @Override
    public void success(Object data) {
        //文献搜索请求

        if (data instanceof LiteratureBean) {
            loadingPopupManager.dismissLoadingPopup();
            // data1 is replaced by each response's list, which may be null.
            data1 = ((LiteratureBean) data).getData();
            if (isFirst) {
                if (data1 != null && data1.size() > 0) {
                    mCustomRecyclerView.showRecyclerView();
                    mNoDatalayout.setVisibility(View.GONE);
                    homeLiteratureAdapter.setData(data1);
                    // The total hit count arrives as a string on the first item, so a value of
                    // 1234567 is parsed to a double and shown as 1,234,567.
                    mHomeSearchSortview.setSearchNum(qianweifenge(Double.parseDouble(data1.get(0).getTotalHits())));
                } else {
                    mCustomRecyclerView.showEmptyView();
                    mHomeSearchSortview.setclearAwayNum();
                }
                isFirst = false;
            } else {
                mCustomRecyclerView.finishLoadMore();
                // A load-more page is appended even when it is empty, and the count is refreshed
                // only when rows came back.
                homeLiteratureAdapter.addData(data1);
                if (data1 != null && data1.size() > 0) {
                    mHomeSearchSortview.setSearchNum(qianweifenge(Double.parseDouble(data1.get(0).getTotalHits())));
                }
            }
        }
    }

    private void initEstimateTime() {
        mKeyWords = new StringBuilder();
        // The cases are checked in order, so having both ranges set takes priority over either one
        // alone. The bar's range always gives an AND clause. The intent's range alone uses
        // timeType to pick AND, OR or NOT, and no time clause is added if timeType is none of
        // these.
        if (startTimes != 0 && entTimes != 0 && seniorSearchStarTime != 0 && seniorSearchEndTime != 0) {
            //情况5的时间交叉部分
            intersection();
            // The clause has the form @@AND$$doc_publish_time$$start$$end, with each time passed
            // through DateUtils.times2.
            mKeyWords.append("@@AND$$doc_publish_time$$" + DateUtils.times2(String.valueOf(ultimatelysStarTime)) + "$$" + DateUtils.times2(String.valueOf(ultimatelysEndTime)));
        } else if (startTimes != 0 && entTimes != 0) {
            // 情况1：首页传参开始时间于结束时间
            mKeyWords.append("@@AND$$doc_publish_time$$" + DateUtils.times2(String.valueOf(startTimes)) + "$$" + DateUtils.times2(String.valueOf(entTimes)));
        } else if (seniorSearchStarTime != 0 && seniorSearchEndTime != 0) {
            if (timeType != null && "AND".equals(timeType)) {
                //情况2：高级搜索 and“与”时间
                mKeyWords.append("@@AND$$doc_publish_time$$" + DateUtils.times2(String.valueOf(seniorSearchStarTime)) + "$$" + DateUtils.times2(String.valueOf(seniorSearchEndTime)));
            } else if (timeType != null && "OR".equals(timeType)) {
                //情况3：高级搜索 or“或”时间
                mKeyWords.append("@@OR$$doc_publish_time$$" + DateUtils.times2(String.valueOf(seniorSearchStarTime)) + "$$" + DateUtils.times2(String.valueOf(seniorSearchEndTime)));
            } else if (timeType != null && "NOT".equals(timeType)) {
                //情况4：高级搜索 not“非”时间
                mKeyWords.append("@@NOT$$doc_publish_time$$" + DateUtils.times2(String.valueOf(seniorSearchStarTime)) + "$$" + DateUtils.times2(String.valueOf(seniorSearchEndTime)));
            }
        }
        // The filter text from the bar sits between the time clause and the query text.
        if (mFilterText != null && !mFilterText.isEmpty()) {
            mKeyWords.append(mFilterText);
        }
        mKeyWords.append(mContext);
    }

    //判断高级搜索的高级时间与首页传参时间的交叉部分
    private void intersection() {
        //取2个开始时间中大的那个
        if (startTimes > seniorSearchStarTime) {
            // The later start and the earlier end win: a bar range of 100–500 and an intent range
            // of 200–300 give 200–300.
            ultimatelysStarTime = startTimes;
        } else {
            ultimatelysStarTime = seniorSearchStarTime;
        }
        //取2个结束时间中小的那个
        if (seniorSearchEndTime < entTimes) {
            ultimatelysEndTime = seniorSearchEndTime;
        } else {
            ultimatelysEndTime = entTimes;
        }
    }

    /**
     * Formats with grouping separators and no decimals, so 1234567.0 gives "1,234,567".
     * DecimalFormat rounds half-even, so 2.5 gives "2".
     */
    public static String qianweifenge(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        return decimalFormat.format(num);
    }

    public void revampOnclike(View view) {
        finish();
    }

    @Override
    public void error(String error) {
        loadingPopupManager.dismissLoadingPopup();
        // When isFirst is false, the failed request was a load-more page, so the footer is stopped
        // and the page number is taken back. A failed first page only hides the loading popup.
        if (!isFirst) {
            mCustomRecyclerView.finishLoadMore();
            PAGE_NUM -= 1;
        }
    }

    @Override
    public void OnListener(int type) {
        isFirst = true;
        // Keywords are rebuilt from the current filter and times before the new sort order is
        // requested.
        initEstimateTime();
        // Type 5 sends order 0, and any other type is sent unchanged as the order value.
        if (type == 5) {
            sortType = 0;
        } else {
            sortType = type;
        }
        requestData();
    }

    @Override
    public void OnListenerScreen(String msg, long startTime, long entTime) {
        isFirst = true;
        // Both halves of the time check test startTime. When the message is empty and startTime is
        // 0, the filter and the previous times are cleared.
        if ((msg == null || msg.isEmpty()) && (startTime == 0 || startTime == 0)) {
            // With both times at 0, initEstimateTime falls back to the intent range, or to no time
            // clause at all.
            mFilterText = "";
            entTimes = 0;
            startTimes = 0;
        } else {
            mFilterText = msg;
            entTimes = entTime;
            startTimes = startTime;
        }
        initEstimateTime();
        requestData();
    }

    @Override
    public void OnListener(int position, LiteratureBean.DataBean dataBean) {
        // Returns early when NoDoubleClick.check(500) reports a repeated click.
        if (NoDoubleClick.check(500)) {
            return;
        }
        // The effective-search event is logged once per activity instance, on the first result
        // opened.
        if (isFirstClick) {
            isFirstClick = false;
            DotUtile.addUserUA(this, "[APP]文献搜索有效");
        }

        Bundle bundle = new Bundle();
        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(dataBean.getId()));
        IntentUtils.getIntents().Intent(this, DocumentDetailsActivity.class, bundle);
    }

    public void requestData() {
        loadingPopupManager.showLoadingPopup(0);
        // Every call starts over at page one, and callers set isFirst so that the result replaces
        // the list.
        PAGE_NUM = 1;
        map.clear();
        map.put("keywords", mKeyWords.toString());
        map.put("order", sortType);
        map.put("pageNum", PAGE_NUM);
        map.put("pageSize", PAGE_COUNT);
        // The map is serialized as a JSON object and posted with a UTF-8 JSON media type, and the
        // reply is read as LiteratureBean, which success checks for.
        presenter.getpost("home/advancedSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LiteratureBean.class);
    }

    @Override
    public void onLoadMore() {
        // PAGE_NUM goes up before the request is sent and is rolled back in error() if the request fails.
        PAGE_NUM += 1;
        // Uses the same fields as requestData except pageNum, so paging keeps the current keywords
        // and sort order.
        map.clear();
        map.put("keywords", mKeyWords.toString());
        map.put("order", sortType);
        map.put("pageNum", PAGE_NUM);
        map.put("pageSize", PAGE_COUNT);
        presenter.getpost("home/advancedSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LiteratureBean.class);
    }
}
