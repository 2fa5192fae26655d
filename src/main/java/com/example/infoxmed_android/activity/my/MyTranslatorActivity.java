/*
 * Shows a paged list of records returned by a POST to user/getUserChinesePdfRecordss, and grows it
 * only through load-more because pull-to-refresh is turned off. initData sends the first request,
 * and each load-more raises pageNum and calls getData, which rebuilds the shared map into the JSON
 * body. The presenter answers through success or error. success appends the page to data, the same
 * list the adapter was built on, while error closes the dialog, fails the load-more and steps
 * pageNum back. mergeDayItems is a standalone helper that folds records sharing a day into one.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.my.MyTranslatorAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DownloadRecordsBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyTranslatorActivity  extends BaseActivity implements MyView {
    private RecyclerView recyclerView;
    private RefreshLayout mRefreshLayout;
    private LinearLayout mNoDataLin;
    private MyTranslatorAdapter myTranslatorAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Starts at 1, goes up on load-more and back down when that load-more fails; pageNum being 1
     * is how success tells the first load from a load-more.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Reused for every request: getData clears it first, so the body holds only pageNum and
     * pageSize, for example 2 and 20 after the first load-more.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Collects every page received; the adapter is built on this list and is handed it again after
     * each append.
     */
    private List<DownloadRecordsBean.DataBean> data = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_harvard_online;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("我的翻译").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNoDataLin = findViewById(R.id.noDataLin);
        recyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, getColor(R.color.color_00000000), DensityUtil.dip2px(this, 10)));

        // Only load-more is enabled, so pages are only ever appended to data, and nothing here
        // clears it.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is bumped before the request; error steps it back if the request
                // fails, so that page is asked for again next time.
                pageNum++;
                getData();
            }
        });

        myTranslatorAdapter = new MyTranslatorAdapter(this, data);
        recyclerView.setAdapter(myTranslatorAdapter);
    }

    @Override
    public void initData() {
        // The dialog is created before the first request, so that whichever of success or error
        // answers first can close it.
        loadingDialog = new LoadingDialog(this, "加载中");
        getData();
    }

    @Override
    public void success(Object data) {
        // Responses of any other type are ignored, which leaves the dialog and the load-more
        // footer as they are.
        if (data instanceof DownloadRecordsBean) {
            loadingDialog.close();
            DownloadRecordsBean downloadRecordsBean = (DownloadRecordsBean) data;
            // A null or empty page appends nothing; a non-empty one is added to the end, and the
            // list then replaces the empty-state view.
            if (downloadRecordsBean.getData()!=null&&downloadRecordsBean.getData().size()>0) {
                this.data.addAll(downloadRecordsBean.getData());
                myTranslatorAdapter.setDataBeans(this.data);
                mRefreshLayout.finishLoadMore(true);
                recyclerView.setVisibility(View.VISIBLE);
                mNoDataLin.setVisibility(View.GONE);
            } else {
                // An empty first page only closes the dialog and leaves the list and empty view as
                // the layout set them. An empty later page shows a toast and ends the load-more,
                // and pageNum is not stepped back here.
                if (pageNum != 1) {
                    ToastUtils.showShort("暂无更多");
                    mRefreshLayout.finishLoadMore(true);
                }
            }
        }
    }

    @Override
    public void error(String error) {
        loadingDialog.close();
        mRefreshLayout.finishLoadMore(false);
        // Only load-more raises pageNum, so a failed first load stays at 1. For example, a failed
        // request for page 3 returns pageNum to 2, and the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
        }
        ToastUtils.showShort(error);
    }

    private void getData() {
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The map is sent as a UTF-8 JSON body with DownloadRecordsBean as the expected type,
        // which success then picks out with instanceof.
        presenter.getpost("user/getUserChinesePdfRecordss", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)), DownloadRecordsBean.class);
    }

    /**
     * Groups records by getDay: the first record seen for a day is kept, and later records with
     * the same day add their sub-lists onto it. For example, A(day X, [a]), B(day X, [b]) and
     * C(day Y, [c]) give A with [a, b] plus C. Kept records are changed in place, and a null day
     * works as a key like any other. The result comes from HashMap values, so its order need not
     * follow the input.
     */
    public static List<DownloadRecordsBean.DataBean> mergeDayItems(List<DownloadRecordsBean.DataBean > dayItems) {
        Map<String, DownloadRecordsBean.DataBean > dayMap = new HashMap<>();

        // 合并 dayItems
        for (DownloadRecordsBean.DataBean dayItem : dayItems) {
            String day = dayItem.getDay();
            if (!dayMap.containsKey(day)) {
                dayMap.put(day, dayItem);
            } else {
                // 合并具有相同 "day" 值的项
                DownloadRecordsBean.DataBean  existingDayItem = dayMap.get(day);
                // The kept record gets a new list object rather than having the old one extended;
                // a null sub-list on a repeated day throws here or on the next line.
                List<DownloadRecordsBean.DataBean.SubListBean> existingSubList = new ArrayList<>(existingDayItem.getSubList());
                existingSubList.addAll(dayItem.getSubList());
                existingDayItem.setSubList(existingSubList);
            }
        }

        // 返回合并后的 dayItems
        return new ArrayList<>(dayMap.values());
    }
}
