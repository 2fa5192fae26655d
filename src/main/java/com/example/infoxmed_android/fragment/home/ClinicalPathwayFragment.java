/*
 * Searches research-progress entries for a keyword passed in at creation and lists them with
 * pull-to-refresh and load-more. Both gestures post delayed messages to mHandler, which adjusts
 * pageNum and type and then calls initSearchLoad. Success replaces the list while type is false
 * and appends once it is true, and error lowers pageNum after a failed later page.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalPathwayAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ResearchProgressListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * description ：临床路径
 */
public class ClinicalPathwayFragment extends BasesFragment implements MyView {
    private LinearLayout linList;
    private RecyclerView rvList;
    private LinearLayout noDataLin;
    private RefreshLayout mRefreshLayout;
    private ClinicalPathwayAdapter clinicalPathwayAdapter;
    private String trim;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * False until a page with items has been shown since the last refresh. It selects replace or
     * append in success, and decides whether an empty reply means "no results" or "no more pages".
     */
    private boolean type =false;
    private List<ResearchProgressListBean.DataBean> data1 = new ArrayList<>();

    /**
     * The keyword travels as the "trim" argument and is read in loadData; a null or empty keyword
     * means no request is made.
     */
    public static ClinicalPathwayFragment newInstance(String trim) {
        Bundle args = new Bundle();
        args.putString("trim",trim);
        ClinicalPathwayFragment fragment = new ClinicalPathwayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.clinical_pathway_layout;
    }

    @Override
    public void initViews(View viewsById) {
        mRefreshLayout = viewsById.findViewById(R.id.refreshLayout);
        rvList = viewsById.findViewById(R.id.rv_list);
        noDataLin = viewsById.findViewById(R.id.noDataLin);
        linList = viewsById.findViewById(R.id.lin_list);
        clinicalPathwayAdapter = new ClinicalPathwayAdapter(getActivity(), data1);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(clinicalPathwayAdapter);
        initRefresh();
    }

    @Override
    public void loadData() {
        trim = getArguments().getString("trim");
        if (trim!=null&&!trim.isEmpty()){
            initSearchLoad();
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof ResearchProgressListBean) {
            ResearchProgressListBean progressListBean = (ResearchProgressListBean) data;
            data1 = progressListBean.getData();
            if (data1!=null&&data1.size()>0){
                // The literal 20 matches pageSize, so a reply of 12 items is taken as the last
                // page and load-more is turned off.
                if (data1.size()<20){
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (!type) {
                    clinicalPathwayAdapter.setContent(data1);
                } else {
                    clinicalPathwayAdapter.addData1(data1);
                }
                type =true;
            }else if (type){
                mRefreshLayout.setEnableLoadMore(false);
            }else{
                ToastUtils.show("暂无");
                noDataLin.setVisibility(View.VISIBLE);
                linList.setVisibility(View.GONE);
                mRefreshLayout.setEnableLoadMore(false);
            }


        }
    }

    @Override
    public void error(String error) {
        // Undoes the load-more increment so a retry asks for the same page; page 1 is never
        // lowered.
        if (pageNum>1){
            pageNum--;
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Message message = new Message();
                message.what = 1;
                // Both gestures wait 700 ms before the handler acts on them.
                mHandler.sendMessageDelayed(message, 700);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 700);
            }
        });
    }

    /**
     * The field initializer runs at construction, so the handler exists before initViews wires the
     * listeners that post to it. Refresh (1) ends the spinner, re-enables load-more and resets
     * pageNum and type so the reply replaces the list. Load-more (2) raises pageNum and ends the
     * indicator before the request goes out.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNum = 1;
                    type = false;
                    initSearchLoad();
                    break;
                case 2:
                    pageNum++;
                    mRefreshLayout.finishLoadMore(true);
                    initSearchLoad();
                    break;
            }
            return false;
        }
    });
    private void initSearchLoad() {
        linList.setVisibility(View.VISIBLE);
        noDataLin.setVisibility(View.GONE);
        // The map is cleared and rebuilt, so the body holds only these three keys. For page 2 it
        // is keywords, pageNum 2 and pageSize 20, serialized with org.json.
        map.clear();
        map.put("keywords",trim);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/searchResearchProgress", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))), ResearchProgressListBean.class);
    }

}
