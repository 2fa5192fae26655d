/*
 * Shows a paged list of clinical documents with pull-to-refresh and load-more. initData requests
 * page 1 and registers the gesture listeners. Each gesture posts a message that mHandler handles
 * 700 ms later; the handler sets pageNum and type, then calls initLoad to post to the same
 * endpoint again. success either replaces or appends the adapter content depending on type, and
 * switches the empty-state view and load-more. pageNum, type and map are shared by the handler,
 * the request builder and the callbacks.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ResearchProgressAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ClinicalDocsListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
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
 *研究进度
 */

public class ResearchProgressActivity extends BaseActivity implements MyView {



    private TextView tvTime;
    private RecyclerView rvList;


    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    /**
     * Holds the latest page returned by the server, not the accumulated list; the adapter keeps
     * what is shown.
     */
    private List<ClinicalDocsListBean.DataBean> content = new ArrayList<>();
    /**
     * 1-based page number sent to the server. Load-more raises it, refresh resets it, and an error
     * lowers it again.
     */
    private int pageNum=1;
    private int pageSize=20;
    /**
     * When false, the next non-empty page replaces the adapter contents; when true, it is
     * appended. It becomes true after the first non-empty page.
     */
    private boolean type = false;
    private RefreshLayout mRefreshLayout;
    private ResearchProgressAdapter researchProgressAdapter;
    private LinearLayout noDataLin;


    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("临床路径")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightIco(R.drawable.icon_clinicalcase)
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(ResearchSeachActivity.class);
                    }
                });

        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        tvTime = (TextView) findViewById(R.id.tv_time);
        rvList = (RecyclerView) findViewById(R.id.rv_list);

        noDataLin = findViewById(R.id.noDataLin);
        // Stays hidden until a first load comes back empty.
        noDataLin.setVisibility(View.GONE);

        researchProgressAdapter = new ResearchProgressAdapter(this, content);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        rvList.setAdapter(researchProgressAdapter);
    }

    @Override
    public void initData() {
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/getClinicalDocsList",
                 RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))),
                 ClinicalDocsListBean.class);

        // Listeners are registered after the first request has already been sent.
        initRefresh();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_research_progress;
    }

    @Override
    public void success(Object data) {
        if(data instanceof  ClinicalDocsListBean
                ) {
            content = ((ClinicalDocsListBean) data).getData();
            if(content!=null&&content.size()>0) {
                // A page shorter than 20 rows is treated as the last one, so load-more is turned
                // off. For example, 13 rows returned with pageSize 20 stops further paging. The 20
                // here matches pageSize.
                if (content.size() < 20) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                noDataLin.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                if (!type) {

                    researchProgressAdapter.setContent(content);
                } else {

                    researchProgressAdapter.addData1(content);
                }
                type = true;
            }else if(!type){
                noDataLin.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
            }else{
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void error(String error) {
        Log.e(TAG, "error: "+error );
        // Undoes the increment made by load-more, so the next attempt asks for the same page. For
        // example, if page 3 fails, pageNum drops back to 2 and the next load-more asks for 3
        // again. pageNum is never lowered below 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }
    /**
     * Handles the delayed gesture messages: what 1 is pull-to-refresh and what 2 is load-more.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //下拉刷新
                    mRefreshLayout.finishRefresh(true);
                    // Refresh re-enables load-more, which an earlier short page may have disabled.
                    // It also resets type so the reloaded page 1 replaces the old rows instead of
                    // being appended to them.
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNum=1;
                    type = false;
                    initLoad();
                    break;
                case 2:
                    //加载更多
                    pageNum++;
                    // pageNum is raised before the request is built, so initLoad sends the next
                    // page.
                    mRefreshLayout.finishLoadMore(true);
                    initLoad();
                    break;
            }
            return false;
        }
    });
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                // The request is not sent directly but through mHandler after 700 ms; the handler
                // also ends the refresh animation.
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

    private void initLoad() {
        // Cleared and rebuilt so only the current pageNum and pageSize are sent.
        map.clear();
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/getClinicalDocsList",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),String.valueOf(new JSONObject(map))),ClinicalDocsListBean.class);
    }

}
