/*
 * Lists worldwide new-drug search results for a keyword, loading more as the user scrolls. init()
 * sets up the list and requests page 1, getData() posts the keyword with pageNum and pageSize, and
 * success() or error() handles each reply. isFirstLoading separates the first reply from later
 * ones. The first reply replaces the rows and chooses between the empty view and the list, while
 * later replies append rows and end the load-more spinner. Reply items pass through a Gson round
 * trip to become the element type the adapter takes.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatNewDrugsWorldwidesAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseNewDrugsWorldwide;
import com.yf.module_data.home.ai.more.NewDrugsWorldWideMoreBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 全球新药
 */
public class AiChatNewDrugsWorldWideMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private int pageNum = 1, pageSize = 10;
    /**
     * Stays true until a non-empty page arrives, so an empty or failed first reply leaves it true.
     */
    private boolean isFirstLoading = true;
    /**
     * Not cleared between requests; the same three keys are overwritten on each call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String keyWords;
    private AiChatNewDrugsWorldwidesAdapter aiChatNewDrugsWorldwidesAdapter;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    public AiChatNewDrugsWorldWideMoreView(Context context, String keyWords) {
        super(context);
        this.keyWords = keyWords;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10));
        // Starts with no rows; data arrives only through refreshAdapter() in success().
        aiChatNewDrugsWorldwidesAdapter = new AiChatNewDrugsWorldwidesAdapter(getContext(), R.layout.item_ai_chat_new_drugs_world, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatNewDrugsWorldwidesAdapter);
        getData();
    }

    @Override
    public void success(Object object) {
        if (object instanceof NewDrugsWorldWideMoreBean) {
            List<NewDrugsWorldWideMoreBean.DataBean> data = ((NewDrugsWorldWideMoreBean) object).getData();
            if (data == null || data.isEmpty()) {
                if (isFirstLoading) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    // An empty later page turns paging off for good.
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            } else {
                Gson gson = new Gson();
                // Serializes the reply items and parses them as WSResponseNewDrugsWorldwide, so
                // only fields whose JSON names match carry over.
                List<WSResponseNewDrugsWorldwide> worldwideBeans = gson.fromJson(gson.toJson(data),
                        new TypeToken<List<WSResponseNewDrugsWorldwide>>() {
                        }.getType());
                // isFirstLoading true replaces the rows, false appends them.
                aiChatNewDrugsWorldwidesAdapter.refreshAdapter(worldwideBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // A short first page means there are no more pages: 7 items with pageSize 10
                    // turns load-more off, while exactly 10 leaves it on.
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
            // Undoes onLoadMore()'s increment so the next scroll asks for the same page again.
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
        // Posts the map as JSON built by Gson; the reply is parsed into NewDrugsWorldWideMoreBean
        // for success().
        presenter.getpost("infoxmed20/searchQqxy", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), NewDrugsWorldWideMoreBean.class);
    }
}
