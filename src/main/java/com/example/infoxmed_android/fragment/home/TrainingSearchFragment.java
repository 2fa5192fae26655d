/*
 * Searches the "tiku/guipei/search" endpoint by keyword and lists the results 20 per page, using a
 * SmartRefreshLayout footer with pull-to-refresh turned off. loadData builds the adapter from the
 * keyword in the arguments and requests page 1. Each load-more gesture posts a message, and a
 * Handler acts on it 500 ms later by raising pageNum and requesting the next page. success
 * replaces the adapter contents and toggles the empty view on page 1, and appends on later pages;
 * error rolls pageNum back. The request map, pageNum and the adapter are shared across these
 * paths.
 */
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
import com.example.infoxmed_android.adapter.TrainingSearchAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.TrainingSearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TrainingSearchFragment extends BasesFragment implements MyView {
    private String trim;
    private RecyclerView mRvSearch;
    private LinearLayout mNoDataLin;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Null until the first response, and the adapter is constructed with that null; each success
     * then overwrites the field with the latest page only.
     */
    private List<TrainingSearchBean.DataBean> data1;
    private TrainingSearchAdapter trainingSearchAdapter;

    private SmartRefreshLayout refreshLayout;


    /**
     * Stores the keyword under "trim" for loadData to read back.
     */
    public static TrainingSearchFragment newInstance(String trim) {
        Bundle bundle = new Bundle();
        bundle.putString("trim", trim);
        TrainingSearchFragment fragment = new TrainingSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mRvSearch = view.findViewById(R.id.rv_search);
        mNoDataLin = view.findViewById(R.id.noDataLin);
        refreshLayout=view.findViewById(R.id.refreshLayout);
        mRvSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        initRefresh();

    }

    @Override
    public int getLayout() {
        return R.layout.training_search_layout;
    }

    @Override
    public void loadData() {
        trim = getArguments().getString("trim");
        trainingSearchAdapter = new TrainingSearchAdapter(getActivity(), trim, data1);
        mRvSearch.setAdapter(trainingSearchAdapter);
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("tiku/guipei/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TrainingSearchBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof TrainingSearchBean) {
            TrainingSearchBean trainingSearchBean = (TrainingSearchBean) data;
            refreshLayout.finishLoadMore(true);
            if (trainingSearchBean.getData() != null) {
                data1 = ((TrainingSearchBean) data).getData();
                // Page 1 replaces the rows and shows the empty view only when the list is empty;
                // pages after it are appended through addData.
                if (pageNum == 1) {
                    trainingSearchAdapter.setData1(data1);
                    mNoDataLin.setVisibility(data1.isEmpty() ? View.VISIBLE : View.GONE);
                    mRvSearch.setVisibility(data1.isEmpty() ? View.GONE : View.VISIBLE);
                } else {
                    trainingSearchAdapter.addData(data1);
                }
            }

        }
    }

    @Override
    public void error(String error) {
        if (pageNum > 1) {
            pageNum--;
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * Only load-more is enabled. Each gesture queues message code 2 with a 500 ms delay instead of
     * requesting at once.
     */
    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 500);
            }
        });

    }

    /**
     * Built with a callback, so it runs on the Looper of the thread that constructs the fragment;
     * code 2 is the only message it handles.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case 2:
                    // The page number only changes here, when the delayed request actually goes
                    // out, not when the gesture happens.
                    pageNum++;
                    map.clear();
                    map.put("keywords", trim);
                    map.put("pageNum", pageNum);
                    map.put("pageSize", pageSize);
                    presenter.getpost("tiku/guipei/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TrainingSearchBean.class);
                    break;
            }
            return false;
        }
    });
}
