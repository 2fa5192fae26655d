/*
 * Searches protein targets by keyword and opens a chosen result in a web page. The search box
 * drives everything: non-blank text resets to page 1 and posts the query, while blank text clears
 * the results and shows the history panel. success fills or appends to the adapter depending on
 * pageNum, onLoadMore asks for the next page, and error rolls pageNum back when a later page
 * fails. Tapping a result saves its first gene name to history and opens BaseWebViewActivity.
 * Tapping a history entry puts its text into the box, which starts a new search through the
 * watcher.
 */
package com.example.infoxmed_android.activity.college;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.RecentNewAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.TargetAnalysisBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.home.search.HistorySearchView;
import com.example.infoxmed_android.weight.searchhistory.utils.SearchHistoryUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class TargetAnalysisActivity extends BaseActivity implements MyView, BaseViewHolder.OnItemClickListener<TargetAnalysisBean.DataBean>, CustomRefreshRecyclerView.OnLoadMoreListener, HistorySearchView.OnListener {

    private ImageView mImageBg;
    private RelativeLayout mTitleBar;
    private ImageView mTitleLeftIco;
    private EditText mEtSearch;
    private ImageView mIvEtDel;
    private RelativeLayout mRelativeLayoutSearch;
    private CustomRefreshRecyclerView mRecyclerView;
    private RecentNewAdapter mRecentNewAdapter;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * 1-based page index; set to 1 on each new keyword and raised by onLoadMore.
     */
    private int pageNum = 1;
    /**
     * Also the end-of-data threshold: a first page shorter than this turns load more off.
     */
    private int pageSize = 20;
    /**
     * Search term sent with each request and handed to the adapter through setKeyWords.
     */
    private String keywords;
    private FrameLayout mHistoricalSearchView;
    private HistorySearchView mHistorySearchView;

    @Override
    public void initView() {
        mImageBg = findViewById(R.id.imageBg);
        mTitleBar = findViewById(R.id.title_bar);
        mTitleLeftIco = findViewById(R.id.title_leftIco);
        mHistoricalSearchView = findViewById(R.id.historical_searches);
        mEtSearch = findViewById(R.id.et_search);
        mIvEtDel = findViewById(R.id.iv_et_del);
        mRelativeLayoutSearch = findViewById(R.id.relativeLayout_search);
        mRecyclerView = findViewById(R.id.customRefreshRecyclerView);
        // Starts with no refresh indicator or loading view; further pages come only through
        // onLoadMore.
        mRecyclerView.hideLoadDataView();
        mRecyclerView.setRefreshing(false);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setItemDecoration(LinearLayoutManager.VERTICAL, getColor(R.color.color_FFFFFF), DensityUtil.dip2px(this,1));

        // The adapter starts with no data and keywords still unset; getData updates them before
        // each request.
        mRecentNewAdapter = new RecentNewAdapter(this, R.layout.item_target_analysis, null, keywords);
        mRecentNewAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mRecentNewAdapter);
        mRecyclerView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(this, R.color.color_80FFFFFF)));
        mRelativeLayoutSearch.setBackground(ShapeUtils.createGradientBorderWithBackground(ConvertUtils.dp2px(8), ContextCompat.getColor(this, R.color.color_03D7FF), ContextCompat.getColor(this, R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT, ConvertUtils.dp2px(1), getColor(R.color.color_FFFFFF)));
        mEtSearch.addTextChangedListener(textWatcher);
        GlideUtils.loadImage(this, "https://img.medapp.example/icon_ai_chart_home_bg.png", mImageBg);
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String search = s.toString();
            // Whitespace-only input counts as blank; for example "  egfr " searches for "egfr".
            if (!StringUtils.isEmpty(search.trim())) {
                // Every change that leaves non-blank text issues a new page-1 request.
                keywords = search.trim();
                mIvEtDel.setVisibility(View.VISIBLE);
                pageNum = 1;
                getData();
                // Re-enabled so a new search can page again after a short page disabled it.
                mRecyclerView.setLoadMoreEnabled(true);
            } else {
                // Clearing the box hides the results and shows the history panel instead.
                keywords = "";
                mRecentNewAdapter.clearAdaper();
                mIvEtDel.setVisibility(View.INVISIBLE);
                mRecyclerView.setLoadMoreEnabled(true);
                mRecyclerView.setVisibility(View.GONE);
                mHistoricalSearchView.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void initData() {
        // The screen runs in full-screen mode (isUseFullScreenMode returns true), so the title bar
        // is pushed below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mTitleBar);
        // The history view reads and writes the TARGET_ANALYSIS_SEARCH list.
        mHistorySearchView = new HistorySearchView(this, SearchHistoryUtils.TARGET_ANALYSIS_SEARCH, 1);
        mHistorySearchView.mOnListener(this);
        mHistoricalSearchView.addView(mHistorySearchView);

        mTitleLeftIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mIvEtDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the box runs the watcher's blank branch.
                mEtSearch.setText("");
            }
        });
    }

    @Override
    public void success(Object data) {
        if (data instanceof TargetAnalysisBean) {
            TargetAnalysisBean targetAnalysisBean = (TargetAnalysisBean) data;
            mRecyclerView.setVisibility(View.VISIBLE);
            // Page 1 replaces the list and hides the history panel; later pages append and end the
            // load-more spinner.
            if (pageNum == 1) {
                mHistoricalSearchView.setVisibility(View.GONE);
                if (targetAnalysisBean.getData() != null && !targetAnalysisBean.getData().isEmpty()) {
                    mRecentNewAdapter.refreshAdapter(targetAnalysisBean.getData(), true);
                    mRecyclerView.showRecyclerView();
                    // Example: with pageSize 20 and 12 results returned, there are no more pages,
                    // so load more is switched off.
                    if (targetAnalysisBean.getData().size() < pageSize) {
                        mRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    // An empty first page clears the list while the RecyclerView stays visible.
                    mRecentNewAdapter.clearAdaper();
                }
            } else {
                mRecyclerView.finishLoadMore();
                if (targetAnalysisBean.getData() != null && !targetAnalysisBean.getData().isEmpty()) {
                    mRecentNewAdapter.refreshAdapter(targetAnalysisBean.getData(), false);
                } else {
                    // An empty later page only shows a toast; pageNum stays at the page that
                    // returned nothing, and load more is not disabled here.
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // Undoes onLoadMore's increment so the next attempt asks for the same page; a failed page
        // 1 changes nothing.
        if (pageNum > 1) {
            pageNum--;
            mRecyclerView.finishLoadMore();
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_recent_new;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, TargetAnalysisBean.DataBean dataBean, Object o) {
        // Saves the result's first gene name as a history entry and refreshes the panel with the
        // stored list.
        SearchHistoryUtils.saveSearchHistory(dataBean.getGeneFirst(), this, SearchHistoryUtils.TARGET_ANALYSIS_SEARCH);
        mHistorySearchView.setHistorySearchContent(SearchHistoryUtils.getSearchHistory(this, SearchHistoryUtils.TARGET_ANALYSIS_SEARCH));

        Bundle bundle = new Bundle();
        // The web page receives the result id and the token stored in SpzUtils as query
        // parameters.
        bundle.putString("url", "https://h5.medapp.example/h5pages/#/targetAnalysis?id=" + dataBean.getId() + "&token=" + SpzUtils.getString("token"));
        IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, TargetAnalysisBean.DataBean dataBean, Object o) {

    }

    @Override
    public void onLoadMore() {
        pageNum++;
        this.getData();
    }

    @Override
    public void onHistorySearchClear() {
        // Empties the history panel's displayed list.
        mHistorySearchView.setHistorySearchContent(null);
    }

    @Override
    public void onHistorySearchContent(String content) {
        keywords = content;
        // setText fires the watcher, which starts a page-1 search for this entry.
        mEtSearch.setText(content);
    }

    private void getData() {
        // Cleared each time so only the three current fields are sent; org.json's JSONObject turns
        // the map into the JSON request body.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("keywords", keywords);
        map.put("pageSize", pageSize);
        mRecentNewAdapter.setKeyWords(keywords);
        presenter.getpost("infoxmed20/searchProteinTargetHuman", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(new JSONObject(map))), TargetAnalysisBean.class);
    }

}
