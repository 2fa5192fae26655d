/*
 * Shows a paged list of news items for one category id taken from the launching intent, fetching
 * pages from the newsFda/getNewsListByCategoryId endpoint through the presenter and receiving them
 * in success or error. initData sends the first page; after that, only pull-up load-more fetches,
 * through a 500 ms delayed handler message that bumps pageNum and resends. The fields map, pageNum
 * and ishLoadMore are shared by the request builders and the callbacks, and ishLoadMore decides
 * whether a response replaces the adapter's list or extends it.
 */
package com.example.infoxmed_android.activity.home.guipei;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.LiteraTureTypeAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NewsListByCategoryIdBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CollectGuipeiActivity extends BaseActivity implements MyView {
    /**
     * Sent as "category" in every request; read from the "id" extra, 0 when absent, so initView
     * must set it before initData builds a request.
     */
    private int id;

    private LiteraTureTypeAdapter literaTureTypeAdapter;
    private RecyclerView mRecycle;
    private SmartRefreshLayout mRefreshLayout;
    private int pageNum = 1;
    private int pageSize = 20;
    private HashMap<String, Object> map = new HashMap<>();

    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private boolean ishLoadMore = false;
    private List<NewsListByCategoryIdBean.DataBean> data1;

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(getIntent().getStringExtra("title")).setLeftIco(R.drawable.icon_back).
                setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        id = getIntent().getIntExtra("id", 0);
        mRefreshLayout = findViewById(R.id.smarrefresh);
        mRecycle = findViewById(R.id.recycle);
        // data1 is still null here; the adapter only gets rows later, through setData1 or addData1
        // in success.
        literaTureTypeAdapter = new LiteraTureTypeAdapter(this, data1);
        mRecycle.setAdapter(literaTureTypeAdapter);
        mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration divider = new DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        );
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mRecycle.addItemDecoration(divider);
        initRefresh();

    }

    @Override
    public void initData() {
        // The body serialises to a JSON object with pageNum, pageSize and category, e.g. 1, 20 and
        // the id for the first page; putting the same three keys overwrites any earlier values.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("category", id);
        presenter.getpost("newsFda/getNewsListByCategoryId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(new JSONObject(map))), NewsListByCategoryIdBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof NewsListByCategoryIdBean) {
            NewsListByCategoryIdBean getNewsListByCategoryIdBean = (NewsListByCategoryIdBean) data;
            // A null or empty page only shows the no-more toast and leaves the list as it is.
            if (getNewsListByCategoryIdBean.getData() != null && getNewsListByCategoryIdBean.getData().size() > 0) {
                data1 = getNewsListByCategoryIdBean.getData();

                // Once any load-more has run, the flag stays true, so every later response is
                // appended instead of replacing the list.
                if (ishLoadMore == true) {
                    literaTureTypeAdapter.addData1(data1);
                } else {
                    literaTureTypeAdapter.setData1(data1);
                }

            } else {
                ToastUtils.show("暂无更多");
            }
        }
    }

    @Override
    public void error(String error) {
        // Rolls back the page bump made by the handler, so after a failed page 2 request pageNum
        // is 1 again and the next pull-up asks for page 2 once more.
        if (ishLoadMore) {
            pageNum--;
        }
        ToastUtils.show(error);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_collect_guipei;
    }

    /**
     * 上拉加载（下拉刷新已关闭）
     */
    private void initRefresh() {
        // Pull-down refresh is off, so after the first page this load-more listener is the only
        // way to fetch more.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //上拉加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                Message msg = new Message();
                msg.what = 1;
                // Code 1 is the only message the handler acts on.
                mHandler.sendMessageDelayed(msg, 500);
            }
        });
    }

    /**
     * Created in a field initialiser, so it uses the looper of the thread constructing the
     * activity; returning false lets the message go on to the Handler's own handleMessage.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ishLoadMore = true;
                    pageNum++;
                    // Ends the load-more indicator right away, before the response to the new
                    // request arrives.
                    mRefreshLayout.finishLoadMore(true);
                    // Cleared and refilled so the body carries the new pageNum, e.g. 2 on the
                    // first pull-up, with the same size and category.
                    map.clear();
                    map.put("pageNum", pageNum);
                    map.put("pageSize", pageSize);
                    map.put("category", id);
                    presenter.getpost("newsFda/getNewsListByCategoryId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            String.valueOf(new JSONObject(map))), NewsListByCategoryIdBean.class);

                    break;
            }
            return false;
        }
    });
}
