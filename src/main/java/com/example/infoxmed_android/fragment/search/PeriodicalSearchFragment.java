/*
 * Shows a paged search over medical tool entries in a refreshable list that is built in code and
 * added to the layout's container, and opens a detail screen for a tapped entry according to its
 * type. loadData creates the list and adapter, wires the load-more callback and requests page one.
 * Load-more posts message 1 to mHandler, which advances pageNum and calls getSearchList. success
 * uses isFirst to tell the first page from later ones, and switches load-more off once a page is
 * empty or shorter than pageSize. error rolls back a failed later page so the next load-more
 * retries it.
 */
package com.example.infoxmed_android.fragment.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.HomegrownActivity;
import com.example.infoxmed_android.activity.home.ImportActivity;
import com.example.infoxmed_android.activity.home.ReadOriginalActivity;
import com.example.infoxmed_android.activity.home.WikipediaDetailsActivity;
import com.example.infoxmed_android.adapter.MedtoolsSearchAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.MedtoolsSearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PeriodicalSearchFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<MedtoolsSearchBean.DataBean> {

    /**
     * Request body fields, cleared and refilled on each call to getSearchList.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    private int pageSize = 20;
    private String trim;
    private RelativeLayout mRelativeLayout;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private MedtoolsSearchAdapter medtoolsSearchAdapter;
    /**
     * True until the first non-empty page is shown. It is passed to refreshAdapter and decides
     * whether an empty reply shows the empty view.
     */
    private boolean isFirst = true;

    public static PeriodicalSearchFragment newInstance(String trim) {
        Bundle args = new Bundle();
        args.putString("trim", trim);
        PeriodicalSearchFragment fragment = new PeriodicalSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    @Override
    public void initViews(View view) {
        mRelativeLayout = view.findViewById(R.id.relative);
    }

    @Override
    public void loadData() {
        trim = getArguments().getString("trim");
        // The list view is created in loadData rather than initViews. success and error both rely
        // on it existing, so loadData must run before any reply arrives.
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setItemDecoration(DividerItemDecoration.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10), true);
        mRelativeLayout.addView(mCustomRecyclerView);
        // Starts with no rows; the first successful page fills it.
        medtoolsSearchAdapter = new MedtoolsSearchAdapter(getActivity(), R.layout.item_medtoolssearch, null);
        medtoolsSearchAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(medtoolsSearchAdapter);
        // Load-more goes through mHandler, which advances the page before asking for it, rather
        // than calling getSearchList directly.
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        getSearchList();
    }

    @Override
    public void error(String error) {
        // A failed first page changes nothing. A failed later page steps pageNum back and ends the
        // loading indicator, so the next load-more asks for the same page.
        if (pageNum > 1) {
            pageNum--;
            mCustomRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof MedtoolsSearchBean) {
            MedtoolsSearchBean bean = (MedtoolsSearchBean) o;
            List<MedtoolsSearchBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                if (isFirst) {
                    mCustomRecyclerView.showRecyclerView();
                    medtoolsSearchAdapter.refreshAdapter(data, isFirst);
                    isFirst = false;
                    // A short page is treated as the last one. For example, with pageSize 20, a
                    // reply of 13 rows turns load-more off.
                    if (data.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    // Ends the loading indicator before the new rows reach the adapter, which gets
                    // isFirst as false.
                    mCustomRecyclerView.finishLoadMore();
                    medtoolsSearchAdapter.refreshAdapter(data, isFirst);
                    if (data.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                // An empty later page ends loading and turns load-more off; only an empty first
                // page shows the empty view.
                if (isFirst) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                }
            }
        }
    }

    /**
     * Uses whatever pageNum holds now. Load-more raises it first, and the first call from loadData
     * sends page 1.
     */
    private void getSearchList() {
        map.clear();
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("medtools/searchAll", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), MedtoolsSearchBean.class);
    }


    @Override
    public void onItemClick(BaseViewHolder holder, int position, MedtoolsSearchBean.DataBean data, Object extra) {
        // Every activity target receives the same string id in its bundle.
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId() + "");
        // Type 1 opens a web page with the entry's id appended, and types 2 to 5 each open a
        // different activity. Any other type does nothing.
        switch (data.getType()){
            case 1:
                //内部药品详情添加h5页面
                JumpUtil.mH5Jump(getActivity(),"https://h5.example/pages/#/drugDetails?entryMode=list&token=&drugId="+data.getId());
                break;
            case 2:
                IntentUtils.getIntents().Intent(getActivity(), HomegrownActivity.class, bundle);
                break;
            case 3:
                IntentUtils.getIntents().Intent(getActivity(), ImportActivity.class, bundle);
                break;
            case 4:
                IntentUtils.getIntents().Intent(getActivity(), WikipediaDetailsActivity.class, bundle);
                break;
            case 5:
                IntentUtils.getIntents().Intent(getActivity(), ReadOriginalActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, MedtoolsSearchBean.DataBean data, Object extra) {

    }

    /**
     * Handles message 1 from the load-more listener by advancing the page and requesting it. Other
     * message codes are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 加载更多
                case 1:
                    pageNum++;
                    getSearchList();
                    break;
            }
        }
    };
}
