/*
 * Lists the user's sign-in points records page by page, 10 at a time, from sign/getSignRecord.
 * initData sends the first page request and then attaches a scroll listener. When scrolling stops
 * on the last row, the listener asks for the next page. success builds the adapter from the first
 * page and passes later pages to it. The flags isFirst and isLoad, shared by the listener and
 * success, decide whether a response builds or feeds the adapter and whether more pages are
 * requested.
 */
package com.example.infoxmed_android.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ExistingPointsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.ExchangeListBean;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExistingPointsActivity extends BaseActivity implements View.OnClickListener, MyView {

    private ImageView mIvBack;
    private TextView mTvRule;
    private RecyclerView mRecycle;
    private TextView mTvPoints;
    private LinearLayout mNoDataLin;

    private HashMap<String,Object> map =new HashMap<>();
    private MyPresenterImpl presenter =new MyPresenterImpl(this);
    /**
     * pageNum starts at 1 and grows by one for each end-of-list scroll while isLoad holds.
     */
    private  int pageNum=1;
    private  int pageSize=10;
    private LinearLayoutManager linearLayoutManager;
    private ExistingPointsAdapter existingPointsAdapter;
    /**
     * Decides whether a response builds the adapter or is handed to the existing one; it becomes
     * false the first time the user scrolls to the end.
     */
    private boolean isFirst =true;
    /**
     * Becomes false at the first empty or null page, and from then on no further page is
     * requested.
     */
    private boolean isLoad=true;
    /**
     * Position of the last visible row, updated on each scroll and compared when scrolling stops.
     */
    private int lastVisibleItem=0;

    @Override
    public int intiLayout() {
        return R.layout.activity_existing_points;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    @Override
    public void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvRule = (TextView) findViewById(R.id.tv_rule);
        mTvPoints = (TextView) findViewById(R.id.tv_points);
        mRecycle = (RecyclerView) findViewById(R.id.recycle);
        mNoDataLin = (LinearLayout) findViewById(R.id.noDataLin);

        mTvRule.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mTvPoints.setText(SpzUtils.getInt("signScore",0)+" >");

    }

    @Override
    public void initData() {
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("sign/getSignRecord", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ExchangeListBean.class);
        /** -------------初始化列表---------------- */
         linearLayoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecycle.setLayoutManager(linearLayoutManager);
        ItemDecorationPowerful powerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_E8E8E8), DensityUtil.dip2px(this, 1));
        mRecycle.addItemDecoration(powerful);
        initLoad();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_rule:
                Bundle bundle =new Bundle();
                bundle.putString("url", LinkWeb.integral);
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class,bundle);
                break;
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof ExchangeListBean) {
            ExchangeListBean signListBean = (ExchangeListBean) data;
            // An empty or null page ends paging by clearing isLoad; if this happens on the first
            // page, no adapter is created, so the end-of-list check never passes.
            if (signListBean.getData()!=null&&signListBean.getData().size()>0){
                if (isFirst){
                    List<ExchangeListBean.DataBean> data1 = ((ExchangeListBean) data).getData();
                    existingPointsAdapter =new ExistingPointsAdapter(this,data1);
                    mRecycle.setAdapter(existingPointsAdapter);
                    mNoDataLin.setVisibility(View.GONE);
                }else {
                    // Later pages go to the existing adapter through setData1.
                    existingPointsAdapter.setData1(signListBean.getData());
                }
            }else {
                isLoad=false;
            }

        }
    }

    @Override
    public void error(String error) {

    }
    private void initLoad() {
        mRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Passes only when scrolling stops with the last item showing: with 10 rows,
                // lastVisibleItem 9 gives 9 + 1 == 10. The null check blocks loading before the
                // first page has built the adapter.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && existingPointsAdapter != null && lastVisibleItem + 1 == existingPointsAdapter.getItemCount()) {
                    isFirst=false;
                    if (isLoad){
                        // For example, after page 1 has loaded, pageNum becomes 2 and the request
                        // asks for page 2 with size 10.
                        pageNum = pageNum + 1;
                        getData();
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
    private void getData() {
        // Clears the map and refills the same two keys, so the body carries the new pageNum.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("sign/getSignRecord", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ExchangeListBean.class);
    }

}
