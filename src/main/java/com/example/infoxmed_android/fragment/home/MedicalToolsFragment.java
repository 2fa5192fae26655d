/*
 * Shows a paged list of search results for a keyword passed in the fragment arguments under
 * "trim", with pull-to-refresh and load-more. loadData reads the keyword, sends the first page
 * request and attaches the adapter. The refresh and load-more gestures post delayed messages to
 * mHandler, which changes pageNum and the type flag and then calls initLoad again. Each reply
 * reaches success, which either replaces or appends rows depending on type, while error steps
 * pageNum back after a failed load-more.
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
import com.example.infoxmed_android.adapter.MedicalToolsAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.SearchPharmaBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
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

public class MedicalToolsFragment extends BasesFragment implements MyView {



    private RecyclerView recycleview;
    private MedicalToolsAdapter medicalToolsAdapter;
    private String trim;
    /**
     * Reused for every request: each initLoad overwrites the same three keys rather than building
     * a new map.
     */
    private HashMap<String,Object> map=new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum=1;
    private int pageSize=20;
    private RefreshLayout mRefreshLayout;
    private LinearLayout noDataLin;
    /**
     * False means the next non-empty page replaces the adapter rows and true means it is appended;
     * it becomes true after the first non-empty page, and a refresh sets it back to false.
     */
    private boolean type=false;

    /**
     * Handles the delayed gesture messages: what 2 moves to the next page, and what 1 restarts
     * from page 1 in replace mode with load-more turned back on. The spinner is finished here,
     * before initLoad sends the request, so it closes without waiting for the reply.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                 case 2:
                    // 加载更多
                    pageNum++;
                    mRefreshLayout.finishLoadMore(true);
                    initLoad();
                     break;
                case 1:
                    // 刷新
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNum=1;
                    type=false;
                    initLoad();
                    break;
            }
            return false;
        }
    });

    /**
     * Holds the latest page from success; the adapter gets this initial empty list in loadData,
     * and later pages reach it through setData1 or addData1.
     */
    private List<SearchPharmaBean.DataBean> data1=new ArrayList<>();

    /**
     * Only trim is read back by this class; position is stored in the arguments but never read
     * here.
     */
    public static MedicalToolsFragment newInstance(int position,String trim){
        Bundle bundle=new Bundle();
        bundle.putInt("position",position);
        bundle.putString("trim",trim);
        MedicalToolsFragment fragment = new MedicalToolsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View root) {
        recycleview=root.findViewById(R.id.recycleview);
        mRefreshLayout=root.findViewById(R.id.refreshLayout);
        noDataLin=root.findViewById(R.id.noDataLin);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        initRefresh();
    }

    @Override
    public int getLayout() {
        return R.layout.medical_tool_layout;
    }

    @Override
    public void loadData() {
        // trim has to be set before initLoad, which sends nothing when it is null or empty.
        trim = getArguments().getString("trim");


        initLoad();

        medicalToolsAdapter = new MedicalToolsAdapter(getActivity(),data1,trim);
        recycleview.setAdapter(medicalToolsAdapter);

        //用药搜索
        DotUtile.addUserUA(getActivity(),"[APP]用药搜索");
    }

    @Override
    public void success(Object data) {
        if (data instanceof SearchPharmaBean){
            data1=((SearchPharmaBean)data).getData();
            if (data1!=null&&data1.size()>0){
                // A page shorter than the requested size of 20 counts as the last one: 13 rows are
                // shown and load-more is turned off, while exactly 20 rows leaves it on.
                if (data1.size()<20){
                    mRefreshLayout.setEnableLoadMore(false);
                }

                if (!type){
                    //下拉刷新
                    medicalToolsAdapter.setData1(data1);
                }else {
                    //上拉加载更多
                    medicalToolsAdapter.addData1(data1);
                }
                type=true;
                noDataLin.setVisibility(View.GONE);
            }else {
                // An empty or null page also turns off load-more. On a first load or refresh it
                // replaces the old rows and the empty view is shown; on load-more the rows stay.
                ToastUtils.show("暂无");
                mRefreshLayout.setEnableLoadMore(false);
                if (!type){
                    medicalToolsAdapter.setData1(data1);
                    noDataLin.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    @Override
    public void error(String error) {
        // Undoes the increment made by the load-more message, so the next attempt asks for the
        // same page again; page 1 is never lowered, so a failed refresh retries page 1.
        if (pageNum>1){
            pageNum--;
        }
    }

    /**
     * 滚动加载和下拉刷新
     */
    private void initRefresh(){
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                // The 700 ms delay holds the request back until the handler picks the message up
                // from its queue and does the paging work.
                mHandler.sendMessageDelayed(message, 700);
            }
        });
        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message,700);
            }
        });
    }

    /**
     * With no keyword no request goes out, so success never runs and the list keeps its current
     * rows.
     */
    private void initLoad(){
        if (trim!=null&&!trim.isEmpty()){
            map.put("keywords",trim);
            map.put("pageNum",pageNum);
            map.put("pageSize",pageSize);
            presenter.getpost("medtools/searchNewCgyy",
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                    SearchPharmaBean.class);
        }

    }
}
