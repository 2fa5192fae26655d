/*
 * Switches one screen between a paged news list and a WebView, depending on the selected tab.
 * selectTab recolors the four tab labels and underlines, then either shows the refresh list or
 * loads that tab's address from PAGES into the WebView. The news list pages through the presenter:
 * loadNews sends the current page, and success either replaces the list (page 1) or appends to it.
 * A short page switches load-more off. The back key walks the WebView's history before leaving the
 * screen.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.HarvardNewsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ConsultingBean;
import com.example.infoxmed_android.databinding.ActivityAboutHarvardBinding;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 关于哈佛: four tabs for the school named in the "title" extra. The news tab is the school's
 * paged news list (harvard/getNewsBySource, source = title, as on HarvardNewsActivity); the
 * history, students and timeline tabs show the school's own pages in the WebView.
 */
public class AboutHarvardActivity extends BaseActivity implements MyView, View.OnClickListener {

    /**
     * Page size sent to the server, and also the threshold for deciding that a page was the last
     * one.
     */
    private static final int PAGE_COUNT = 10;
    /**
     * Tab indexes double as positions in tabTexts, tabLines and PAGES. PAGES holds null at
     * TAB_NEWS because selectTab never loads a page for the news tab.
     */
    private static final int TAB_HISTORY = 0;
    private static final int TAB_NEWS = 1;
    private static final int TAB_STUDENT = 2;
    private static final int TAB_TIME = 3;
    /**
     * The school's pages for the history, students and timeline tabs.
     */
    private static final String[] PAGES = {
            "https://www.harvard.edu/about/history/",
            null,
            "https://www.harvard.edu/about/harvard-at-a-glance/",
            "https://www.harvard.edu/about/history/timeline/"};

    private ActivityAboutHarvardBinding binding;
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Reused for every request body and cleared before each use.
     */
    private final HashMap<String, Object> map = new HashMap<>();
    private final List<ConsultingBean.DataBean> news = new ArrayList<>();
    private HarvardNewsAdapter adapter;
    private String title;
    /**
     * 1-based; a refresh resets it to 1 and load-more increments it before the request goes out.
     */
    private int page = 1;
    private TextView[] tabTexts;
    private View[] tabLines;

    @Override
    public int intiLayout() {
        return R.layout.activity_about_harvard;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityAboutHarvardBinding.bind(content.getChildAt(0));
        // Sent as the news source; the web tabs do not use it.
        title = getIntent().getStringExtra("title");
        tabTexts = new TextView[]{binding.tvHistory, binding.tvNews, binding.tvStudent, binding.tvTime};
        tabLines = new View[]{binding.viewId0, binding.viewId1, binding.viewId2, binding.viewId3};
        binding.linHistory.setOnClickListener(this);
        binding.linNews.setOnClickListener(this);
        binding.linStudent.setOnClickListener(this);
        binding.linTime.setOnClickListener(this);

        WebSettings settings = binding.webview.getSettings();
        // JavaScript and DOM storage are switched on for the loaded pages. Setting a WebViewClient
        // keeps followed links inside this WebView rather than handing them to a browser.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient());

        binding.rvId.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HarvardNewsAdapter(this, news);
        binding.rvId.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadNews();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadNews();
        });
    }

    @Override
    public void initData() {
        // History is the first tab shown, but the news list loads at once, so switching to news
        // shows it without waiting.
        selectTab(TAB_HISTORY);
        loadNews();
    }

    private void loadNews() {
        map.clear();
        map.put("source", title);
        map.put("pageNum", page);
        map.put("pageSize", PAGE_COUNT);
        presenter.getpost("harvard/getNewsBySource", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ConsultingBean.class);
    }

    private void selectTab(int tab) {
        for (int i = 0; i < tabTexts.length; i++) {
            // Only the chosen index gets the highlight colour and a visible underline; INVISIBLE
            // keeps the other underlines' space, so the labels do not shift.
            tabTexts[i].setTextColor(getColor(i == tab ? R.color.color_4B639F : R.color.color_333333));
            tabLines[i].setVisibility(i == tab ? View.VISIBLE : View.INVISIBLE);
        }
        if (tab == TAB_NEWS) {
            binding.webview.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.webview.setVisibility(View.VISIBLE);
            // Loads on every tap of a web tab, so switching back to one starts it again at its
            // address.
            binding.webview.loadUrl(PAGES[tab]);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lin_history) {
            selectTab(TAB_HISTORY);
        } else if (id == R.id.lin_news) {
            selectTab(TAB_NEWS);
        } else if (id == R.id.lin_student) {
            selectTab(TAB_STUDENT);
        } else if (id == R.id.lin_time) {
            selectTab(TAB_TIME);
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof ConsultingBean) {
            List<ConsultingBean.DataBean> result = ((ConsultingBean) o).getData();
            // Both finish calls run whichever gesture started the request, so neither spinner is
            // left running.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            // Page 1 replaces the list (first load or pull-to-refresh); later pages append to it.
            if (page == 1) {
                news.clear();
            }
            if (result != null) {
                news.addAll(result);
            }
            adapter.setDataBeans(news);
            // A short page is the last one.
            binding.refreshLayout.setEnableLoadMore(result != null && result.size() >= PAGE_COUNT);
        }
    }

    @Override
    public void error(String error) {
        // Stops whichever spinner is running; the list keeps what it already had.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onBackPressed() {
        // Only a visible WebView with history goes back; on the news tab, back always leaves the
        // screen.
        if (binding != null && binding.webview.getVisibility() == View.VISIBLE && binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
