/*
 * Lists course videos for a department name, loading more as the user scrolls. init() sets up the
 * list and requests page 1, getData() posts the name with pageNum and pageSize, and replies arrive
 * through success() or error(). isFirstLoading decides between replacing rows with the first page
 * and appending later pages. Load-more stays on after a short first page and is turned off only
 * when a later page comes back empty.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatVideoAdapter;
import com.example.infoxmed_android.bean.SearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseVideoBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 学习科学视频
 */
public class AiChatStudyCoursesSudMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private int pageNum = 1, pageSize = 10;
    /**
     * True until a non-empty page is shown.
     */
    private boolean isFirstLoading = true;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Sent as departmentName rather than as keywords.
     */
    private String keyWords;
    private AiChatVideoAdapter aiChatVideoAdapter;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    public AiChatStudyCoursesSudMoreView(Context context, String keyWords) {
        super(context);
        this.keyWords = keyWords;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        // Created without data; success() supplies the rows.
        aiChatVideoAdapter = new AiChatVideoAdapter(getContext(), R.layout.item_ai_chat_video, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatVideoAdapter);
        getData();
    }

    @Override
    public void success(Object object) {
        if (object instanceof SearchBean) {
            List<SearchBean.DataBean> datas = ((SearchBean) object).getData();
            if (datas == null || datas.isEmpty()) {
                if (isFirstLoading) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    // Only an empty later page ends paging here.
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            } else {
                Gson gson = new Gson();
                // Round-trips the SearchBean items through JSON into WSResponseVideoBean, matching
                // fields by JSON name.
                List<WSResponseVideoBean> videoBeans = gson.fromJson(gson.toJson(datas),
                        new TypeToken<List<WSResponseVideoBean>>() {
                        }.getType());
                // Replaces rows for the first page and appends them for later pages.
                aiChatVideoAdapter.refreshAdapter(videoBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // A failure on the first request changes nothing in the view; a failure on a later page
        // ends the spinner and steps pageNum back so the same page is requested again.
        if (!isFirstLoading) {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        getData();
    }

    private void getData() {
        // Clears the map so each request holds only the three keys set below.
        map.clear();
        map.put("departmentName", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The reply is parsed into SearchBean and passed to success().
        presenter.getpost("college/video/getAllByDepartmentName", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SearchBean.class);
    }
}
