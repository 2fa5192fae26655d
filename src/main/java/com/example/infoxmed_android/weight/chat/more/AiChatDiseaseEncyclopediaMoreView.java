/*
 * Lists disease entries found by keyword or department name, in a paged list with load-more. The
 * constructor inflates the list, attaches the adapter and requests page 1. The presenter reports
 * each reply through success() or error(), and onLoadMore() requests the next page. The
 * isFirstLoading flag separates the first page, which picks between the list and the empty view,
 * from later pages, which append rows and end the spinner. A Gson round trip converts the server
 * items into the adapter's WSResponseDiseaseBean type.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatDiseaseEncyclopediaMoreAdapter;
import com.example.infoxmed_android.bean.DiseaseListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseDiseaseBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AiChatDiseaseEncyclopediaMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatDiseaseEncyclopediaMoreAdapter aiChatDiseaseEncyclopediaMoreAdapter;
    /**
     * This is a 1-based page counter; onLoadMore() increments it and error() decrements it after a
     * failed later page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays true until a non-empty reply arrives; an empty or failed first page keeps it.
     */
    private boolean isFirstLoading = true;
    /**
     * getData() clears the map and rebuilds it each call, because the two search keys may or may
     * not be present.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter calls back into this view with each reply.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String keyWords;
    private String departmentName;

    public AiChatDiseaseEncyclopediaMoreView(Context context, String keyWords, String departmentName) {
        super(context);
        this.keyWords = keyWords;
        this.departmentName = departmentName;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        // No item decoration is set here, so rows have no divider added by this view.
        aiChatDiseaseEncyclopediaMoreAdapter = new AiChatDiseaseEncyclopediaMoreAdapter(getContext(), R.layout.item_ai_chat_disease_encyclopedia, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatDiseaseEncyclopediaMoreAdapter);
        getData();
    }

    @Override
    public void success(Object data) {
        // Other reply types are ignored.
        if (data instanceof DiseaseListBean) {
            DiseaseListBean diseaseListBean = (DiseaseListBean) data;
            List<DiseaseListBean.DataBean> dataBeans = diseaseListBean.getData();
            if (dataBeans != null && !dataBeans.isEmpty()) {
                Gson gson = new Gson();
                // DiseaseListBean.DataBean items are serialised and parsed as
                // WSResponseDiseaseBean, keeping the fields whose JSON names match.
                List<WSResponseDiseaseBean> aiChatAscoGuiDelinesBeans = gson.fromJson(gson.toJson(dataBeans), new TypeToken<List<WSResponseDiseaseBean>>() {
                }.getType());
                // The flag is read before it is cleared, so only the first page is passed true.
                aiChatDiseaseEncyclopediaMoreAdapter.refreshAdapter(aiChatAscoGuiDelinesBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // A first page shorter than pageSize, such as 9 of 10, turns load-more off
                    // straight away; later pages end only when one comes back empty.
                    if (dataBeans.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // With no items, the first page shows the empty view, and a later page disables
                // load-more with a "no more" toast.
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
        // A failed first page leaves pageNum at 1 and shows the empty view.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; on failure error() steps it back.
        pageNum++;
        getData();
    }

    private void getData() {
        map.clear();
        // StringUtils.isEmpty treats null and "" alike, so a missing keyword or department is left
        // out of the body instead of being sent.
        if (!StringUtils.isEmpty(keyWords)) {
            map.put("keywords", keyWords);
        }
        if (!StringUtils.isEmpty(departmentName)) {
            map.put("departmentName", departmentName);
        }
        // With only a department set, the body is, for example, {"departmentName": …, "pageNum":
        // 1, "pageSize": 10}.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The reply is parsed as DiseaseListBean and delivered to success().
        presenter.getpost("medtools/searchAllByDiseaseName", body, DiseaseListBean.class);
    }
}
