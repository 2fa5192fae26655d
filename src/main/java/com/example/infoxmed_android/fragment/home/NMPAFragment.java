/*
 * Shows a paged list of search results for a keyword and a numeric type, both taken from the
 * fragment arguments, with pull-to-refresh and load-more. loadData reads them, sends the first
 * request and attaches an adapter built with the same type and keyword. Refresh and load-more
 * gestures post delayed messages to mHandler, which updates pageNum and isType and calls initLoad
 * again. success then replaces or appends rows depending on isType, and a failure is only logged.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.MedicalNmpaAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.SearschNmpaBean;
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

public class NMPAFragment extends BasesFragment implements MyView {

    private RecyclerView recycleview;
    private MedicalNmpaAdapter medicalNmpaAdapter;
    /**
     * Read from the arguments in loadData, then passed to the adapter and sent as the type field
     * of every request.
     */
    private int type;
    private String trim;
    /**
     * Shared by all requests; each initLoad overwrites the same four keys.
     */
    private HashMap<String,Object> map=new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum=1;
    private int pageSize=20;
    private RefreshLayout mRefreshLayout;
    private LinearLayout noDataLin;
    /**
     * False means the next non-empty page replaces the adapter rows and true means it is appended;
     * the first non-empty page sets it to true, and a refresh sets it back to false.
     */
    private boolean isType=false;

    /**
     * what 2 moves to the next page; what 1 returns to page 1 in replace mode with load-more
     * turned back on. The spinner is finished before initLoad runs, so it closes without waiting
     * for the reply.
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
                    isType=false;
                    initLoad();
                    break;
            }
            return false;
        }
    });

    /**
     * Replaced by each reply in success; the adapter starts with this empty list and gets later
     * pages through setData1 or addData1.
     */
    private List<SearschNmpaBean.DataBean> data1=new ArrayList<>();

    public static NMPAFragment newInstance(int type,String trim){
        Bundle bundle=new Bundle();
        bundle.putInt("type",type);
        bundle.putString("trim",trim);
        NMPAFragment fragment = new NMPAFragment();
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
        // Both values have to be read before initLoad copies them into the request, which is sent
        // even when trim is null or empty.
        type = getArguments().getInt("type");
        trim = getArguments().getString("trim");

        initLoad();

        medicalNmpaAdapter = new MedicalNmpaAdapter(data1,getActivity(),type);
        medicalNmpaAdapter.setkeywords(trim);
        recycleview.setAdapter(medicalNmpaAdapter);
    }

    @Override
    public void success(Object data) {
        if (data instanceof SearschNmpaBean){
            data1 = ((SearschNmpaBean) data).getData();
            if (data1!=null&&data1.size()>0){
                // Fewer rows than the requested 20 mark the last page: a reply of 7 rows is shown
                // and load-more is turned off, while 20 rows leaves it on.
                if (data1.size()<20){
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (!isType){
                    //下拉刷新
                    medicalNmpaAdapter.setData1(data1);
                }else {
                    //上拉加载更多
                    medicalNmpaAdapter.addData1(data1);
                }

                isType=true;
                noDataLin.setVisibility(View.GONE);
            }else {
                mRefreshLayout.setEnableLoadMore(false);
                noDataLin.setVisibility(View.VISIBLE);
                ToastUtils.show("暂无");
            }
        }
    }

    @Override
    public void error(String error) {
        // Only logs the message; the list, pageNum and isType are left as they are.
        Log.e("TAG", "error: "+error );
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
                // from its queue.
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
     * The JSON body is built from the shared map on each call, so every request carries the
     * current pageNum and the type and keyword read in loadData.
     */
    private void initLoad(){
        map.put("type",type);
        map.put("keywords",trim);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/searchNmpa",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                SearschNmpaBean.class);
    }

}
