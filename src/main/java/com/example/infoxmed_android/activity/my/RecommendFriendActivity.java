/*
 * Shows two tabs, a paged news list with load-more and a topics list, switched by the two title
 * texts. initData requests news page 1. The first news response replaces the list and triggers the
 * topics request, whose reply fills the topics adapter. Each load-more gesture goes through a 500
 * ms delayed handler message that bumps pageNum and appends the next page. ishLoadMore tells
 * success whether to replace or append, and the shared map carries the paging fields for every
 * request.
 */
package com.example.infoxmed_android.activity.my;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.LiteraTureTypeAdapter;
import com.example.infoxmed_android.adapter.TopicsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NewsListByCategoryIdBean;
import com.example.infoxmed_android.bean.TopicsBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 知否推荐好友
 */
public class RecommendFriendActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ImageView mTitleLeftIco;
    private TextView mTvFadUpdate;
    private TextView mTopicsAll;
    private RecyclerView mRecycle;
    private SmartRefreshLayout mSmarrefresh;
    private RecyclerView mRecycleTopics;
    private TopicsAdapter topicsAdapter;
    /**
     * Page index sent to getNewsList; starts at 1 and grows by one per load-more.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Flag handed to the topics adapter; its listener flips it and pushes the new value back to
     * the adapter.
     */
    private boolean isZh = false;
    private List<TopicsBean.DataBean> topicsList;
    private LiteraTureTypeAdapter literaTureTypeAdapter;
    private List<NewsListByCategoryIdBean.DataBean> newsList;

    @Override
    public int intiLayout() {
        return R.layout.activity_recommend_friend;
    }


    @Override
    public void initView() {
        mTitleLeftIco = findViewById(R.id.title_leftIco);
        mTvFadUpdate = findViewById(R.id.tv_fad_update);
        mTopicsAll = findViewById(R.id.topics_all);
        mRecycle = findViewById(R.id.recycle);
        mSmarrefresh = findViewById(R.id.smarrefresh);
        mRecycleTopics = findViewById(R.id.recycle_topics);
        mTitleLeftIco.setOnClickListener(this);
        mTvFadUpdate.setOnClickListener(this);
        mTopicsAll.setOnClickListener(this);
        mRecycleTopics.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration1 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration1.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mRecycleTopics.addItemDecoration(itemDecoration1);
        // newsList is not yet assigned here; rows reach the adapter later through setData1 or
        // addData1 in success.
        literaTureTypeAdapter = new LiteraTureTypeAdapter(this, newsList);
        mRecycle.setAdapter(literaTureTypeAdapter);
        mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mRecycle.addItemDecoration(itemDecoration);
        initRefresh();
        // topicsList is also unassigned at this point; the topics reply fills it through setData1.
        topicsAdapter = new TopicsAdapter(this, topicsList, isZh);
        mRecycleTopics.setAdapter(topicsAdapter);
        // Each adapter callback toggles isZh between true and false and pushes the new value to
        // the adapter.
        topicsAdapter.setListener(new TopicsAdapter.onListener() {
            @Override
            public void OnListener() {
                if (isZh) {
                    isZh = false;
                    topicsAdapter.setIszh(isZh);
                } else {
                    isZh = true;
                    topicsAdapter.setIszh(isZh);
                }
            }
        });
    }

    @Override
    public void initData() {
        // First request: {"pageNum":1,"pageSize":20}.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("newsFda/getNewsList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), NewsListByCategoryIdBean.class);
    }

    @Override
    public void onClick(View v) {
        // The two tab cases are mirror images. The chosen tab gets the accent color, bold text and
        // elevation 8. The other gets gray, normal text and elevation 0, and the matching list is
        // shown.
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.tv_fad_update:
                mTvFadUpdate.setTextColor(getColor(R.color.color_4B639F));
                mTopicsAll.setTextColor(getColor(R.color.color_666666));
                mTvFadUpdate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTopicsAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvFadUpdate.setElevation(8);
                mTopicsAll.setElevation(0);
                mSmarrefresh.setVisibility(View.VISIBLE);
                mRecycleTopics.setVisibility(View.GONE);
                break;
            case R.id.topics_all:
                mTvFadUpdate.setTextColor(getColor(R.color.color_666666));
                mTopicsAll.setTextColor(getColor(R.color.color_4B639F));
                mTvFadUpdate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTopicsAll.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvFadUpdate.setElevation(0);
                mTopicsAll.setElevation(8);
                mSmarrefresh.setVisibility(View.GONE);
                mRecycleTopics.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        if (data instanceof NewsListByCategoryIdBean) {
            NewsListByCategoryIdBean newListByCategoryId = (NewsListByCategoryIdBean) data;
            // An empty or null page changes nothing, so the last appended rows stay as they are.
            if (newListByCategoryId.getData() != null && newListByCategoryId.getData().size() > 0) {
                newsList = newListByCategoryId.getData();
                // false only for the initial load; after the first load-more it stays true, so
                // every later page is appended.
                if (ishLoadMore) {
                    literaTureTypeAdapter.addData1(newsList);
                } else {
                    literaTureTypeAdapter.setData1(newsList);
                    // Sent with the same map, still holding pageNum 1 and pageSize 20, so topics
                    // load once after the first news page.
                    presenter.getpost("newsFda/getMenuList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), TopicsBean.class);
                }
            }
        } else if (data instanceof TopicsBean) {
            TopicsBean topicsBean = (TopicsBean) data;
            if (topicsBean.getData() != null && topicsBean.getData().size() > 0) {
                topicsList = topicsBean.getData();
                topicsAdapter.setData1(topicsList);
            }
        }
    }

    /**
     * Set by the handler before each load-more request, so success appends instead of replacing.
     */
    private boolean ishLoadMore = false;
    /**
     * Defers load-more work through a message queue; message what 1 is the only case handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ishLoadMore = true;
                    //关闭刷新、加载状态
                    pageNum++;
                    // Ends the load-more indicator right away, before the request returns.
                    mSmarrefresh.finishLoadMore(true);
                    // Cleared and refilled so the body holds only the updated paging fields.
                    map.clear();
                    map.put("pageNum", pageNum);
                    map.put("pageSize", pageSize);
                    presenter.getpost("newsFda/getNewsList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), NewsListByCategoryIdBean.class);
                    break;
            }
            return false;
        }
    });

    private void initRefresh() {
        // Pull-to-refresh is off, so load-more is the only gesture that triggers this listener.
        mSmarrefresh.setEnableRefresh(false);
        mSmarrefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                // Posts message 1 after 500 ms; the handler then sends the next page request.
                mHandler.sendMessageDelayed(message, 500);
            }
        });
    }
}
