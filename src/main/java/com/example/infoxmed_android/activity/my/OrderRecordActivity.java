/*
 * Lists order records fetched once, when the screen opens, from /user/getOLpenVipList. initData
 * posts an empty JSON object, because map is never filled. success then either builds a fresh
 * OrderRecordAdapter for the returned list with refresh and load-more stopped, or switches to the
 * empty view.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.OrderRecordAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.my.OLpenVipListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderRecordActivity extends BaseActivity implements MyView {
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public int intiLayout() {
        return R.layout.activity_order_record;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("订单记录").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCustomRefreshRecyclerView = findViewById(R.id.customRefreshRecyclerView);
        mCustomRefreshRecyclerView.setItemDecoration(RecyclerView.VERTICAL, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));
    }

    @Override
    public void initData() {
        // Gson turns the empty map into {}, which is sent as the body.
        presenter.getpost("/user/getOLpenVipList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)), OLpenVipListBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof OLpenVipListBean) {
            OLpenVipListBean oLpenVipListBean = (OLpenVipListBean) data;
            // A null or empty list shows the empty view instead of the list.
            if (oLpenVipListBean.getData() != null && oLpenVipListBean.getData().size() > 0) {
                OrderRecordAdapter adapter = new OrderRecordAdapter(this, oLpenVipListBean.getData());
                mCustomRefreshRecyclerView.showRecyclerView();
                // The whole list arrives in one response, so the refresh indicator is stopped and
                // load-more turned off before the adapter is set.
                mCustomRefreshRecyclerView.setRefreshing(false);
                mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                mCustomRefreshRecyclerView.setAdapter(adapter);
            } else {
                mCustomRefreshRecyclerView.showEmptyView();
            }
        }
    }

    /**
     * Failures are ignored, so the screen switches to neither the list nor the empty view.
     */
    @Override
    public void error(String error) {

    }
}
