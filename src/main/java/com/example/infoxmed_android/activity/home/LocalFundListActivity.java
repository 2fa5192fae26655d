/*
 * Runs a paged local fund search from criteria passed in intent extras and shows the results in a
 * refreshable list. initView stores the criteria, sets up the list and adapter, and shows a
 * summary of the non-empty criteria. getData sends every criterion plus pageNum and pageSize as a
 * JSON POST through the presenter, and the result comes back in success or error. onLoadMore
 * increments pageNum and fetches again. Both callbacks use pageNum to tell the first page apart
 * from later ones.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.LocalFundListAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.yf.module_data.home.ai.DfjjSearchBean;

import java.util.HashMap;
import java.util.Optional;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 地方基金列表界面
 */
public class LocalFundListActivity extends BaseActivity implements View.OnClickListener, MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private LocalFundListAdapter localFundListAdapter;//地方基金列表适配器
    /**
     * Request parameters, reused for every request and cleared before each fill.
     */
    private HashMap<String, Object> map = new HashMap<>();//地方基金JSON参数
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * One-based page index; it is 1 for the first request and is raised only by onLoadMore.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String projectName;//项目名称
    private String responsiblePerson;//负责人
    private String unitName;//依托单位
    private String approvalNumber;//项目批准号
    private String sbssText;//申报省市
    private String time;//批准时间
    private String xmlb;

    @Override
    public void initView() {
        new TitleBuilder(this).
                setTitleText("地方基金")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Each extra can be null when the launching screen did not set it; the values are
        // forwarded to the request unchanged.
        projectName = getIntent().getStringExtra("etEnterProjectName");
        responsiblePerson = getIntent().getStringExtra("etResponsiblePersonName");
        unitName = getIntent().getStringExtra("etUnitName");
        approvalNumber = getIntent().getStringExtra("etProjectApprovalNumber");
        sbssText = getIntent().getStringExtra("sbssText");
        time = getIntent().getStringExtra("etTime");
        xmlb = getIntent().getStringExtra("xmlb");
        TextView tvNumber = findViewById(R.id.tv_number);//总数
        TextView tvCondition = findViewById(R.id.tv_condition);//搜索条件
        TextView tvModification = findViewById(R.id.tv_modification);//修改检索条件
        mCustomRefreshRecyclerView = findViewById(R.id.customRefreshRecyclerView);
        // Load-more is enabled so that scrolling to the end calls onLoadMore on this activity.
        mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setItemDecoration(LinearLayoutManager.VERTICAL, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));
        localFundListAdapter = new LocalFundListAdapter(LocalFundListActivity.this, R.layout.item_local_fund_list, false);
        mCustomRefreshRecyclerView.setAdapter(localFundListAdapter);
        tvModification.setOnClickListener(this);
        // The summary re-reads the same extras and adds only the non-empty ones, in a fixed order,
        // each tagged with its label.
        StringBuilder stringBuilder = new StringBuilder();
        Optional.ofNullable(getIntent().getStringExtra("etEnterProjectName"))
                .filter(s -> !s.isEmpty())
                .ifPresent(s -> stringBuilder.append("[项目名称]“" + s + "”"));
        Optional.ofNullable(getIntent().getStringExtra("etResponsiblePersonName"))
                .filter(s -> !s.isEmpty())
                .ifPresent(s -> stringBuilder.append("[负责人]“" + s + "”"));
        Optional.ofNullable(getIntent().getStringExtra("etUnitName"))
                .filter(s -> !s.isEmpty())
                .ifPresent(s -> stringBuilder.append("[依托名称]“" + s + "”"));
        Optional.ofNullable(getIntent().getStringExtra("etProjectApprovalNumber"))
                .filter(s -> !s.isEmpty())
                .ifPresent(s -> stringBuilder.append("[项目批准号]“" + s + "”"));
        Optional.ofNullable(getIntent().getStringExtra("sbssText"))
                .filter(s -> !s.isEmpty())
                .ifPresent(s -> stringBuilder.append("[申报省市]“" + s + "”"));
        Optional.ofNullable(getIntent().getStringExtra("etTime"))
                .filter(s -> !s.isEmpty())
                .ifPresent(s -> stringBuilder.append("[批准时间]“" + s + "”"));
        Optional.ofNullable(getIntent().getStringExtra("xmlb"))
                .filter(s -> !s.isEmpty())
                .ifPresent(s -> stringBuilder.append("[项目类别]“" + s + "”"));
        // With only the leader "A" and province "B" set, the text becomes
        // "检索条件：[负责人]“A”[申报省市]“B”".
        tvCondition.setText("检索条件：" + stringBuilder.toString());
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_local_fund;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the modify-criteria label is handled; it closes this screen.
            case R.id.tv_modification: {
                finish();
            }
            break;
        }
    }

    @Override
    public void success(Object o) {
        // Responses of any other type are ignored.
        if (o instanceof DfjjSearchBean) {
            DfjjSearchBean dfjjSearchBean = (DfjjSearchBean) o;
            if (dfjjSearchBean.getCode() == 0) {
                mCustomRefreshRecyclerView.setRefreshing(false);
                // On the first page an empty or null data list shows the empty view instead of the
                // list.
                if (pageNum == 1) {
                    if (dfjjSearchBean.getData() != null && !dfjjSearchBean.getData().isEmpty()) {
                        // The second argument is true for the first page and false for later
                        // pages.
                        localFundListAdapter.refreshAdapter(dfjjSearchBean.getData(), true);
                        mCustomRefreshRecyclerView.showRecyclerView();
                    } else {
                        mCustomRefreshRecyclerView.showEmptyView();
                    }
                } else {
                    // For a later page with no data, the list is left unchanged and a short "暂无"
                    // toast is shown.
                    if (dfjjSearchBean.getData() != null && !dfjjSearchBean.getData().isEmpty()) {
                        localFundListAdapter.refreshAdapter(dfjjSearchBean.getData(), false);
                    } else {
                        ToastUtils.showShort("暂无");
                    }
                    // The load-more state is cleared only after a code-0 page beyond the first. A
                    // nonzero code leaves it pending.
                    mCustomRefreshRecyclerView.finishLoadMore();
                }
            } else {
                // A nonzero code shows the server message and leaves the refresh indicator
                // untouched.
                ToastUtils.showShort(dfjjSearchBean.getMsg());
            }
        }
    }

    @Override
    public void error(String error) {
        ToastUtils.showShort(error);
        mCustomRefreshRecyclerView.setRefreshing(false);
        // A pending load-more exists only after onLoadMore, which is exactly when pageNum is above
        // 1.
        if (pageNum > 1) {
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request, so success and error see the page being
        // fetched.
        pageNum++;
        getData();
    }

    /**
     * 获取地方基金列表数据
     */
    private void getData() {
        // Clearing first keeps the body to exactly these nine keys for each request.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("xmmc", projectName);
        map.put("fzr", responsiblePerson);
        map.put("ytdw", unitName);
        map.put("xmpzh", approvalNumber);
        map.put("sbss", sbssText);
        map.put("pzsj", time);
        map.put("xmlb", xmlb);
        // The map is serialized with JSONObject and posted as UTF-8 JSON, and the presenter is
        // told to parse the reply as DfjjSearchBean.
        presenter.getpost("medtools/gzr/dfjjSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), DfjjSearchBean.class);
    }
}
