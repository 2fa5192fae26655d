/*
 * Shows a paged list of national natural science fund (国自然基金) projects that match search fields
 * passed in through the launching Intent. initView copies the extras into fields and shows a
 * readable summary of the non-empty ones. initData sends the first request through the presenter.
 * getGzrListData serializes the fields plus pageNum and pageSize into JSON, so every page repeats
 * the same criteria. The presenter answers through success or error, and the shared type flag and
 * pageNum decide whether a reply replaces the list, appends to it or rolls the page back.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.NaturalAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NaturalBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class NaturalSearchActivity extends BaseActivity implements View.OnClickListener, MyView, CustomRefreshRecyclerView.OnLoadMoreListener {

    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;

    private TextView mTvModification;

    /**
     * The presenter is given this activity as its MyView, so each getpost reply comes back through
     * success or error below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    /**
     * Reused request body, cleared and refilled on every request so no key from an earlier call
     * survives.
     */
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Pages are 1-based with 10 rows each; pageSize also serves as the threshold that tells a full
     * first page from a short one.
     */
    private int pageNum = 1, pageSize = 10;

    private NaturalAdapter naturalAdapter;

    /**
     * The flag turns true only after a non-empty page arrives, so an empty or failed first load
     * still counts as the first load.
     */
    private boolean type = false;    //false 第一次加载  true 上拉加载

    private Boolean isShowAdvancedSearch = false;

    //项目名称
    private String xmmc;
    //负责人
    private String fzr;
    //单位名称
    private String dwmc;
    //项目批准号
    private String xmpzh;
    //项目金额
    private String xmje;
    //批准日期
    private String pzsj;
    //项目类别
    private String xmlb;

    private String yjxk;
    private String ejxk;
    private String sjxk;

    //学科分类
    private String xkfl;
        private RelativeLayout relative;










    @Override
    public int intiLayout() {

        return R.layout.activity_natural;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("国自然基金").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mCustomRefreshRecyclerView = findViewById(R.id.customRefreshRecyclerView);
        // The adapter starts with no rows; success fills it through setData1 or addData1.
        naturalAdapter = new NaturalAdapter(this, null);
        mCustomRefreshRecyclerView.setAdapter(naturalAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        //添加分割线
        mCustomRefreshRecyclerView.setItemDecoration(LinearLayout.VERTICAL, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));
        mTvModification = findViewById(R.id.tv_modification);
        relative = findViewById(R.id.relatives);

        TextView tvCondition = findViewById(R.id.tv_condition);
        TextView tvAdvancedSearch = findViewById(R.id.tv_advanced_search);
        LinearLayout linearlayout = findViewById(R.id.linearlayout);
        // These fields feed the search request, and each is read again in every getGzrListData
        // call; the summary text below reads the extras directly instead.
        xmmc = getIntent().getStringExtra("etEnterProjectName");
        fzr = getIntent().getStringExtra("etResponsiblePersonName");
        dwmc = getIntent().getStringExtra("etUnitName");
        xmpzh = getIntent().getStringExtra("etProjectApprovalNumber");
        xmje = getIntent().getStringExtra("etAmount");

        yjxk=getIntent().getStringExtra("yjxk");
        ejxk=getIntent().getStringExtra("ejxk");
        sjxk=getIntent().getStringExtra("sjxk");

        pzsj = getIntent().getStringExtra("etTime");
        xmlb = getIntent().getStringExtra("xmlb");
        xkfl = getIntent().getStringExtra("xkfl");

        // Only when the caller asks for it does the advanced-search row show, and its click opens
        // NaturalOrLocalFundSearchActivity with type 1 and this page's title.
        isShowAdvancedSearch=getIntent().getBooleanExtra("isShowAdvancedSearch",false);
        if (isShowAdvancedSearch){
            linearlayout.setVisibility(View.VISIBLE);
            tvAdvancedSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("title", "国自然基金");
                    IntentUtils.getIntents().Intent(NaturalSearchActivity.this, NaturalOrLocalFundSearchActivity.class, bundle);
                }
            });
        }else {
            linearlayout.setVisibility(View.GONE);
        }
        mTvModification.setOnClickListener(this);

        // Appends one "[label]“value”" pair for each extra that is neither null nor empty, in a
        // fixed order. For example, a project name of A plus an amount of 10 gives
        // "检索条件：[项目名称]“A”[项目金额]“10”".
        StringBuilder builder = new StringBuilder();

        //项目名称
        Optional.ofNullable(getIntent().getStringExtra("etEnterProjectName"))
                .filter(projectName -> !projectName.isEmpty())
                .ifPresent(projectName -> builder.append("[项目名称]“" + projectName + "”"));
        //负责人
        Optional.ofNullable(getIntent().getStringExtra("etResponsiblePersonName"))
                .filter(responsiblePerson -> !responsiblePerson.isEmpty())
                .ifPresent(responsiblePerson -> builder.append("[负责人]“" + responsiblePerson + "”"));
        //单位名称
        Optional.ofNullable(getIntent().getStringExtra("etUnitName"))
                .filter(unitName -> !unitName.isEmpty())
                .ifPresent(unitName -> builder.append("[单位名称]“" + unitName + "”"));
        //项目批准号
        Optional.ofNullable(getIntent().getStringExtra("etProjectApprovalNumber"))
                .filter(projectApprovalNumber -> !projectApprovalNumber.isEmpty())
                .ifPresent(projectApprovalNumber -> builder.append("[项目批准号]“" + projectApprovalNumber + "”"));
        //学科分类
        Optional.ofNullable(getIntent().getStringExtra("xkfl"))
                .filter(xkfl -> !xkfl.isEmpty())
                .ifPresent(xkfl -> builder.append("[学科分类]“" + xkfl + "”"));

        Optional.ofNullable(getIntent().getStringExtra("yjxk"))
                .filter(yjxk -> !yjxk.isEmpty())
                .ifPresent(yjxk -> builder.append("[一级学科]“" + yjxk + "”"));
        Optional.ofNullable(getIntent().getStringExtra("ejxk"))
                .filter(ejxk -> !ejxk.isEmpty())
                .ifPresent(ejxk -> builder.append("[二级学科]“" + ejxk + "”"));
        Optional.ofNullable(getIntent().getStringExtra("sjxk"))
                .filter(sjxk -> !sjxk.isEmpty())
                .ifPresent(sjxk -> builder.append("[三级学科]“" + sjxk + "”"));


        //项目金额
        Optional.ofNullable(getIntent().getStringExtra("etAmount"))
                .filter(amount -> !amount.isEmpty())
                .ifPresent(amount -> builder.append("[项目金额]“" + amount + "”"));
        //批准时间
        Optional.ofNullable(getIntent().getStringExtra("etTime"))
                .filter(time -> !time.isEmpty())
                .ifPresent(time -> builder.append("[批准时间]“" + time + "”"));
        //项目类别
        Optional.ofNullable(getIntent().getStringExtra("xmlb"))
                .filter(xmlb -> !xmlb.isEmpty())
                .ifPresent(xmlb -> builder.append("[项目类别]“" + xmlb + "”"));
        tvCondition.setText("检索条件：" + builder.toString());
    }

    @Override
    public void initData() {
        // Loads the first page; pageNum is still 1 and type is false here.
        getGzrListData();
    }

    @Override
    public void onClick(View v) {
        // Tapping the modify label just closes this screen.
        if (v.getId() == R.id.tv_modification) {
            finish();
        }
    }

    @Override
    public void success(Object obj) {
        if (obj instanceof NaturalBean) {
            NaturalBean bean = (NaturalBean) obj;
            List<NaturalBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                // The "isShow" extra defaults to true, so the relative layout shows unless the
                // caller passes false.
                boolean show = getIntent().getBooleanExtra("isShow", true);
                if(show){
                    relative.setVisibility(View.VISIBLE);
                }else {
                    relative.setVisibility(View.GONE);
                }
                // Later pages are appended and end the load-more spinner, while the first page
                // replaces the adapter contents.
                if (type) {  //上拉加载
                    naturalAdapter.addData1(data);
                    mCustomRefreshRecyclerView.finishLoadMore();
                } else {
                    naturalAdapter.setData1(data);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    // Checked only on the first page. With 7 results against a pageSize of 10,
                    // there can be no second page, so load-more is switched off. A short later
                    // page does not switch it off.
                    if (data.size() < pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
                type = true;
            } else {
                // An empty reply after earlier pages means the list is exhausted and only triggers
                // a toast. An empty first reply shows the empty view and leaves type false.
                if (type) {      //上拉 无更多数据
                    ToastUtils.show("暂无更多");
                } else {   //展示空布局
                    mCustomRefreshRecyclerView.showEmptyView();
                }
            }
        }
    }

    @Override
    public void error(String string) {
        // Only a failed load-more undoes the pageNum increment made in onLoadMore, so the next
        // scroll retries the same page. A failed first load changes nothing.
        if (type) {
            pageNum -= 1;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        // pageNum goes up before the request and comes back down only if it fails, so each scroll to the end
        // asks the server for the next page.
        pageNum += 1;
        getGzrListData();
    }

    //国自然列表搜索
    private void getGzrListData() {
        // All criteria are null-or-string values from the Intent; pageNum is read at call time, so
        // onLoadMore must bump it before calling.
        map.clear();

        map.put("xmmc", xmmc);
        map.put("fzr", fzr);
        map.put("dwmc", dwmc);
        map.put("xmpzh", xmpzh);
        map.put("xmje", xmje);
        map.put("pzsj", pzsj);
        map.put("xmlb", xmlb);
        map.put("yjxk", yjxk);
        map.put("ejxk", ejxk);
        map.put("sjxk", sjxk);
        map.put("xkfl", xkfl);
        map.put("pageNum", this.pageNum);
        map.put("pageSize", this.pageSize);

        // Posts the map as a JSON object with a UTF-8 JSON media type; the presenter parses the
        // reply into a NaturalBean and hands it to success.
        presenter.getpost("medtools/gzr/gzrjjSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), NaturalBean.class);
    }
}
