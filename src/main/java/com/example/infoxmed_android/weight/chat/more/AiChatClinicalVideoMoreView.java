/*
 * Lists clinical videos that match a keyword, in a paged list with load-more. The constructor
 * inflates the list, attaches the video adapter and requests page 1. The presenter reports each
 * reply through success() or error(), and onLoadMore() asks for the next page. The isFirstLoading
 * flag separates the first page, which decides between the list and the empty view, from later
 * pages, which append rows and end the spinner. Server items are copied into
 * WSResponseClinicalVideosBean by a Gson round trip.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.ClinicalVideosAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseClinicalVideosBean;
import com.yf.module_data.home.ai.more.ClinicalVideoMoreBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 临床视频View
 */
public class AiChatClinicalVideoMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private ClinicalVideosAdapter clinicalVideosAdapter;
    /**
     * The 1-based page counter goes up in onLoadMore() and goes back down in error() when a later
     * page fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Becomes false only after the first non-empty reply.
     */
    private boolean isFirstLoading = true;
    /**
     * The same map is reused; getData() rewrites its three keys on every call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Results come back to this view through the MyView callbacks.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String keyWords;

    public AiChatClinicalVideoMoreView(Context context, String keyWords) {
        super(context);
        this.keyWords = keyWords;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10f));
        clinicalVideosAdapter = new ClinicalVideosAdapter(getContext(), R.layout.item_ai_chat_video, null);
        // Refresh is disabled; only load-more fetches more rows.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(clinicalVideosAdapter);
        getData();
    }

    @Override
    public void success(Object data) {
        // Any other reply type is ignored.
        if (data instanceof ClinicalVideoMoreBean) {
            ClinicalVideoMoreBean clinicalVideoMoreBean = (ClinicalVideoMoreBean) data;
            List<ClinicalVideoMoreBean.DataBean> dataBeans = clinicalVideoMoreBean.getData();
            if (dataBeans != null && !dataBeans.isEmpty()) {
                Gson gson = new Gson();
                // A JSON round trip maps ClinicalVideoMoreBean.DataBean items onto
                // WSResponseClinicalVideosBean by field name.
                List<WSResponseClinicalVideosBean> aiChatAscoGuiDelinesBeans = gson.fromJson(gson.toJson(dataBeans), new TypeToken<List<WSResponseClinicalVideosBean>>() {
                }.getType());
                // The adapter receives the flag's value before the branch below clears it.
                clinicalVideosAdapter.refreshAdapter(aiChatAscoGuiDelinesBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    // No page-size check is done here, so even a short first page keeps load-more
                    // enabled until a later page returns empty.
                    mCustomRecyclerView.showRecyclerView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // An empty first page shows the empty view; an empty later page stops load-more
                // and toasts "no more".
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
        // The first page cannot be rolled back below 1, so a failure only shows the empty view.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        // The page is incremented first and rolled back in error() when a request fails.
        pageNum++;
        getData();
    }

    private void getData() {
        // Builds a body such as {"keywords": …, "pageNum": 2, "pageSize": 10}.
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The reply is parsed as ClinicalVideoMoreBean and handed to success().
        presenter.getpost("infoxmed20/clinicalVideoSearch", body, ClinicalVideoMoreBean.class);
    }
}
