/*
 * Shows a paged list of records chosen by three values passed in the arguments, loading further
 * pages of ten as the user scrolls. initViews wires the list view, the adapter and the load-more
 * listener. loadData reads currentItemId, fzr and dwmc and requests page 1. onLoadMore raises
 * pageNum and requests again, success replaces the list on page 1 or appends on later pages, and
 * error undoes the raise after a failed later page. pageNum is the shared state that tells success
 * and error which case they are handling.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.CountryNatureSearchAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.NaturalBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollegeRangeFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {


    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private CountryNatureSearchAdapter countryNatureSearchAdapter;

    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Page being requested, starting at 1; success treats page 1 as a fresh load and any higher
     * page as an append.
     */
    private int pageNum = 1;
    /**
     * Also the last-page test: a response shorter than this turns load-more off. Example: 7 rows
     * on page 2 are appended, and no further load is triggered.
     */
    private int pageSize = 10;

    private String currentItemId;
    private String fzr;
    private String dwmc;

    @Override
    public int getLayout() {
        return R.layout.video_layout;
    }

    public static CollegeRangeFragment newInstance(String currentItemId, String fzr, String dwmc) {
        Bundle args = new Bundle();
        args.putString("currentItemId", currentItemId);
        args.putString("fzr", fzr);
        args.putString("dwmc", dwmc);
        CollegeRangeFragment fragment = new CollegeRangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        // Created with no rows; setData1 fills it when the first page succeeds.
        countryNatureSearchAdapter = new CountryNatureSearchAdapter(getActivity(), null);
        mCustomRefreshRecyclerView.setAdapter(countryNatureSearchAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
    }

    @Override
    public void loadData() {
        // The arguments are read here and not in initViews; the request sent next needs all three
        // values.
        currentItemId = getArguments().getString("currentItemId");
        fzr = getArguments().getString("fzr");
        dwmc = getArguments().getString("dwmc");
        getGzrListByFzrAndDwmcData();
    }

    @Override
    public void success(Object data) {
        if (data instanceof NaturalBean) {
            List<NaturalBean.DataBean> data1 = ((NaturalBean) data).getData();
            if (pageNum == 1) {
                if (data1 != null && !data1.isEmpty()) {
                    countryNatureSearchAdapter.setData1(data1);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    // A full first page of exactly ten rows leaves load-more on, so scrolling asks
                    // for page 2.
                    if (data1.size() < pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRefreshRecyclerView.showEmptyView();
                }
            } else {
                // The load-more indicator is stopped before the rows are checked, so it also ends
                // when the page is empty.
                mCustomRefreshRecyclerView.finishLoadMore();
                if (data1 != null && !data1.isEmpty()) {
                    countryNatureSearchAdapter.updateList(data1);
                    if (data1.size() < pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    // An empty later page does not turn load-more off and leaves pageNum raised,
                    // so the next load asks for the page after it.
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String msg) {
        // Only load-more failures are handled; a failed first page leaves the view unchanged and
        // pageNum at 1.
        if (pageNum > 1) {
            mCustomRefreshRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        // pageNum is raised before the request and lowered again in error() if the request fails,
        // so that page is requested again next time.
        pageNum++;
        getGzrListByFzrAndDwmcData();
    }

    /**
     * Sends all five fields, including the current pageNum, serialized with Gson; map is cleared
     * first so it holds only these keys.
     */
    private void getGzrListByFzrAndDwmcData() {
        map.clear();
        map.put("fzr", fzr);
        map.put("dwmc", dwmc);
        map.put("currentItemId", currentItemId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("medtools/gzr/getGzrListByFzrAndDwmc",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                NaturalBean.class);
    }

}
