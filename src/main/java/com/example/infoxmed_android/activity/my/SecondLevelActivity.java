/*
 * Shows a paged list of clinical tests for one second-level id and year taken from the launching
 * intent, which also supplies the title. initData requests page 1 and shows a loading dialog.
 * Pulling up in the SmartRefreshLayout asks for the next page with the same filters after a
 * one-second delay. Replies go to success, which replaces the adapter's data on the first
 * non-empty page and appends later ones; error rolls pageNum back so the same page is asked for
 * again. Pull-to-refresh is turned off, so new pages are only added at the end.
 */
package com.example.infoxmed_android.activity.my;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SecondLevelAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ClinicTestListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SecondLevelActivity extends BaseActivity implements MyView {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView secondLevelRecycleView;
    private SecondLevelAdapter secondLevelAdapter;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Starts empty as the adapter's initial data; success then points it at each reply's list.
     */
    private List<ClinicTestListBean.DataBean> data2 = new ArrayList<>();
    /**
     * Becomes true after the first non-empty page. From then on, pages are appended and an empty
     * reply is read as no more data.
     */
    private boolean isLoadMore = false;
    private String searchTime = "";
    private int trialsId;
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public int intiLayout() {
        return R.layout.activity_second_level;
    }

    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        loadingDialog = new LoadingDialog(SecondLevelActivity.this, "加载中");

        new TitleBuilder(this).setTitleText(getIntent().getStringExtra("title")).setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Filters come from the "date" and "id" extras, and trialsId is 0 when "id" is missing.
        // Both are resent unchanged with every page.
        searchTime = getIntent().getStringExtra("date");
        trialsId = getIntent().getIntExtra("id", 0);

        refreshLayout = findViewById(R.id.refreshLayout);
        secondLevelRecycleView = findViewById(R.id.secondLevelRecycleView);
        secondLevelRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        secondLevelAdapter = new SecondLevelAdapter(this, data2);
        secondLevelRecycleView.setAdapter(secondLevelAdapter);

        initRefresh();
    }

    @Override
    public void initData() {
        map.put("secondLevelId", trialsId);
        map.put("year", searchTime);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        JSONObject jsonObject = new JSONObject(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody r = RequestBody.create(mediaType, String.valueOf(jsonObject));
        presenter.getpost("medtools/getClinicTestList", r, ClinicTestListBean.class);

        // The dialog is shown after the request is started. success() and error() both close it.
        loadingDialog.show();

    }

    @Override
    public void success(Object data) {
        loadingDialog.close();
        if (data instanceof ClinicTestListBean) {
            data2 = ((ClinicTestListBean) data).getData();
            // Called for every reply, including page 1, when no load more is running.
            refreshLayout.finishLoadMore(true);
            if (null != data2 && data2.size() > 0) {
                if (!isLoadMore) {
                    secondLevelAdapter.setData2(data2);
                } else {
                    secondLevelAdapter.addData(data2);
                }
                isLoadMore = true;
            } else {
                // An empty reply does not step pageNum back, so the next load more asks for the
                // page after it.
                if (!isLoadMore) {
                    ToastUtils.show("暂无");
                } else {
                    ToastUtils.show("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String error) {
        loadingDialog.close();
        refreshLayout.finishLoadMore(false);
        // Steps back so a retry asks for the same page: a failed page 2 leaves pageNum at 1, and
        // the next load more requests page 2 again. Page 1 stays at 1.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    private void initRefresh() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested one second later through mHandler with message code
                // 2.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 1000);
            }
        });
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Only code 2 is handled. The map is rebuilt from scratch with the same id and year
            // and the raised page number.
            if (msg.what == 2) {
                pageNum++;
                map.clear();
                map.put("secondLevelId", trialsId);
                map.put("year", searchTime);
                map.put("pageNum", pageNum);
                map.put("pageSize", pageSize);
                JSONObject jsonObject = new JSONObject(map);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                RequestBody r = RequestBody.create(mediaType, String.valueOf(jsonObject));
                presenter.getpost("medtools/getClinicTestList", r, ClinicTestListBean.class);
            }

            return false;
        }
    });
}
