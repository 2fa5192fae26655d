/*
 * Runs a paged keyword search for literature analyses and shows the results in a vertical list,
 * twenty rows per page. loadData reads the keyword from the arguments, posts page one and shows a
 * loading dialog. The presenter reports back through success or error on this fragment. A scroll
 * listener records the last visible position; when scrolling stops on the final row, it requests
 * the next page with the same keyword. success replaces the adapter's rows on the first non-empty
 * reply and appends them afterwards. An empty reply either ends paging or shows the empty view,
 * depending on whether the bottom has been reached.
 */
package com.example.infoxmed_android.fragment.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.LiteratureInterpretationAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.LiteratureAnalysisBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LiteratureInterpretationSearchFragment extends BasesFragment implements MyView {
    /**
     * Request body fields. Gson turns them into the JSON body, and they are rebuilt before each
     * load-more request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * One-based page index sent to the server. It is raised before each load-more request and
     * lowered again when that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private RecyclerView rvSearch;
    private LinearLayoutManager linearLayoutManager;
    /**
     * False until the first non-empty page arrives. success uses it to choose between replacing
     * and appending the adapter's rows.
     */
    private boolean first = false;
    private List<LiteratureAnalysisBean.DataBean> data1 = new ArrayList<>();
    /**
     * Set when scrolling stops on the last row and never cleared here. From then on, an empty
     * reply is read as the end of the results rather than as no matches.
     */
    private boolean ISDECLINE = false;
    /**
     * Cleared by the first empty reply after the bottom was reached, which stops all further
     * load-more requests.
     */
    private boolean refreshFooter = true;
    /**
     * Adapter position of the last visible row, refreshed on every scroll and compared with the
     * item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private LiteratureInterpretationAdapter literatureInterpretationAdapter;
    private String trim;
    private LoadingDialog loadingDialog;
    private LinearLayout noDataLin;

    /**
     * Stores the keyword under "trim" in the arguments, where loadData reads it back.
     */
    public static LiteratureInterpretationSearchFragment newInstance(String trim) {
        Bundle args = new Bundle();
        args.putString("trim", trim);
        LiteratureInterpretationSearchFragment fragment = new LiteratureInterpretationSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.literature_interpretation_search_layout;
    }

    @Override
    public void initViews(View view) {
        rvSearch = view.findViewById(R.id.rv_search);
        noDataLin = view.findViewById(R.id.noDataLin);
        noDataLin.setVisibility(View.GONE);
        literatureInterpretationAdapter = new LiteratureInterpretationAdapter(getActivity(), data1);
        rvSearch.setAdapter(literatureInterpretationAdapter);
        rvSearch.addItemDecoration(new ItemDecorationPowerful(DividerItemDecoration.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10), true));
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvSearch.setLayoutManager(linearLayoutManager);
        // The listener reads linearLayoutManager only while scrolling, and the manager is already
        // assigned above.
        initUpdata();
        loadingDialog = new LoadingDialog(getActivity(), "加载中");
    }

    @Override
    public void loadData() {
        trim = getArguments().getString("trim");
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Posts page one. The dialog opened next is closed in success or error; later pages are
        // loaded without it.
        presenter.getpost("home/searchLiteratureAnalysis", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureAnalysisBean.class);
        loadingDialog.show();
    }

    @Override
    public void error(String error) {
        loadingDialog.close();
        // Only a failed load-more page is rolled back. For example, if page 3 fails, pageNum
        // returns to 2, so the next scroll to the bottom asks for page 3 again.
        if (ISDECLINE && pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof LiteratureAnalysisBean) {
            LiteratureAnalysisBean bean = (LiteratureAnalysisBean) o;
            loadingDialog.close();
            // The reply's list replaces data1. The adapter keeps working from whatever setData1 or
            // addData1 gave it.
            data1 = bean.getData();
            if (data1 != null && data1.size() > 0) {
                noDataLin.setVisibility(View.GONE);
                rvSearch.setVisibility(View.VISIBLE);
                literatureInterpretationAdapter.setkeywords(trim);
                // Later pages are added after the rows already shown; the first non-empty page
                // replaces the adapter's starting list.
                if (first) {
                    literatureInterpretationAdapter.addData1(data1);
                } else {
                    first = true;
                    literatureInterpretationAdapter.setData1(data1);
                }
            } else {
                // After reaching the bottom, an empty page only reports that there is no more
                // data. Before that, it means the search found nothing, so the list is hidden
                // behind the no-data view.
                if (ISDECLINE) {
                    refreshFooter = false;
                    ToastUtils.show("没有更多");
                } else {
                    noDataLin.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    ToastUtils.show("没搜到~");
                }
            }
        }
    }

    private void initUpdata() {
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止 + 判断当前屏幕显示最后一条
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastVisibleItem + 1 == literatureInterpretationAdapter.getItemCount()) {

                    // Reached when the last row is visible; for example, with 40 rows the position
                    // is 39 and 39 + 1 == 40.
                    ISDECLINE = true;//判断是否到底部了
                    if (refreshFooter) {
                        //加载更多数据...
                        updateRecyclerView();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * Moves to the next page before rebuilding the body, with the keyword and page size unchanged.
     */
    private void updateRecyclerView() {
        pageNum++;
        map.clear();
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("home/searchLiteratureAnalysis", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureAnalysisBean.class);
    }

}
