/*
 * Shows the collected college live items as a paged list of 10 per page, with pull-to-refresh and
 * load-more. loadData() sends the first page request and then installs the listeners. Each pull or
 * load-more posts a delayed message, and the handler rebuilds the request body from the shared map
 * and page before sending it through the presenter. Replies reach success(), which replaces or
 * extends collegeLiveBeans and gives the adapter a copy; error() undoes a page step. initViews()
 * must have run before loadData() and before any reply, because both use the views and adapter it
 * sets up.
 */
package com.example.infoxmed_android.fragment.collection;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.CollegeLiveAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.MeetingListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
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
 * 学院直播界面
 */
public class CollegeLiveFragment extends BasesFragment implements MyView {
    private RecyclerView rv_id;
    private RequestBody body;
    /**
     * Request fields shared by every send; each send overwrites category, pageNum and pageSize
     * before the map is turned into JSON.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * One-based number of the page last asked for; success() uses it to tell a first page from an
     * appended one.
     */
    private int page = 1;
    private final int PAGE_COUNT = 10;
    private RefreshLayout mRefreshLayout;
    private boolean type = false;
    private List<MeetingListBean.DataBean> collegeLiveBeans = new ArrayList<>();
    private CollegeLiveAdapter collegeLiveAdapter;
    private LinearLayout noDataLin;
    /**
     * Runs the delayed refresh (what 1) and load-more (what 2) requests that initRefresh() posts;
     * any other what value is ignored.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1://下拉刷新
                    type = false;
                    // The refresh spinner closes and load-more is turned back on right away,
                    // before the reply arrives, and page 1 is asked for again with a cleared map.
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                    page = 1;
                    map.clear();
                    map.put("category", "5");//学院-直播
                    map.put("pageNum", page);
                    map.put("pageSize", PAGE_COUNT);
                    JSONObject jsonObject = new JSONObject(map);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
                    presenter.getpost("system/collect/getFolderCollectList", body, MeetingListBean.class);
                    break;
                case 2://上拉加载更多
                    // The page number goes up before the reply arrives; a failed load-more steps
                    // it back in error().
                    page++;
                    // As with refresh, the load-more footer closes before the reply; the map keeps
                    // its three keys, which are overwritten, e.g. after page 1 pageNum becomes 2.
                    mRefreshLayout.finishLoadMore(true);
                    map.put("category", "5");//学院-直播
                    map.put("pageNum", page);
                    map.put("pageSize", PAGE_COUNT);
                    JSONObject jsonObject2 = new JSONObject(map);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject2));
                    presenter.getpost("system/collect/getFolderCollectList", body, MeetingListBean.class);
                    break;
            }
            // Returning false also lets the Handler's own handleMessage() run, which this Handler
            // does not override.
            return false;
        }
    });

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    @Override
    public void initViews(View rootView) {
        rv_id = rootView.findViewById(R.id.rv_id);
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        noDataLin = rootView.findViewById(R.id.noDataLin);
        rv_id.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //添加分割线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        rv_id.addItemDecoration(itemDecoration);
        collegeLiveAdapter = new CollegeLiveAdapter(collegeLiveBeans, getActivity());
        rv_id.setAdapter(collegeLiveAdapter);
    }

    @Override
    public void loadData() {
        // The first load asks for page 1 (page starts at 1) of category "5" with 10 items per
        // page; the listeners are added only after this request is sent.
        map.put("category", "5");//学院-直播
        map.put("pageNum", page);
        map.put("pageSize", PAGE_COUNT);
        JSONObject jsonObject = new JSONObject(map);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        presenter.getpost("system/collect/getFolderCollectList", body, MeetingListBean.class);

        //刷新和加载
        initRefresh();
    }

    @Override
    public void success(Object data) {
        if (data instanceof MeetingListBean) {
            MeetingListBean bean = (MeetingListBean) data;
            if (bean.getData() != null && bean.getData().size() > 0) {
                // A short page turns load-more off until the next refresh turns it back on.
                if (bean.getData().size() < PAGE_COUNT) {
                    //已经全部加载完毕
                    mRefreshLayout.setEnableLoadMore(false);
                }
                // The first page replaces the list; a load-more page is appended to it.
                if (page == 1) {
                    collegeLiveBeans.clear();
                }
                collegeLiveBeans.addAll(bean.getData());
                // The adapter gets a new list object, so later clear() and addAll() calls on
                // collegeLiveBeans do not alter the list just handed over.
                collegeLiveAdapter.setList(new ArrayList<>(collegeLiveBeans));
                noDataLin.setVisibility(View.GONE);
            } else if (page > 1) {
                //已经全部加载完毕
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                //数据为空了
                collegeLiveBeans.clear();
                // With page 1 and no items, the reply's own list, empty or null, replaces the
                // adapter's list and the no-data view is shown. For a later page with no items,
                // the branch above only switches load-more off, and the rows already shown stay.
                collegeLiveAdapter.setList(bean.getData());
                noDataLin.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void error(String error) {
        // Only a load-more step is undone: a failed request for page 3 sets page back to 2, so the
        // next load-more asks for page 3 again; a failed first page leaves page at 1.
        if (page > 1) {
            page--;
        }
    }

    /**
     * 刷新和加载监听
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh runs after 500 ms and load-more after 1000 ms; nothing removes an
                // earlier pending message, so each gesture queues its own request.
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessageDelayed(msg, 500);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //加载更多
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessageDelayed(msg, 1000);
            }
        });
    }
}
