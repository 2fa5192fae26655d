/*
 * Lists news from one university source, chosen by the "position" extra, in pages of ten. initView
 * maps the position to a source name, which serves as both the screen title and the "source"
 * request field. initData sends page 1 to harvard/getNewsBySource. Pull-to-refresh and load-more
 * post delayed messages to mHandler, which rebuilds the request: refresh goes back to page 1, and
 * load-more asks for the next page. The type flag tells success whether to replace the adapter's
 * list or append to it, and error rolls the page back.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.HarvardNewsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ConsultingBean;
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

public class HarvardNewsActivity extends BaseActivity implements MyView {
    private RecyclerView rv_id;
    /**
     * Stays null when the position is outside 1 to 9, since the switch has no default.
     */
    private String title;
    private HarvardNewsAdapter harvardNewsAdapter;
    private MyPresenterImpl presenter;
    private RequestBody body;
    private HashMap<String, Object> map = new HashMap<>();//post请求参数
    private RefreshLayout mRefreshLayout;
    /**
     * Page counter starting at 1. Load-more raises it; refresh and error bring it back.
     */
    private int page = 1;
    /**
     * False means the next non-empty reply replaces the list; true means it is appended.
     */
    private boolean type = false;
    private final int PAGE_COUNT = 10;
    /**
     * Empty list given to the adapter at creation; replies reach the adapter through setDataBeans
     * or addData.
     */
    private List<ConsultingBean.DataBean> alldata1 = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_harvard_news;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        int position = intent.getIntExtra("position", 0);
        switch (position) {
            case 1:
                title = "Hopkins";
                break;
            case 2:
                title = "Stanford";
                break;
            case 3:
                title = "UCSF";
                break;
            case 4:
                title = "Utoronto";
                break;
            case 5:
                title = "UWashington";
                break;
            case 6:
                title = "Upenn";
                break;
            case 7:
                title = "Oxford";
                break;
            case 8:
                title = "Duke";
                break;
            case 9:
                title = "UCLA";
                break;
        }
        new TitleBuilder(this).setTitleText(title)
                .setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter and views are created here, so initData depends on initView having run
        // first.
        presenter = new MyPresenterImpl(this);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        rv_id = findViewById(R.id.rv_id);
        rv_id.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider);
        dividerItemDecoration.setDrawable(drawable);
        rv_id.addItemDecoration(dividerItemDecoration);
        initRefresh();
    }

    @Override
    public void initData() {
        // First request body, such as {"source":"Oxford","pageNum":1,"pageSize":10}.
        map.put("source",title);
        map.put("pageNum",page);
        map.put("pageSize",PAGE_COUNT);
        JSONObject jsonObject = new JSONObject(map);
        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        presenter.getpost("harvard/getNewsBySource", body, ConsultingBean.class);
        harvardNewsAdapter = new HarvardNewsAdapter(this, alldata1);
        rv_id.setAdapter(harvardNewsAdapter);
    }

    @Override
    public void success(Object o) {
        if (o instanceof ConsultingBean) {
              List<ConsultingBean.DataBean> result = ((ConsultingBean) o).getData();
            // A non-empty page replaces the list after a refresh or on first load, and is appended
            // otherwise.
            if (result != null && result.size() > 0) {
                if (!type) {
                    harvardNewsAdapter.setDataBeans(result);
                } else {
                    harvardNewsAdapter.addData(result);
                }
                // From here on, further pages append until a refresh resets the flag.
                type = true;
            } else {
                // A null or empty page turns off load-more until the next refresh turns it back
                // on.
                mRefreshLayout.setEnableLoadMore(false);
                ToastUtils.show("暂无");
            }
        }
    }

    @Override
    public void error(String s) {
        // Undoes the increment from a load-more; page 1 is never decremented, so a failed first
        // page stays at 1.
        if (page > 1) {
            page--;
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The listeners only queue messages 1 (refresh) and 2 (load more), each delayed by
                // 1000 ms; the actual request is built in mHandler.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 1000);
            }
        });
    }
    /**
     * Created together with the activity, so messages are handled on the thread that built it.
     * Both cases clear and refill the shared map and then replace the shared body.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 1://刷新
                    // The indicator stops at once, not when the reply arrives. Load-more is
                    // re-enabled, and page and type are reset so the reply replaces the list.
                    mRefreshLayout.finishRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                    page = 1;
                    type = false;
                    map.clear();
                    map.put("source",title);
                    map.put("pageNum",page);
                    map.put("pageSize",PAGE_COUNT);
                    JSONObject jsonObject = new JSONObject(map);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
                    presenter.getpost("harvard/getNewsBySource", body, ConsultingBean.class);
                    break;
                case 2://加载
                    // The page number goes up before the request and is rolled back in error() if
                    // the request fails, so a failed load asks for that page again.
                    page++ ;
                    // The load-more indicator also stops before the reply arrives.
                    mRefreshLayout.finishLoadMore(true);
                    map.clear();
                    map.put("source",title);
                    map.put("pageNum",page);
                    map.put("pageSize",PAGE_COUNT);
                    JSONObject jsonObject1 = new JSONObject(map);
                    body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject1));
                    presenter.getpost("harvard/getNewsBySource", body, ConsultingBean.class);
                    break;
            }
            // Returning false leaves the message to the Handler's own handleMessage, which does
            // nothing here.
            return false;
        }
    });
}
