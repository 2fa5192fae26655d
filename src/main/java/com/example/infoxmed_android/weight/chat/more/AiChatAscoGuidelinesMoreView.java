/*
 * Shows guideline search results for a keyword as a paged list with load-more. The constructor
 * inflates the list, sets its adapter and requests page 1. The presenter delivers each reply to
 * success() or error(), and onLoadMore() requests the next page. The isFirstLoading flag divides
 * the first page, which decides between the list and the empty view, from later pages, which
 * append rows and stop the spinner. A Gson round trip converts the server items into the adapter's
 * AscoGuidelinesBean type.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatAscoGuiDelinesAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.AscoGuidelinesBean;
import com.yf.module_data.home.ai.more.SearchAscoGuidelineBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ASCO指南View
 */
public class AiChatAscoGuidelinesMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatAscoGuiDelinesAdapter aiChatAscoGuiDelinesAdapter;
    /**
     * This is a 1-based page counter; it goes up in onLoadMore() and comes back down in error()
     * when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Cleared only by the first non-empty reply, so an empty or failed first page keeps the view
     * in first-page mode.
     */
    private boolean isFirstLoading = true;
    /**
     * The same map serves every request; getData() rewrites all three keys each time.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Replies come back to this view through the MyView callbacks.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String keyWords;

    public AiChatAscoGuidelinesMoreView(Context context, String keyWords) {
        super(context);
        this.keyWords = keyWords;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10f));
        aiChatAscoGuiDelinesAdapter = new AiChatAscoGuiDelinesAdapter(getContext(), R.layout.item_ai_chat_asco_guidelines, null);
        // Refresh is disabled, so paging goes only forward through load-more.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatAscoGuiDelinesAdapter);
        getData();
    }

    @Override
    public void success(Object data) {
        // Any other reply type is ignored.
        if (data instanceof SearchAscoGuidelineBean) {
            SearchAscoGuidelineBean searchAscoGuidelineBean = (SearchAscoGuidelineBean) data;
            List<SearchAscoGuidelineBean.DataBean> dataBeans = searchAscoGuidelineBean.getData();
            if (dataBeans != null && !dataBeans.isEmpty()) {
                Gson gson = new Gson();
                // Items are written to JSON and read back as AscoGuidelinesBean, copying the
                // fields whose JSON names match.
                List<AscoGuidelinesBean> aiChatAscoGuiDelinesBeans = gson.fromJson(gson.toJson(dataBeans), new TypeToken<List<AscoGuidelinesBean>>() {
                }.getType());
                // The flag is read here before it is cleared, so the adapter receives true only
                // for the first page.
                aiChatAscoGuiDelinesAdapter.refreshAdapter(aiChatAscoGuiDelinesBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // A first page with fewer items than pageSize, for example 4 of 10, disables
                    // load-more at once; later pages stop only when one returns empty.
                    if (dataBeans.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // When there is no data, a first page shows the empty view, while a later page
                // turns off load-more and toasts "no more".
                if (isFirstLoading) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String err) {
        // On the first page the counter is still 1, so only the empty view is shown.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        // The page number increments before the request and is restored in error() when the
        // request fails.
        pageNum++;
        getData();
    }

    private void getData() {
        // This produces a body like {"keywords": …, "pageNum": 3, "pageSize": 10}.
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The reply is parsed as SearchAscoGuidelineBean and reaches success() through the
        // presenter.
        presenter.getpost("infoxmed20/searchAscoGuideline", body, SearchAscoGuidelineBean.class);
    }
}
