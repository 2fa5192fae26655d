/*
 * Lists guidelines for one department, ten at a time, and opens a guide's details on tap.
 * initViews creates the refreshable list and loadData shows its loading state, then requests page
 * 1 with the department filter. When the name is "全部", the filter is left out. Load-more goes
 * through mHandler to raise pageNum, and success and error use isFirst to choose between
 * first-page display and appending.
 */
package com.example.infoxmed_android.fragment.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.adapter.GuideAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.my.GuiDeListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 指南列表
 */
public class GuideListFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<GuiDeListBean.DataBean> {
    private LinearLayout mLinearlayout;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(GuideListFragment.this);
    private int pageNum = 1;
    private int pageSize = 10;
    private boolean isFirst = true;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private GuideAdapter guideAdapter;
    /**
     * Read from the arguments in loadData before the first request, since updateRecyclerView
     * builds the filter from it.
     */
    private String departmentName;

    /**
     * The title is stored under "departmentName", the key that loadData reads back.
     */
    public static GuideListFragment newInstance(String  title) {
        Bundle args = new Bundle();
        args.putString("departmentName",title);
        GuideListFragment fragment = new GuideListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_guide_list;
    }

    @Override
    public void initViews(View view) {
        mLinearlayout = (LinearLayout) view.findViewById(R.id.linearlayout);
        // Created in initViews, so it already exists when loadData sets the adapter and loading
        // state.
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setItemDecoration(LinearLayout.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mLinearlayout.addView(mCustomRecyclerView);
    }

    @Override
    public void loadData() {
        // The loading state stays until the first response moves the list to its data or empty
        // view.
        mCustomRecyclerView.setShowLoading();
        guideAdapter = new GuideAdapter(getActivity(), R.layout.layout_item_guide, null);
        guideAdapter.setOnItemClickListener(GuideListFragment.this);
        mCustomRecyclerView.setAdapter(guideAdapter);
        departmentName = getArguments().getString("departmentName");
        updateRecyclerView();   //请求指南列表
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public void success(Object data) {
        if (data instanceof GuiDeListBean) {
            List<GuiDeListBean.DataBean> list = ((GuiDeListBean) data).getData();
            // A null or empty list changes nothing here: no empty view, and load-more stays as it
            // was.
            if (list != null && list.size() > 0) {
                if (isFirst) {
                    mCustomRecyclerView.showRecyclerView();
                    guideAdapter.refreshAdapter(list, isFirst);
                    isFirst = false;
                    // Paging stops when a page comes back short; with pageSize 10, a page of 4
                    // items is the last.
                    if (list.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    guideAdapter.refreshAdapter(list, isFirst);
                    if (list.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // A failed first request shows the empty view. A failed later page ends the load-more
        // spinner and steps pageNum back so it can be retried.
        if (isFirst) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }
    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {
        if (NoDoubleClick.check(500)) {
            return;
        }

        // Marks the item as clicked, and notifyItemChanged then rebinds only that row so it shows
        // the change. Unlike the search list, no login check is made.
        itemData.setClick(true);
        Bundle bundle = new Bundle();
        guideAdapter.notifyItemChanged(position);
        bundle.putInt("guide_id", itemData.getId());
        IntentUtils.getIntents().Intent(getActivity(), GuideDetailsActivity.class, bundle);
        // Reports the opened guide id along with the stored user id.
        DotUtile.requestRetrofit("7", itemData.getId(), SpzUtils.getStringsUserId());
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {

    }

    /**
     * The Handler is bound to the looper of the thread that constructs the fragment; load-more
     * messages with what = 1 land here.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The page number goes up before the request is made. A failed request steps
                // the counter back in error().
                pageNum++;
                updateRecyclerView();
            }
        }
    };

    private void updateRecyclerView() {
        // "全部" means no department filter, so "ejks" is not added. The map is never cleared, but
        // departmentName is fixed per instance, so the key stays the same on every page.
        if (!"全部".equals(departmentName)) {
            map.put("ejks", departmentName);
        }
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Posts the fields as JSON to the list endpoint, with GuiDeListBean as the expected
        // response type.
        presenter.getpost("guideline/getList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuiDeListBean.class);
    }
}
