/*
 * Runs a paged keyword search against the medtools/gzr/gzrjjSearch2 endpoint and shows the results
 * in a vertical RecyclerView. loadData sends page 1 and attaches the adapter and a scroll
 * listener. When the list settles with its last item visible, the listener sends the next page
 * through updateRecyclerView. Each response comes back through success, which fills or extends the
 * adapter, or switches to the no-data view. The fields pageNum, first, ISDECLINE and refreshFooter
 * hold the paging state that these callbacks share.
 */
package com.example.infoxmed_android.fragment.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.CountryNatureSearchAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.NaturalBean;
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

public class CountryNatureSearchFragment extends BasesFragment implements MyView {
    private RecyclerView rvSearch;
    private LoadingDialog loadingDialog;
    /**
     * Request parameters for the JSON body; each request rebuilds keywords, pageNum and pageSize
     * here before serialising with Gson.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    /**
     * One-based page index; updateRecyclerView raises it before each load-more request and error
     * lowers it again after a failed one.
     */
    private int pageNum=1;
    private int pageSize=20;
    private String trim;
    /**
     * False until the first non-empty page arrives; that page goes to setData1 and every later
     * non-empty page goes to updateList.
     */
    private boolean first=false;
    private List<NaturalBean.DataBean> data1 = new ArrayList<>();
    private CountryNatureSearchAdapter countryNatureSearchAdapter;
    private LinearLayout noDataLin;
    /**
     * Set to true once the user has scrolled to the end, so an empty response is read as "no more
     * pages" rather than "no results".
     */
    private boolean ISDECLINE=false;
    /**
     * Cleared when a load-more request returns an empty page, which stops the scroll listener from
     * asking for further pages.
     */
    private boolean refreshFooter=true;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Refreshed on every scroll event and compared against the adapter size when scrolling stops.
     */
    private int lastVisibleItem=0;

    public static CountryNatureSearchFragment newInstance(String trim) {
        Bundle args = new Bundle();
        args.putString("trim", trim);
        CountryNatureSearchFragment fragment = new CountryNatureSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        rvSearch=(RecyclerView)view.findViewById(R.id.rv_search);
        noDataLin=(LinearLayout)view.findViewById(R.id.noDataLin);
        noDataLin.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(getActivity(), "加载中");
        rvSearch.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV,getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(),10),true));
        linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvSearch.setLayoutManager(linearLayoutManager);

    }

    @Override
    public int getLayout() {
        return R.layout.country_nature_search_layout;
    }

    @Override
    public void loadData() {
         // The search text comes from the "trim" argument set by newInstance and is reused for
         // every later page.
         trim = getArguments().getString("trim");
        map.put("keywords",trim);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/gzr/gzrjjSearch2",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                NaturalBean.class);
        // The dialog stays open until success or error closes it; load-more requests do not reopen
        // it.
        loadingDialog.show();
        countryNatureSearchAdapter = new CountryNatureSearchAdapter(getActivity(),data1);
        rvSearch.setAdapter(countryNatureSearchAdapter);
        initUpdata();
    }

    @Override
    public void success(Object data) {
        if (data instanceof NaturalBean){
            NaturalBean naturalBean=(NaturalBean) data;
            loadingDialog.close();
            // The field now points at this page's list only, not at the list the adapter was built
            // with.
            data1 = naturalBean.getData();
            if (data1!=null&&data1.size()>0){
                noDataLin.setVisibility(View.GONE);
                rvSearch.setVisibility(View.VISIBLE);
                 // The keywords are passed to the adapter before its data is set or extended.
                 countryNatureSearchAdapter.setkeywords(trim);
                if (first){
                    countryNatureSearchAdapter.updateList(data1);
                }else {
                    first=true;
                    countryNatureSearchAdapter.setData1(data1);
                }

            }else{
                // Empty page: after scrolling to the end it only disables load-more and shows a
                // toast; on the first search it swaps the list for the no-data layout.
                if (ISDECLINE){
                    refreshFooter=false;
                    ToastUtils.show("没有更多");
                }else {
                    noDataLin.setVisibility(View.VISIBLE);
                    rvSearch.setVisibility(View.GONE);
                    ToastUtils.show("没搜到~");
                }
                return;
            }
        }
    }

    @Override
    public void error(String error) {
        loadingDialog.close();
        // Undoes the increment from updateRecyclerView, so that the next scroll to the bottom asks
        // for the same page again; page 1 is never lowered.
        if (ISDECLINE&&pageNum>1){
            pageNum--;
        }
        ToastUtils.show(error);
    }
    private void initUpdata() {
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 items and item 19 the last one visible, 19 + 1 == 20, so page 2
                // is requested once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == countryNatureSearchAdapter.getItemCount()) {
                    ISDECLINE=true;
                    if (refreshFooter){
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

    private void updateRecyclerView() {
        pageNum++;
        // The map is cleared and refilled so that the body always carries the current page number.
        map.clear();
        map.put("keywords",trim);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/gzr/gzrjjSearch2",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                NaturalBean.class);
    }
}
