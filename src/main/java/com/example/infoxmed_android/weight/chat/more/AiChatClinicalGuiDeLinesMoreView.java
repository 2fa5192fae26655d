/*
 * Shows clinical guidelines that match a keyword and a department name, in a paged list with
 * load-more. The constructor inflates the list, attaches the adapter and requests page 1. Replies
 * come back through success() and error(), and onLoadMore() moves to the next page. The
 * isFirstLoading flag separates the first page, which chooses between the list and the empty view,
 * from later pages, which append rows and finish the spinner. Server items are converted into the
 * adapter's WSResponseGuiDeBean type by a Gson round trip.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatGuiDeAdapter;
import com.example.infoxmed_android.bean.my.GuiDeListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseGuiDeBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 临床指南扩展页面View
 */
public class AiChatClinicalGuiDeLinesMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatGuiDeAdapter aiChatGuiDeAdapter;
    /**
     * The 1-based page counter rises in onLoadMore() and falls back in error() after a failed
     * later page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays true until the first non-empty reply; an empty or failed first page keeps it true.
     */
    private boolean isFirstLoading = true;
    /**
     * getData() clears this shared map before filling it, so each body holds only the four keys
     * set there.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * This view is the presenter's callback, so results arrive in success() and error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String departmentName;
    private String keyWords;

    public AiChatClinicalGuiDeLinesMoreView(Context context, String keyWords, String departmentName) {
        super(context);
        this.departmentName = departmentName;
        this.keyWords = keyWords;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this,true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10f));
        aiChatGuiDeAdapter = new AiChatGuiDeAdapter(getContext(), R.layout.layout_item_guide, null);
        // Refreshing is off; more rows come only through load-more.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatGuiDeAdapter);
        getData();
    }

    @Override
    public void success(Object data) {
        // Replies of any other type are skipped.
        if (data instanceof GuiDeListBean) {
            GuiDeListBean guiDeListBean = (GuiDeListBean) data;
            List<GuiDeListBean.DataBean> dataBeans = guiDeListBean.getData();
            if (dataBeans != null && !dataBeans.isEmpty()) {
                Gson gson = new Gson();
                // Serialising GuiDeListBean.DataBean items and parsing them as WSResponseGuiDeBean
                // copies the fields with matching JSON names.
                List<WSResponseGuiDeBean> aiChatAscoGuiDelinesBeans = gson.fromJson(gson.toJson(dataBeans), new TypeToken<List<WSResponseGuiDeBean>>() {
                }.getType());
                // isFirstLoading is passed before it is reset below.
                aiChatGuiDeAdapter.refreshAdapter(aiChatAscoGuiDelinesBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    // Unlike the page-size check used elsewhere, a short first page here leaves
                    // load-more enabled; paging ends only when a later page comes back empty.
                    mCustomRecyclerView.showRecyclerView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // With no items, the first page shows the empty view, and a later page disables
                // load-more and toasts "no more".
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
        // When the first page fails, pageNum is still 1 and is left as it is.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting; a failed request gives it back in error().
        pageNum++;
        getData();
    }

    private void getData() {
        map.clear();
        map.put("keywords", keyWords);
        // The department is sent alongside the keyword, for example {"keywords": …,
        // "departmentName": …, "pageNum": 1, "pageSize": 10}.
        map.put("departmentName", departmentName);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The reply is parsed as GuiDeListBean and delivered to success().
        presenter.getpost("guideline/search", body, GuiDeListBean.class);
    }
}
