/*
 * Shows a paged list of drug-listing results for one keyword, loaded from the medtools/searchNmpa
 * endpoint with a fixed type of 0. The constructor keeps the keyword and runs init(), which wires
 * the list and sends the page-1 request. The presenter then calls success or error, and each
 * load-more event from the list sends the next page. pageNum and isFirstLoading carry state
 * between these calls: the flag sends the first response to the show-list or empty-view path, and
 * later responses to the finish-loading path.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatDrugMarketAdapter;
import com.example.infoxmed_android.bean.SearschNmpaBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseDrugMarketBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查看更多药品上市信息
 */
public class AiChatDrugMarketMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatDrugMarketAdapter aiChatDrugMarketAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isFirstLoading = true;
    /**
     * The same map is reused without clearing; every request rewrites its four keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    public AiChatDrugMarketMoreView(Context context, String keyWords) {
        super (context);
        // Assigned before init() runs, because init() triggers the first request that reads it.
        this.keyWords = keyWords;
        init();
    }
    private String keyWords;

    private void init() {
        LayoutInflater.from( getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(RecyclerView.VERTICAL, ContextCompat.getColor( getContext(), R.color.color_F5F7FB), PixelUtil.dip2px( getContext(), 10.f));
        aiChatDrugMarketAdapter = new AiChatDrugMarketAdapter( getContext(), R.layout.item_ai_chat_drug_market, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatDrugMarketAdapter);
        // Loading starts from the constructor, before any scroll event.
        getData();
    }

    @Override
    public void success(Object data) {
        if (data instanceof SearschNmpaBean) {
            List<SearschNmpaBean.DataBean> dataBeans = ((SearschNmpaBean) data).getData();
            if (dataBeans != null && !dataBeans.isEmpty()) {
                // Gson round-trip: the DataBean list is serialized and parsed back as
                // WSResponseDrugMarketBean, so only fields whose JSON names match keep their
                // values.
                Gson gson = new Gson();
                String json = gson.toJson(dataBeans);
                Type listType = new TypeToken<List<WSResponseDrugMarketBean>>(){}.getType();
                List< WSResponseDrugMarketBean > dataBeanList = gson.fromJson(json, listType);
                aiChatDrugMarketAdapter.refreshAdapter(dataBeanList, isFirstLoading);
                if (isFirstLoading) {
                    // Cleared only here, so an empty or failed first response keeps later
                    // responses on the first-page path.
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // With pageSize 10, a first page of 4 rows disables load-more at once. A full
                    // page of 10 keeps it enabled until an empty page comes back.
                    if (dataBeans.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // No rows on the first request shows the empty view. No rows on a later request
                // closes paging and shows a short toast.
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
    public void error(String error) {
        // On the first load the empty view replaces the list, and pageNum is left at 1.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum -= 1;
        }
    }

    @Override
    public void onLoadMore() {
        // The page number is incremented before the request and is restored in error() on failure.
        pageNum += 1;
        getData();
    }

    private void getData() {
        // type is sent as 0 on every request.
        map.put("type", 0);
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("medtools/searchNmpa", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SearschNmpaBean.class);
    }
}
