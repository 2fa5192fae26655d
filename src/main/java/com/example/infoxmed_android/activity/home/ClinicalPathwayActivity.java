/*
 * Lists research-progress items page by page, 20 per page, using JSON POST requests sent through
 * the presenter, which delivers results to success or error. initData loads page 1.
 * Pull-to-refresh and load-more each post a delayed message to mHandler. For refresh, the handler
 * resets pageNum to 1. For load-more, it increments pageNum. Either way it then calls initLoad.
 * The type flag decides whether a result replaces the adapter content or is appended to it.
 */
package com.example.infoxmed_android.activity.home;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalPathwayAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ResearchProgressListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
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
 * 临床路径
 */
@SuppressLint("NonConstantResourceId")
public class ClinicalPathwayActivity extends BaseActivity implements MyView {
    /**
     * This map is reused as the JSON request body and holds only pageNum and pageSize.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayout noDataLin;
    private RecyclerView rvList;
    private int pageNum = 1;
    private int pageSize = 20;
    private TextView tvTime;
    private ClinicalPathwayAdapter clinicalPathwayAdapter;
    /**
     * False means the next non-empty result replaces the list. True means results are appended. It
     * becomes true after the first non-empty page and is reset to false on refresh.
     */
    private boolean type = false;
    private RefreshLayout mRefreshLayout;

    @Override
    public int intiLayout() {
        return R.layout.activity_clinical_pathway;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("研究进展").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setRightIco(R.drawable.icon_clinicalcase).setRightIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ResearchSeachActivity.class);
            }
        });
        mRefreshLayout = findViewById(R.id.refreshLayout);
        rvList = findViewById(R.id.rv_list);
        tvTime = findViewById(R.id.tv_time);
        noDataLin = findViewById(R.id.noDataLin);
        noDataLin.setVisibility(View.GONE);
        // At this point data1 is still the empty list from its field initializer, so the adapter
        // starts out empty.
        clinicalPathwayAdapter = new ClinicalPathwayAdapter(this, data1);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(clinicalPathwayAdapter);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        // The first request body is {"pageNum":1,"pageSize":20}.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("medtools/getResearchProgressList", RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ResearchProgressListBean.class);

        // The refresh and load-more listeners are attached only after the first request has been
        // sent.
        initRefresh();
    }

    private List<ResearchProgressListBean.DataBean> data1 = new ArrayList<>();

    @Override
    public void success(Object data) {
        if (data instanceof ResearchProgressListBean) {
            data1 = ((ResearchProgressListBean) data).getData();
            if (data1 != null && data1.size() > 0) {
                // A short page is treated as the last one. For example, 13 items disables
                // load-more, while exactly 20 keeps it enabled.
                if (data1.size() < 20) { //没到20条不打开加载
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if (!type) {
                    clinicalPathwayAdapter.setContent(data1);
                } else {
                    clinicalPathwayAdapter.addData1(data1);
                }
                type = true;
                noDataLin.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
            } else {
                ToastUtils.show("暂无");
                // An empty result shows the no-data view only when nothing has been displayed yet.
                // An empty later page leaves the existing list visible.
                if (!type) {
                    noDataLin.setVisibility(View.VISIBLE);
                    rvList.setVisibility(View.GONE);
                }
                mRefreshLayout.setEnableLoadMore(false);    //关闭加载
            }
        }
    }

    @Override
    public void error(String error) {
        // This undoes the load-more increment, so the next pull asks for the same page again. For
        // example, a failed page 3 sets pageNum back to 2, and the next load-more requests page 3.
        // Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    //设置刷新
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                // Handling is delayed by 700 ms. The handler then finishes the refresh animation
                // and sends the request.
                mHandler.sendMessageDelayed(message, 700);   //刷新延时
            }
        });
        //上拉加载
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 700);   //加载延时
            }
        });
    }

    @SuppressLint("Handler")
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    // The load-more indicator is closed before the response arrives. The request
                    // then asks for the next page.
                    pageNum++;
                    mRefreshLayout.finishLoadMore(true);
                    initLoad();
                    break;
                case 1:
                    mRefreshLayout.finishRefresh(true);
                    // Load-more is re-enabled here because a previous short or empty page may have
                    // turned it off.
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNum = 1;
                    // Setting type to false makes the page-1 result replace the list instead of
                    // being appended to the old content.
                    type = false;
                    initLoad();
                    break;
            }
            return false;
        }
    });

    private void initLoad() {
        // The map is cleared and refilled with the same two keys, so the body carries only the
        // current page number.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("medtools/getResearchProgressList", RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ResearchProgressListBean.class);
    }


}
