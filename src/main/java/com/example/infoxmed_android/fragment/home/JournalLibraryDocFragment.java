/*
 * Shows one category's documents as a paged list that loads more on scroll and opens a document's
 * details on tap. loadData reads the category id, builds the refreshable list into the layout's
 * container and asks for page 1. Each load-more posts a message to mHandler, which raises pageNum
 * and calls getList again. The presenter answers through success or error, which share isFirst and
 * pageNum with the request side. isFirst decides between showing the first page or the empty view
 * and appending a later page, and error rolls pageNum back. The fragment must be made through
 * newInstance so its arguments hold the id.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JournalLibraryDocFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean> {
    private LinearLayout mLinearlayout;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    /**
     * Category id read from the arguments in loadData and sent as categoryId on every request.
     */
    private int id;
    private DocumentAdapter documentAdapter;
    /**
     * Request body fields, cleared and refilled by getList for each call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * One-based page number, raised by each load-more and lowered again when that page fails.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server and also the end-of-list test: a page with fewer rows turns
     * load-more off.
     */
    private int pageSize = 10;
    /**
     * True until the first non-empty page arrives; an empty first reply leaves it true.
     */
    private boolean isFirst = true;
    /**
     * Stores the id in the arguments bundle under the key "id", where loadData looks for it.
     */
    public static JournalLibraryDocFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        JournalLibraryDocFragment fragment = new JournalLibraryDocFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.new_clinicalcase_level_layout;
    }

    @Override
    public void initViews(View view) {
        mLinearlayout = (LinearLayout) view.findViewById(R.id.linearlayout);
    }

    @Override
    public void loadData() {
        id = getArguments().getInt("id");
        // The list view is created in code and added to the container, so it exists only after
        // loadData runs.
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mLinearlayout.addView(mCustomRecyclerView);
        // Starts with no rows; rows arrive through refreshAdapter in success.
        documentAdapter = new DocumentAdapter(getActivity(), R.layout.item_homeliterature, null);
        documentAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(documentAdapter);
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more goes through mHandler rather than calling getList directly; what = 1
                // is the only code the handler acts on.
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        getList();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // 上拉加载更多
                pageNum++;
                getList();
            }
        }
    };

    // 请求的数据成功了 会调用这个方法
    @Override
    public void success(Object object) {
        if (object instanceof LiteratureBean) {
            LiteratureBean bean = (LiteratureBean) object;
            List<LiteratureBean.DataBean> data = bean.getData();
            if (data != null && data.size() > 0) {
                if (isFirst) {
                    // 第一次加载
                    mCustomRecyclerView.showRecyclerView();
                    // Passes true for the first page and false for later pages.
                    documentAdapter.refreshAdapter(data, isFirst);
                    // Example: 7 rows with pageSize 10 means there is no further page, so
                    // load-more is switched off.
                    if (data.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                    isFirst = false;
                } else {
                    // Ends the spinner started by the load-more before the rows are added.
                    mCustomRecyclerView.finishLoadMore();
                    documentAdapter.refreshAdapter(data, isFirst);
                    if (data.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                // An empty reply shows the empty view only before anything has loaded. An empty
                // later page ends the load-more spinner and turns load-more off.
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
        // A failed first load changes nothing. A failed later page stops the spinner and steps
        // pageNum back, so the next load-more asks for the same page again: page 3 fails, pageNum
        // returns to 2, and the next scroll asks for 3.
        if (!isFirst) {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    private void getList() {
        map.clear();
        // type is always 0 here; categoryId, pageNum and pageSize come from the fields, so callers
        // set pageNum before calling.
        map.put("type", 0);
        map.put("categoryId", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The body is the map as JSON; the reply, parsed as LiteratureBean, comes back through
        // success or error.
        presenter.getpost("home/getDocumentListByCategory",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                LiteratureBean.class);
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int pos, LiteratureBean.DataBean dataBean, Object o) {
        // Ignores the tap when NoDoubleClick.check(500) returns true.
        if (NoDoubleClick.check(500)) {
            return;
        }
        // Only for a logged-in user is the event recorded with DotUtile and the details screen
        // opened with the document id as a string.
        if (isLogin()) {
            DotUtile.requestRetrofit("1", dataBean.getId(), SpzUtils.getStringsUserId());
            IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(), String.valueOf(dataBean.getId()), null);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int pos, LiteratureBean.DataBean dataBean, Object o) {

    }

}
