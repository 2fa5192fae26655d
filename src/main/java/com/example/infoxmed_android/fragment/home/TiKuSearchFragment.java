/*
 * Runs a keyword search against the "tiku/search" endpoint and shows the results in a vertical
 * list that loads 20 items per page. loadData requests page 1 with the keyword taken from the
 * fragment arguments. The scroll listener set up in initViews calls updateRecyclerView when
 * scrolling stops on the last row; that method raises pageNum and posts the next page. Every
 * response goes through success, which fills the list from the first non-empty page and appends
 * later ones, or else shows the empty view or a toast. The request map, pageNum and the load-more
 * flags are shared across all of these calls.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.QuestionSearchAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.QuestionBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TiKuSearchFragment extends BasesFragment implements MyView {
    /**
     * Search keyword from the arguments, set in loadData; it is reused for every later page and
     * handed to the adapter on each success.
     */
    private String trim;
    private RecyclerView rvSearch;
    private LinearLayout noDataLin;
    /**
     * Request parameters that Gson serializes into the JSON body; the same map is refilled for
     * each request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Starts as an empty list given to the adapter; success then replaces this field with each
     * page's data, so it only ever holds the latest page.
     */
    private List<QuestionBean.DataBean> data1 = new ArrayList<>();
    private QuestionSearchAdapter questionSearchAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Stays false until the first non-empty page arrives; it decides between setList for that page
     * and updateList for later pages.
     */
    private boolean first = false;
    /**
     * Refreshed on every scroll so that the idle-state check can tell whether the final adapter
     * position is on screen.
     */
    private int lastVisibleItem = 0;
    /**
     * Turns false once a load-more page comes back empty; after that the scroll listener stops
     * requesting pages.
     */
    private boolean refreshFooter = true;  // 刷新脚部
    /**
     * Set to true by the first load-more trigger and never reset here, so later empty pages count
     * as the end of the list rather than "no results", and errors roll pageNum back.
     */
    private boolean ISDECLINE =false; //是否在加载更多


    /**
     * Stores the keyword under "trim", which loadData reads back; a fragment built without this
     * factory has no arguments for loadData to read.
     */
    public static TiKuSearchFragment newInstance(String trim) {
        Bundle bundle = new Bundle();
        bundle.putString("trim", trim);
        TiKuSearchFragment fragment = new TiKuSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews(View view) {
        rvSearch = view.findViewById(R.id.rv_search);
        noDataLin = view.findViewById(R.id.noDataLin);
        questionSearchAdapter = new QuestionSearchAdapter(getActivity(), data1);
        rvSearch.setAdapter(questionSearchAdapter);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvSearch.setLayoutManager(linearLayoutManager);
        initUpdata();
    }

    @Override
    public int getLayout() {
        return R.layout.tikusearch_layout;
    }

    @Override
    public void loadData() {
        trim = getArguments().getString("trim");
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("tiku/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), QuestionBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof QuestionBean) {
            data1 = ((QuestionBean) data).getData();
            if (data1 != null && data1.size() > 0) {
                noDataLin.setVisibility(View.GONE);
                rvSearch.setVisibility(View.VISIBLE);
                questionSearchAdapter.setkeywords(trim);
                if (first) {
                    questionSearchAdapter.updateList(data1, true);
                } else {
                    first = true;
                    questionSearchAdapter.setList(data1);
                }
            } else {
                // During load-more an empty page only marks the end of the list; before any
                // load-more it means nothing matched, so the list is hidden behind the empty view.
                if(ISDECLINE){
                    refreshFooter = false;
                    ToastUtils.show("没有更多");
                }else {
                    noDataLin.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    ToastUtils.show("没搜到~");
                }
            }
        }
    }

    @Override
    public void error(String error) {
        ToastUtils.show(error);
        if (ISDECLINE && pageNum > 1) {
            pageNum--;
        }
    }

    private void initUpdata() {
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires only when scrolling stops, the adapter's fade-tips state is false, and the
                // last visible position is the adapter's final position. Positions start at zero,
                // hence the +1: with 20 rows, the last index is 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && !questionSearchAdapter.isFadeTips()
                        && (lastVisibleItem + 1) == questionSearchAdapter.getItemCount()) {
                    ISDECLINE=true;
                    if (refreshFooter) {
                        updateRecyclerView();
                    }
                }
            }

        });
    }

    /**
     * Raises pageNum before building the body so the request asks for the next page; error undoes
     * the increment if the request fails.
     */
    private void updateRecyclerView() {
        pageNum++;
        map.clear();
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("tiku/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), QuestionBean.class);
    }

}
