/*
 * Lists documents matching two filter strings, fifty per page. The user can open a document or
 * send the first page's document ids to an analysis popup. loadData reads the newInstance
 * arguments, requests page 1 and wires the analysis button, and onLoadMore advances pageNum and
 * repeats the request. success replaces or appends adapter content and keeps the first page's
 * items for analysis. error undoes a failed page advance, and onItemClick marks the item, reports
 * the click and opens the detail screen.
 */
package com.example.infoxmed_android.fragment.register;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.AiChatAnalysisPopupWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean>{

    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private DocumentAdapter documentAdapter;
    //负责人
    private String fzr;
    //单位名称
    private String dwmc;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    /**
     * Besides sizing each request, 50 is the threshold below which a page is treated as the last.
     */
    private int pageSize = 50;
    private TextView mTvAnalysis;
    //课题分析
    private List<LiteratureBean.DataBean> mAnalysisDataBeanList = new ArrayList<>();

    public static RegisterFragment newInstance(String fzr,String dwmc) {
        Bundle bundle = new Bundle();
        bundle.putString("fzr",fzr);
        bundle.putString("dwmc",dwmc);
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {

        mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        mTvAnalysis = view.findViewById(R.id.tv_analysis);
        documentAdapter = new DocumentAdapter(getActivity(),R.layout.item_homeliterature,null);
        documentAdapter.setOnItemClickListener(this);
        mCustomRefreshRecyclerView.setAdapter(documentAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(),10));

    }

    @Override
    public void loadData() {
        fzr = getArguments().getString("fzr");
        dwmc = getArguments().getString("dwmc");
        getGzrListByFzrAndDwmcData();
        // The handler reads mAnalysisDataBeanList at click time. Until a non-empty first page
        // arrives, the list is empty and clicks do nothing.
        mTvAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //课题分析
                if(mAnalysisDataBeanList != null && !mAnalysisDataBeanList.isEmpty()){
                    // The ids are collected in list order. The popup receives their count and the
                    // id list.
                    List<Integer> data = new ArrayList<>();
                    for (int i = 0; i < mAnalysisDataBeanList.size(); i++) {
                        data.add(mAnalysisDataBeanList.get(i).getId());
                    }
                    new XPopup.Builder(getActivity()).isViewMode(true).enableDrag(false).asCustom(new AiChatAnalysisPopupWindow(getActivity(), data.size(), null,data)).show();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.register_layout;
    }

    @Override
    public void success(Object data) {
        if (data instanceof LiteratureBean) {
            List<LiteratureBean.DataBean> data1 = ((LiteratureBean) data).getData();
            if(pageNum == 1){
                if(data1 == null || data1.isEmpty()){
                    // An empty first page hides the analysis button along with showing the empty
                    // view.
                    mTvAnalysis.setVisibility(View.GONE);
                    mCustomRefreshRecyclerView.showEmptyView();
                }else{
                    // The first page passes true to refreshAdapter, and later pages pass false.
                    documentAdapter.refreshAdapter(data1,true);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    if (data1.size()<pageSize){
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                    // Only the first page is kept for analysis. Later pages are not added, so the
                    // analysis covers at most pageSize (50) documents.
                    mAnalysisDataBeanList = data1;
                    mTvAnalysis.setVisibility(View.VISIBLE);
                }
            }else{
                // The load-more indicator is stopped before the result is checked, so it also
                // stops on an empty page.
                mCustomRefreshRecyclerView.finishLoadMore();
                if(data1 == null || data1.isEmpty()) {
                    ToastUtils.showShort("暂无更多");
                }else{
                    documentAdapter.refreshAdapter(data1,false);
                    if (data1.size()<pageSize){
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // Rolling pageNum back after a failed later page makes the next onLoadMore request that
        // same page again. A first-page failure leaves the view unchanged.
        if(pageNum > 1){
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
        map.put("fzr",fzr);
        map.put("dwmc",dwmc);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // The JSON body carries fzr, dwmc, pageNum and pageSize. The reply is parsed as
        // LiteratureBean and delivered to success.
        presenter.getpost("medtools/gzr/getDocumentListByFzrAndDwmc", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)), LiteratureBean.class);
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object type) {
        // The item is flagged and only its row is refreshed before the click is reported. The
        // click goes through DotUtile with the item id and the stored user id, and then the detail
        // activity opens with the id as a string.
        itemData.setClick(true);
        documentAdapter.refreshAdapter(position);
        DotUtile.requestRetrofit("1", itemData.getId(), SpzUtils.getStringsUserId());
        IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(), String.valueOf(itemData.getId()),null);
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object type) {

    }

}
