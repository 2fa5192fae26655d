/*
 * Loads the user's recent-reading history page by page and shows it as day groups in an
 * ExpandableListView that keeps every group open. initData posts the request for page 1, and each
 * pull-up load-more posts the next page through a Handler message. The presenter's results come
 * back through success and error. success builds the adapter from the first non-empty page. It
 * then adds later pages to allData, merges groups that share a day and hands the merged list to
 * the adapter. pageNum, map, allData and first carry this paging state between calls.
 */
package com.example.infoxmed_android.activity.service;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.RecentReadAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.RecentReadBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

public class HelpDoctorActivity extends BaseActivity implements MyView {
    /**
     * Page number of the latest request. It is raised before each load-more request and lowered
     * again by error, so a failed page is asked for once more on the next pull.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Request parameters, reused for every request; both keys are overwritten before each post.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ExpandableListView expandablelistview;
    private LinearLayout noDataLin;
    private RefreshLayout mRefreshLayout;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecentReadAdapter recentReadAdapter;
    /**
     * Groups from every non-empty page so far; later pages are merged into this list by day.
     */
    private List<RecentReadBean.DataBean> allData = new ArrayList<>();
    /**
     * Stays true until the first non-empty page arrives, and decides whether success creates the
     * adapter or updates it.
     */
    private boolean first = true;
    @Override
    public int intiLayout() {
        return R.layout.activity_help_doctor;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("最近阅读").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        noDataLin = findViewById(R.id.noDataLin);
        mRefreshLayout = findViewById(R.id.smarrefresh);
        expandablelistview = findViewById(R.id.expandablelistview);
        expandablelistview.setDividerHeight(DensityUtil.dip2px(this, 10));
        // Only pull-up load-more is used, so the list is never reloaded from page 1 by a
        // pull-down.
        mRefreshLayout.setEnableRefresh(false);
        // Returning true consumes group clicks, so a tap can't collapse a day; together with the
        // expandGroup loop in success, every group stays open.
        expandablelistview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                return true;
            }
        });

    }

    @Override
    public void initData() {

        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Posts a JSON body such as {"pageNum":1,"pageSize":20}; the parsed RecentReadBean is
        // handled in success.
        presenter.getpost("user/getRecentRead", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), RecentReadBean.class);

        // The load-more listener is registered only after the first page has been requested.
        initRefresh();
    }

    @Override
    public void success(Object data) {
        if (data instanceof RecentReadBean) {
            List<RecentReadBean.DataBean> data1 = ((RecentReadBean) data).getData();
            if (data1 != null && data1.size() > 0) {
                allData.addAll(data1);
                if (first) {
                    recentReadAdapter = new RecentReadAdapter(HelpDoctorActivity.this, data1);
                    expandablelistview.setAdapter(recentReadAdapter);
                    expandablelistview.setVisibility(View.VISIBLE);
                    noDataLin.setVisibility(View.GONE);
                    expandablelistview.setGroupIndicator(null);
                    first = false;
                } else {

                    // 合并相同日期的分组
                    for (int i = 0; i < allData.size(); i++) {
                        int j = i + 1;
                        for (; j < allData.size(); j++) {
                            if (allData.get(i).getDay().equals(allData.get(j).getDay())) {
                                allData.get(i).getSubList().addAll(allData.get(j).getSubList());
                                allData.remove(j);
                                // Removal shifts the next element into index j, so j is stepped
                                // back to compare that element too.
                                j--;
                            }
                        }
                    }
                    mRefreshLayout.finishLoadMore(true);
                    recentReadAdapter.setData_list(allData);
                }
                // Expands every group, because group clicks are consumed and the indicator is
                // hidden.
                for (int i = 0; i < allData.size(); i++) {
                    expandablelistview.expandGroup(i);
                }

            } else {
                // An empty first page shows no toast; an empty later page tells the user there is
                // nothing more.
                if (!first) {
                    ToastUtils.show("暂无更多");
                }
                mRefreshLayout.finishLoadMore(true);
            }
        }
    }

    @Override
    public void error(String error) {
        // A failure on page 1 changes nothing; a failure on a later page rolls back the increment
        // and stops the load-more animation.
        if (pageNum > 1) {
            pageNum--;
            mRefreshLayout.finishLoadMore(true);
        }
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // Message 1 raises the page and repeats the same request with the new pageNum.
                pageNum++;
                map.put("pageNum", pageNum);
                map.put("pageSize", pageSize);
                presenter.getpost("user/getRecentRead", okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), RecentReadBean.class);

            }
            return false;
        }
    });

    private void initRefresh() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {


            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mHandler.sendEmptyMessage(1);
            }
        });
    }
}
