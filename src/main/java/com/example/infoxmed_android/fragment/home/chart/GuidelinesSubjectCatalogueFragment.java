/*
 * Pages through the ASCO guidelines listed under one catalogue id. loadData asks for the first
 * page and onLoadMore asks for each later page. Both post the tagId, pageNum and pageSize through
 * the presenter. success and error then use isFirstLoading to tell the first page apart from a
 * load-more result. Pages come back as SearchAscoGuidelineBean, and their items are converted to
 * AscoGuidelinesBean for the adapter.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatAscoGuiDelinesAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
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

public class GuidelinesSubjectCatalogueFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView customRefreshRecyclerView;
    private AiChatAscoGuiDelinesAdapter aiChatAscoGuiDelinesAdapter;
    private int id;
    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * One-based page counter: onLoadMore raises it before a request, and error lowers it again
     * after a failed later page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays true until the first non-empty page arrives; it decides between the empty view and
     * finishing a load-more.
     */
    private boolean isFirstLoading = true;

    public static GuidelinesSubjectCatalogueFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        GuidelinesSubjectCatalogueFragment fragment = new GuidelinesSubjectCatalogueFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_guidelines_subject_catalogue;
    }

    @Override
    public void initViews(View view) {
        customRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        customRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getContext().getColor(R.color.color_F5F7FB), ConvertUtils.dp2px(10));
        // Pull-to-refresh is stopped here; loading more pages is the only way to add items.
        customRefreshRecyclerView.setRefreshing(false);
        customRefreshRecyclerView.setOnLoadMoreListener(this);
        aiChatAscoGuiDelinesAdapter = new AiChatAscoGuiDelinesAdapter(getContext(), R.layout.item_ai_chat_asco_guidelines, null);
        customRefreshRecyclerView.setAdapter(aiChatAscoGuiDelinesAdapter);
    }

    @Override
    public void loadData() {
        id = getArguments().getInt("id");
        map.put("tagId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Same request as getData, built for page 1 when the fragment first loads.
        mPresenter.getpost("infoxmed20/getAscoGuidelinesByContentsId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SearchAscoGuidelineBean.class);
    }

    @Override
    public void success(Object mBean) {
        if (mBean instanceof SearchAscoGuidelineBean) {
            List<SearchAscoGuidelineBean.DataBean> data = ((SearchAscoGuidelineBean) mBean).getData();
            if (data == null || data.isEmpty()) {
                // An empty first page shows the empty view. An empty later page ends paging and
                // shows a "no more" toast.
                if (isFirstLoading) {
                    customRefreshRecyclerView.showEmptyView();
                } else {
                    customRefreshRecyclerView.finishLoadMore();
                    customRefreshRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            } else {
                Gson gson = new Gson();
                // The items are copied into AscoGuidelinesBean by turning them into JSON and
                // reading them back with Gson, so fields with the same JSON names carry over.
                List<AscoGuidelinesBean> ascoGuidelinesList = gson.fromJson(gson.toJson(data), new TypeToken<List<AscoGuidelinesBean>>() {
                }.getType());
                // The adapter is told whether this is the first page.
                aiChatAscoGuiDelinesAdapter.refreshAdapter(ascoGuidelinesList, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    customRefreshRecyclerView.showRecyclerView();
                    // A short first page means nothing follows. For example, 7 items with a page
                    // size of 10 turn load-more off at once.
                    if (data.size() < pageSize) {
                        customRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    // A later page that is shorter than 10 items leaves load-more on, so the next
                    // request returns empty and ends paging there.
                    customRefreshRecyclerView.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void error(String str) {
        // A failed later page undoes the increment from onLoadMore. For example, a failure on page
        // 3 sets pageNum back to 2, so the next load-more asks for page 3 again. A failed first
        // load changes nothing.
        if (!isFirstLoading) {
            pageNum--;
            customRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        //加载更多
        getData();
    }

    /**
     * Writes the current page into the shared map, overwriting the previous values, and posts it
     * just as loadData does.
     */
    private void getData() {
        map.put("tagId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mPresenter.getpost("infoxmed20/getAscoGuidelinesByContentsId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SearchAscoGuidelineBean.class);

    }
}
