package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ResearchSeachAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ClinicTestListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**临床研究
 * fragment
 */
public class ResearchSeachFragment extends BasesFragment implements MyView {

    /**
     * Read from the arguments but not used anywhere in this class.
     */
    private int type;
    private String trim;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecyclerView recycleview;
    private ResearchSeachAdapter researchSeachAdapter;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * false means the next non-empty page replaces the adapter data; true means it is appended.
     */
    private boolean isType = false;
    private LinearLayout noDataLin;
    private RefreshLayout mRefreshLayout;
    public static ResearchSeachFragment newInstance(int type,String trim){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("trim", trim);
        ResearchSeachFragment fragment = new ResearchSeachFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Message 1 refreshes from page 1 and re-enables load-more. Message 2 asks for the next page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNum = 1;
                    isType = false;
                    initLoad();
                    break;
                case 2:
                    pageNum++;
                    mRefreshLayout.finishLoadMore(true);
                    initLoad();
                    break;
            }
            return false;
        }
    });
    @Override
    public int getLayout() {
        return R.layout.medical_tool_layout;
    }

    @Override
    public void initViews(View view) {
        recycleview = view.findViewById(R.id.recycleview);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        noDataLin = view.findViewById(R.id.noDataLin);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        initRefresh();
    }

    @Override
    public void loadData() {
        type = getArguments().getInt("type");
        trim = getArguments().getString("trim");
        // The request is sent before the adapter is attached, so success depends on the response
        // arriving after this method returns, or researchSeachAdapter will still be null.
        initLoad();
        researchSeachAdapter = new ResearchSeachAdapter(getActivity(),data1);
        // The adapter is given the keyword along with the rows.
        researchSeachAdapter.setKeyWords(trim);
        recycleview.setAdapter(researchSeachAdapter);
    }

    private List<ClinicTestListBean.DataBean> data1 = new ArrayList<>();

    @Override
    public void success(Object data) {
        if(data instanceof ClinicTestListBean){
            data1 = ((ClinicTestListBean) data).getData();
            if(data1 != null && data1.size() > 0){
                // Compares against a literal 20 that has to match pageSize; a shorter page turns
                // load-more off.
                if(data1.size() < 20) mRefreshLayout.setEnableLoadMore(false);
                if(!isType){
                    researchSeachAdapter.setData2(data1);
                }else {
                    researchSeachAdapter.addData(data1);
                }
                isType = true;
                noDataLin.setVisibility(View.GONE);
            }else{
                mRefreshLayout.setEnableLoadMore(false);
                // Unlike ResearchProgressFragment, the list view is not hidden here; only
                // noDataLin is shown.
                noDataLin.setVisibility(View.VISIBLE);
                ToastUtils.show("暂无");
            }
        }
    }

    @Override
    public void error(String error) {
        if(pageNum > 1){
            pageNum--;
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                // There is a 1000 ms delay before the request for both refresh and load-more.
                mHandler.sendMessageDelayed(message, 1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 1000);
            }
        });
    }

    private void initLoad() {
        map.clear();
        map.put("keywords",trim);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // Gson serialises the map here, while the other fragments use JSONObject; both give a JSON
        // object of keywords, pageNum and pageSize.
        presenter.getpost("medtools/searchClinicByKeywords", RequestBody.create( MediaType.parse( "application/json; charset=utf-8" ), new Gson().toJson(map)) ,ClinicTestListBean.class);
    }

}
