/*
 * Shows a paged list of papers for one project number, which is passed in through the fragment
 * arguments. newInstance stores the number, and loadData reads it back and requests page 1. Each
 * load-more call raises pageNum and sends the same POST again. Replies come back through the
 * MyView callbacks: success fills or extends the adapter and turns off load-more when a page comes
 * back short, and error undoes a failed page advance.
 */
package com.example.infoxmed_android.fragment.home.gzr;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.NaturalrelevantpapersAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.NaturalrelevantpapersBean;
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

public class NationalNaturalResultsPapersFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener{

    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private NaturalrelevantpapersAdapter naturalrelevantpapersAdapter;

    //课题编号
    private String xmpzh;
    /**
     * One map is reused for every request, so it is cleared before being filled again.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Page numbers start at 1. success reads this value to decide between replacing and appending,
     * so it must match the request in flight.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    public static NationalNaturalResultsPapersFragment newInstance(String xmpzh) {
        Bundle bundle = new Bundle();
        bundle.putString("xmpzh",xmpzh);
        NationalNaturalResultsPapersFragment fragment = new NationalNaturalResultsPapersFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        naturalrelevantpapersAdapter = new NaturalrelevantpapersAdapter(getActivity(), null);
        mCustomRefreshRecyclerView.setAdapter(naturalrelevantpapersAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(),10));
    }

    @Override
    public void loadData() {
        // The fragment must be built through newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        xmpzh = getArguments().getString("xmpzh");
        getGzrListByFzrAndDwmcData();
    }

    @Override
    public int getLayout() {
        return R.layout.layout_national_natural_results_papers;
    }

    @Override
    public void success(Object data) {
        if (data instanceof NaturalrelevantpapersBean) {
            List<NaturalrelevantpapersBean.DataBean> data1 = ((NaturalrelevantpapersBean) data).getData();
            // The first page either fills the list or shows the empty view. Later pages append to
            // the list.
            if(pageNum == 1){
                if(data1 == null || data1.isEmpty()){
                    mCustomRefreshRecyclerView.showEmptyView();
                }else{
                    naturalrelevantpapersAdapter.setData1(data1);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    // A short page is taken as the last one. For example, 7 items against a
                    // pageSize of 10 stops further loads. Exactly 10 items leaves load-more on,
                    // and the next request returns empty, which shows the toast instead.
                    if (data1.size()<pageSize){
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            }else{
                // The load-more indicator is stopped before the results are checked, so it also
                // stops when a page comes back empty.
                mCustomRefreshRecyclerView.finishLoadMore();
                if(data1 == null || data1.isEmpty()) {
                    ToastUtils.showShort("暂无更多");
                }else{
                    naturalrelevantpapersAdapter.addData1(data1);
                    if (data1.size()<pageSize){
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // On a first-page failure, nothing changes. If page 3 fails, pageNum drops back to 2, so
        // the next onLoadMore asks for page 3 again.
        if (pageNum > 1) {
            pageNum -= 1;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        pageNum += 1;
        getGzrListByFzrAndDwmcData();
    }

    private void getGzrListByFzrAndDwmcData(){
        map.clear();
        map.put("xmpzh",xmpzh);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The body is the map as JSON, for example xmpzh plus pageNum 2 and pageSize 10. The reply
        // is parsed as NaturalrelevantpapersBean and handed to success.
        presenter.getpost("medtools/gzr/getDocumentListByXmpzh", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)), NaturalrelevantpapersBean.class);
    }

}
