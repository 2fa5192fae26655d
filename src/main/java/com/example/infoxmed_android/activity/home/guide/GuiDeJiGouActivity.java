/*
 * Shows a paged list of guidelines for one institution. The id comes from the "framerId" intent
 * extra and the title from "title". initData builds a CustomRefreshRecyclerView, places it in the
 * layout's FrameLayout and requests page 1. A load-more event goes through mHandler, which raises
 * pageNum and requests the next page. success either fills the first page or appends a later one,
 * and error moves pageNum back. The isFirst flag decides between first-page handling (list or
 * empty view) and append handling (close the footer).
 */
package com.example.infoxmed_android.activity.home.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.adapter.GuideAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.my.GuiDeListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuiDeJiGouActivity extends BaseActivity implements MyView, BaseViewHolder.OnItemClickListener<GuiDeListBean.DataBean> {

    private HashMap<String, Object> map = new HashMap<>(); //请求参数
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private GuideAdapter guideAdapter;      //adapter适配器
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private FrameLayout mRecycleview;
    /**
     * Page numbers start at 1. The value is raised before each load-more request and lowered again
     * if that request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays true until a non-empty page arrives. An empty first page leaves it true and shows the
     * empty view.
     */
    private boolean isFirst = true;

    @Override
    public int intiLayout() {
        return R.layout.activity_gui_de_ji_gou;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(getIntent().getStringExtra("title")).setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRecycleview = findViewById(R.id.recycleview);
    }

    @Override
    public void initData() {
        mCustomRecyclerView = new CustomRefreshRecyclerView(this);

        //关闭下拉刷新
        mCustomRecyclerView.setRefreshing(false);
        //实例化列表适配器
        guideAdapter = new GuideAdapter(this, R.layout.layout_item_guide, null);

        //设置item间距为10dp
        mCustomRecyclerView.setItemDecoration(LinearLayoutManager.VERTICAL, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));
        mRecycleview.addView(mCustomRecyclerView);
        guideAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(guideAdapter);
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The load-more callback does not request directly. It posts message 1 to
                // mHandler, which raises the page number and sends the request.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        updateRecyclerView();
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {
        // 防止重复点击
        if (NoDoubleClick.check(500)) {
            return;
        } else {
            Bundle bundle = new Bundle();
            // The detail screen receives only the guideline id, under the key "guide_id".
            bundle.putInt("guide_id", itemData.getId());
            IntentUtils.getIntents().Intent(GuiDeJiGouActivity.this, GuideDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {

    }

    @Override
    public void error(String error) {
        // Only load-more failures roll back the page and close the footer. For example, if page 3
        // fails, pageNum returns to 2, so the next load-more asks for page 3 again. A failure on
        // page 1 only shows the toast.
        if (pageNum > 1) {
            pageNum--;
            mCustomRecyclerView.finishLoadMore();
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(Object data) {
        if (data instanceof GuiDeListBean) {
            List<GuiDeListBean.DataBean> guideList = ((GuiDeListBean) data).getData();
            if (guideList != null && guideList.size() > 0) {
                if (isFirst) {
                    mCustomRecyclerView.showRecyclerView();
                    // isFirst is true here and false on the append path, so the adapter is told
                    // whether this is the first page.
                    guideAdapter.refreshAdapter(guideList, isFirst);
                    isFirst = false;
                    // A page shorter than pageSize is treated as the last one. For example, 7
                    // items with pageSize 10 turns off load-more.
                    if (guideList.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    // The loading footer is closed on the append path; an empty later page
                    // closes it below.
                    mCustomRecyclerView.finishLoadMore();
                    guideAdapter.refreshAdapter(guideList, isFirst);
                    if (guideList.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                // An empty first page shows the empty view. An empty later page closes the footer
                // and stops further loading.
                if (isFirst) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                }
            }
        }
    }

    /**
     * 更新列表
     */
    private void updateRecyclerView() {
        //获取从上一个页面传递过来的机构id
        int framerId = getIntent().getIntExtra("framerId", 0);
        // 请求参数
        map.put("framerId", framerId);
        // The same map is used for every request. Each call overwrites the page keys, so only
        // pageNum changes between pages.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("guideline/getList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuiDeListBean.class);
    }

    //加载更多时翻到下一页并重新请求
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                pageNum++;
                updateRecyclerView();
            }
        }
    };
}
