/*
 * Runs a paged disease-name search for the keyword passed to newInstance and shows the results in
 * a list. Pull-to-refresh and load-more each post a message that is handled 700 ms later. The
 * handler changes pageNum and isLoadMore and then calls initLoad. Replies arrive in success, where
 * isLoadMore decides whether a page replaces the list or is appended to it.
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
import com.example.infoxmed_android.adapter.EncuclopSecondLevelSearchAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.DiseaseListBean;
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

public class PublicListSearchFragment extends BasesFragment implements MyView {
    private int type;
    private RecyclerView recycleview;
    private EncuclopSecondLevelSearchAdapter encuclopSecondLevelAdapter;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RefreshLayout mRefreshLayout;
    private int pageNum = 1;
    /**
     * This is the number of results asked for in each search request.
     */
    private int pageSize = 20;
    /**
     * False means the next non-empty reply replaces the adapter data, and true means it is
     * appended. Only a refresh sets it back to false.
     */
    private boolean isLoadMore = false;
    private String trim;
    private LinearLayout noDataLin;

    public static PublicListSearchFragment newInstance(int type, String trim) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("trim", trim);
        PublicListSearchFragment fragment = new PublicListSearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        recycleview = view.findViewById(R.id.recycleview);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        noDataLin = view.findViewById(R.id.noDataLin);
        noDataLin.setVisibility(View.GONE);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        initRefresh();

    }

    @Override
    public int getLayout() {
        return R.layout.medical_tool_layout;
    }

    @Override
    public void loadData() {
        type = getArguments().getInt("type");
        trim = getArguments().getString("trim");
        // The search is sent before the adapter is set up; the adapter starts with data2, which is
        // empty at first.
        initLoad();
        encuclopSecondLevelAdapter = new EncuclopSecondLevelSearchAdapter(getActivity(), data2);
        encuclopSecondLevelAdapter.setkeyWords(trim);
        recycleview.setAdapter(encuclopSecondLevelAdapter);

    }

    @Override
    public void success(Object data) {
        if (data instanceof DiseaseListBean) {
            List<DiseaseListBean.DataBean> data1 = ((DiseaseListBean) data).getData();
            data2 = data1;
            if (data1 != null && data1.size() > 0) {
                // For example, after a refresh the page-1 reply replaces the data, and the page-2
                // reply that follows is appended because isLoadMore is now true.
                if (!isLoadMore) {
                    encuclopSecondLevelAdapter.setData2(data2);
                } else {
                    encuclopSecondLevelAdapter.addData(data2);
                }
                isLoadMore = true;

            } else if (!isLoadMore) {
                ToastUtils.show("暂无");
            } else {
                ToastUtils.show("暂无更多");
            }

        }
    }

    @Override
    public void error(String error) {
        // This undoes the load-more step, so the next load-more asks for the same page again. For
        // example, if page 3 fails, pageNum goes back to 2 and the next attempt requests page 3
        // again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                // The refresh and load-more requests are posted with a 700 ms delay.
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

    private List<DiseaseListBean.DataBean> data2 = new ArrayList<>();

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The refresh spinner stops before the new page-1 search is sent, not after
                    // its reply comes back.
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNum = 1;
                    isLoadMore = false;
                    initLoad();
                    break;
                case 2:
                    // pageNum is raised before initLoad, so the request asks for the next page.
                    pageNum++;
                    mRefreshLayout.finishLoadMore(true);
                    initLoad();
                    break;
            }

            return false;
        }
    });


    private void initLoad() {

        // The map is not cleared, but the same three keys are written again on every call, so the
        // newest values are the ones serialized into the request body.
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("medtools/searchAllByDiseaseName",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map)), DiseaseListBean.class);
    }
}
