/*
 * Lists FDA drug label search results for a keyword, loading more as the user scrolls. init()
 * builds the list and requests page 1, getData() posts keyword, pageNum and pageSize, and replies
 * arrive in success() or error(). isFirstLoading decides whether a reply replaces the rows and
 * switches views, or appends rows and closes the spinner. Paging stops after a short first page or
 * an empty later page. Reply items are converted through Gson into the type the adapter takes.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatMedicinesAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseMedicinesBean;
import com.yf.module_data.home.ai.more.AiChatSearchFdaBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * FDA药品说明书
 */
public class AiChatSearchFDAMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatMedicinesAdapter aiChatMedicinesAdapter;
    private int pageNum = 1, pageSize = 10;
    /**
     * Flips to false only when a non-empty page is displayed.
     */
    private boolean isFirstLoading = true;
    /**
     * Kept between requests; its three keys are overwritten each time.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String keyWords;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    public AiChatSearchFDAMoreView(Context context, String keyWords) {
        super(context);
        this.keyWords = keyWords;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10));
        // Starts empty; rows come from refreshAdapter() in success().
        aiChatMedicinesAdapter = new AiChatMedicinesAdapter(getContext(), R.layout.item_ai_chat_medicines, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatMedicinesAdapter);
        getData();
    }

    @Override
    public void success(Object object) {
        if (object instanceof AiChatSearchFdaBean) {
            List<AiChatSearchFdaBean.DataBean> data = ((AiChatSearchFdaBean) object).getData();
            if (data == null || data.isEmpty()) {
                if (isFirstLoading) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    // An empty later page means the results are used up, so load-more is turned
                    // off.
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            } else {
                Gson gson = new Gson();
                // Round-trips the items through JSON into WSResponseMedicinesBean; fields are
                // matched by JSON name.
                List<WSResponseMedicinesBean> medicinesBeans = gson.fromJson(gson.toJson(data),
                        new TypeToken<List<WSResponseMedicinesBean>>() {
                        }.getType());
                // Replaces the rows for the first page and appends them for later ones.
                aiChatMedicinesAdapter.refreshAdapter(medicinesBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // Fewer items than pageSize on the first page ends paging; e.g. 3 of 10
                    // disables load-more.
                    if (data.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void error(String error) {
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            // Steps back the page that onLoadMore() advanced, so the failed page is requested
            // again on the next scroll.
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        getData();
    }

    private void getData() {
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The reply is parsed into AiChatSearchFdaBean for success().
        presenter.getpost("medtools/searchFda", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), AiChatSearchFdaBean.class);
    }
}
