/*
 * Runs a paged guideline search for a keyword that is passed in when the fragment is created, and
 * opens a guide's details when the user taps a result. loadData builds the list view, sends the
 * request for page 1 and registers load-more. Each load-more goes through mHandler, which raises
 * pageNum and sends the next request. The presenter answers through success or error, which read
 * isFirst and pageNum to decide between showing the first page, the empty view or an appended
 * page, and whether paging should stop.
 */
package com.example.infoxmed_android.fragment.guide;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
 * 指南普通搜索
 */
public class GuiDeiHomeSearchFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<GuiDeListBean.DataBean> {
    private RelativeLayout mRelativeLayout;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    /**
     * Request body fields, reused for every page; each call to getSearchList overwrites the same
     * three keys.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter gets this fragment as its MyView, so responses come back through success and
     * error below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(GuiDeiHomeSearchFragment.this); //实例化presenter
    private GuideAdapter guideAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private String trim;
    /**
     * Stays true until a non-empty page arrives, so an empty first response shows the empty view
     * rather than ending load-more.
     */
    private boolean isFirst = true;
    /**
     * Limits the "valid search" usage event to the first opened result of this fragment instance.
     */
    private boolean isFirstClick = true;
    /**
     * The keyword is stored under "trim", and loadData reads it back under that key, so the
     * fragment must be created through this method.
     */
    public static GuiDeiHomeSearchFragment newInstance(String trim) {
        Bundle args = new Bundle();
        args.putString("trim",trim);
        GuiDeiHomeSearchFragment fragment = new GuiDeiHomeSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_literature_collection;
    }

    @Override
    public void initViews(View view) {
        mRelativeLayout = (RelativeLayout) view.findViewById(R.id.relative);
    }

    @Override
    public void loadData() {
        // getArguments() holds a value only when the fragment was made through newInstance.
        trim = getArguments().getString("trim");
        DotUtile.addUserUA(getActivity(), "[APP]指南普通搜索");
        // The list is created and attached here, before the first request, because success writes
        // to mCustomRecyclerView.
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setItemDecoration(LinearLayout.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10), true);
        mRelativeLayout.addView(mCustomRecyclerView);
        guideAdapter = new GuideAdapter(getActivity(), R.layout.layout_item_guide, null);
        guideAdapter.setOnItemClickListener(GuiDeiHomeSearchFragment.this);
        mCustomRecyclerView.setAdapter(guideAdapter);
        getSearchList(); //指南普通搜素列表
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more does not request directly; it posts what = 1 to mHandler, which
                // handles the page counter.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * A Handler with no arguments is bound to the looper of the thread that constructs the
     * fragment, and handleMessage runs on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                pageNum++;
                getSearchList();
            }
        }
    };

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {
        // A true result from the 500 ms check drops the tap.
        if (NoDoubleClick.check(500)) {
            return;
        }
        // If the user is not logged in, the tap does nothing in this method.
        if(isLogin()){
            if(isFirstClick){
               isFirstClick = false;
                DotUtile.addUserUA(getActivity(), "[APP]指南普通搜索有效");
            }
            Bundle bundle = new Bundle();
            bundle.putInt("guide_id",itemData.getId());
            IntentUtils.getIntents().Intent(getActivity(), GuideDetailsActivity.class, bundle);
            // Reports the opened guide id along with the stored user id.
            DotUtile.requestRetrofit("7", itemData.getId(),SpzUtils.getStringsUserId());
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, GuiDeListBean.DataBean itemData, Object type) {

    }

    @Override
    public void success(Object data) {
        // Responses of any other type are ignored.
        if (data instanceof GuiDeListBean) {
            List<GuiDeListBean.DataBean> list = ((GuiDeListBean) data).getData();
            if (list != null && list.size() > 0) {
                if (isFirst) {
                    mCustomRecyclerView.showRecyclerView();
                    guideAdapter.refreshAdapter(list, isFirst);
                    isFirst = false;
                    // A page shorter than pageSize is treated as the last one; with pageSize 10, a
                    // first page of 7 items turns load-more off.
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
            } else {
                // No data on page 1 means no results, so the empty view is shown; no data on a
                // later page means the end was reached, so paging stops.
                if (isFirst) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // Undoes the increment made in mHandler so the same page is requested again; a failed page
        // 3 sets pageNum back to 2, and the next load-more asks for 3 again. A failed first page
        // changes nothing.
        if (pageNum > 1) {
            pageNum--;
            mCustomRecyclerView.finishLoadMore();
        }
    }

    /**
     * 获取指南普通搜索
     */
    private void getSearchList(){
        // The keyword, page and size are sent as a JSON body to the search endpoint, with
        // GuiDeListBean as the expected response type.
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("guideline/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuiDeListBean.class);

    }
}
