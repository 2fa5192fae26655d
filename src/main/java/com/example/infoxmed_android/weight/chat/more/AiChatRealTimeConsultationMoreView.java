/*
 * Lists news search results for a keyword and category, loading more as the user scrolls. The
 * constructor settles the category, then init() sets up the list and requests page 1. getData()
 * posts keyword, category, pageNum and pageSize, and the presenter answers through success() or
 * error(). isFirstLoading splits the first reply, which replaces rows and chooses between the
 * empty view and the list, from later replies, which append rows and end the spinner. Reply items
 * pass through a Gson round trip to become the adapter's element type.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatInformationAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseInformationBean;
import com.yf.module_data.home.ai.more.AiChatSearchNewsMoreBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/***
 * 实时资讯
 */
public class AiChatRealTimeConsultationMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private String category = "1";//资讯类型
    private int pageNum = 1, pageSize = 10;
    /**
     * True until the first non-empty page is shown; the first reply being empty or failing keeps
     * it true.
     */
    private boolean isFirstLoading = true;
    /**
     * Reused across requests; the four keys are overwritten on each call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String keyWords;
    private AiChatInformationAdapter aiChatInformationAdapter;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    public AiChatRealTimeConsultationMoreView(Context context, String keyWords, String category) {
        super(context);
        this.keyWords = keyWords;
        // StringUtils.isEmpty counts both null and "" as empty, so either one keeps the default
        // "1".
        if (!StringUtils.isEmpty(category)) {
            this.category = category;
        }
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10));
        // Created without data; success() fills it.
        aiChatInformationAdapter = new AiChatInformationAdapter(getContext(), R.layout.item_ai_chat_information, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatInformationAdapter);
        getData();
    }

    @Override
    public void success(Object object) {
        if (object instanceof AiChatSearchNewsMoreBean) {
            List<AiChatSearchNewsMoreBean.DataBean> data = ((AiChatSearchNewsMoreBean) object).getData();
            if (data == null || data.isEmpty()) {
                if (isFirstLoading) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    // An empty later page ends paging, so no further requests follow.
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            } else {
                Gson gson = new Gson();
                // Serializes the reply items and reads them back as WSResponseInformationBean;
                // only fields with matching JSON names survive.
                List<WSResponseInformationBean> informationBeans = gson.fromJson(gson.toJson(data),
                        new TypeToken<List<WSResponseInformationBean>>() {
                        }.getType());
                // true on the first page replaces the rows, false appends.
                aiChatInformationAdapter.refreshAdapter(informationBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // With pageSize 10, a first page of 4 items turns load-more off at once; a
                    // full page of 10 keeps it on.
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
            // A failed first request shows the empty view.
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        // The next request asks for the following page. A failed load-more lowers it in error().
        pageNum++;
        getData();
    }

    private void getData() {
        map.put("keywords", keyWords);
        // Sends either the caller's category or the default "1".
        map.put("category", category);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The reply is parsed into AiChatSearchNewsMoreBean and delivered to success().
        presenter.getpost("news/searchNews", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), AiChatSearchNewsMoreBean.class);
    }
}
