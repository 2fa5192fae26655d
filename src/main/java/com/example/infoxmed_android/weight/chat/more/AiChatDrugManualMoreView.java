/*
 * Shows a paged list of drug results for one keyword, loaded from the medtools/searchNewCgyy
 * endpoint. The constructor stores the keyword, inflates the layout and requests page 1. The
 * presenter reports back through success or error, and the list's load-more callback requests the
 * next page. pageNum and isFirstLoading are shared by these callbacks. isFirstLoading chooses
 * between the first-page path (show the list or the empty view) and the load-more path (finish the
 * spinner), and it becomes false only after a first page that has rows.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatDrugAdapter;
import com.example.infoxmed_android.bean.SearchPharmaBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseDrugBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AiChatDrugManualMoreView  extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener{
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatDrugAdapter aiChatDrugAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isFirstLoading = true;
    /**
     * Reused for every request without being cleared; each request overwrites the same three keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    public AiChatDrugManualMoreView(Context context, String keyWords) {
        super (context);
        // keyWords must be set before init(), because init() ends by sending the first request,
        // which reads it.
        this.keyWords = keyWords;
        init();
    }
    private String keyWords;

    private void init() {
        LayoutInflater.from( getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(RecyclerView.VERTICAL, ContextCompat.getColor( getContext(), R.color.color_F5F7FB), PixelUtil.dip2px( getContext(), 10.f));
        aiChatDrugAdapter = new AiChatDrugAdapter( getContext(), R.layout.item_ai_chat_drug, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatDrugAdapter);
        // The first request is sent from the constructor, so the view starts loading as soon as it
        // is created.
        getData();
    }
    @Override
    public void success(Object data) {
        if (data instanceof SearchPharmaBean) {
            List<SearchPharmaBean.DataBean> dataBeans = ((SearchPharmaBean) data).getData();
            if (dataBeans != null && !dataBeans.isEmpty()) {
                // Gson round-trip: the DataBean list is written to JSON and read back as
                // WSResponseDrugBean, so values carry over only where the JSON field names match.
                Gson gson = new Gson();
                String json = gson.toJson(dataBeans);
                Type listType = new TypeToken<List<WSResponseDrugBean>>(){}.getType();
                List< WSResponseDrugBean> dataBeanList = gson.fromJson(json, listType);
                aiChatDrugAdapter.refreshAdapter(dataBeanList, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // A short first page means nothing follows. For example, 7 rows with pageSize
                    // 10 turns load-more off, while a full page of 10 leaves it on until an empty
                    // page arrives.
                    if (dataBeans.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // An empty first page keeps isFirstLoading true and shows the empty view. An empty
                // later page ends paging for good.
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
        // A failed first load has no list to keep, so the empty view is shown and pageNum stays at
        // 1.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum -= 1;
        }
    }

    @Override
    public void onLoadMore() {
        // The page number advances before the request and is rolled back in error when the
        // request fails.
        pageNum += 1;
        getData();
    }

    private void getData() {
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("medtools/searchNewCgyy", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SearchPharmaBean.class);
    }
}
