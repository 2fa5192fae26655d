/*
 * Shows the user's points exchange records: the points total comes from local storage, and a
 * single page of records is fetched from sign/getExchangeList once the view is set up. success
 * fills the list only when the server returns records. The header links lead back or to the points
 * rule page.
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
import com.example.infoxmed_android.adapter.ExchangRecordAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.ExchangRecordBean;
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

public class ExchangRecordActivity extends BaseActivity implements View.OnClickListener, MyView {

    private ImageView mIvBack;
    private TextView mTvRule;
    private RecyclerView mRecycle;
    private TextView mTvPoints;
    private LinearLayout mNoDataLin;

    /**
     * Holds only pageNum and pageSize, and is serialised with Gson as the request body.
     */
    private HashMap<String,Object> map =new HashMap<>();
    private MyPresenterImpl presenter =new MyPresenterImpl(this);

    /**
     * pageNum stays 1 in this class, so one page of up to 30 records is fetched.
     */
    private  int pageNum=1;
    private  int pageSize=30;

    @Override
    public int intiLayout() {
        return R.layout.activity_exchang_record;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    @Override
    public void initView() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvRule = (TextView) findViewById(R.id.tv_rule);
        mRecycle = (RecyclerView) findViewById(R.id.recycle);
        mTvPoints = (TextView) findViewById(R.id.tv_points);
        mNoDataLin = (LinearLayout) findViewById(R.id.noDataLin);
        mTvRule.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        // Shows the points cached under signScore, or 0 when absent, followed by an arrow sign;
        // for example 120 is shown as "120 >".
        mTvPoints.setText(SpzUtils.getInt("signScore", 0)+" >");
        /** -------------初始化列表---------------- */
        mRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ItemDecorationPowerful powerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_E8E8E8), DensityUtil.dip2px(this, 1));
        mRecycle.addItemDecoration(powerful);
    }

    @Override
    public void initData() {
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Sends {"pageNum":1,"pageSize":30}; the parsed result comes back through success.
        presenter.getpost("sign/getExchangeList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ExchangRecordBean.class);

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
                // Opens the points rule page in the shared web view screen, passing the address
                // under the url key.
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class,bundle);
                break;
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof ExchangRecordBean) {
            List<ExchangRecordBean.DataBean> data1 = ((ExchangRecordBean) data).getData();
            // Only a non-empty list sets the adapter and hides the empty-state view; a null or
            // empty list, or an error, leaves the screen as laid out.
            if (data1 != null && data1.size() > 0) {
                ExchangRecordAdapter existingPointsAdapter = new ExchangRecordAdapter(this,data1);
                mRecycle.setAdapter(existingPointsAdapter);
                mNoDataLin.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void error(String error) {

    }
}
