/*
 * Shows a paged list of experts, 20 per page. Tapping an expert opens the detail screen when the
 * user is logged in, or the login screen when not. initViews sets up the list view and load-more
 * listener, loadData attaches the adapter and requests page 1, and onLoadMore requests the next
 * page. success uses pageNum to choose between replacing the list and appending to it, and error
 * steps pageNum back after a failed later page. loadData attaches the adapter to the list view
 * found in initViews, so initViews must run first.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.MasterListDetailActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.MasterListAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.MasterListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 学院专家信息
 */
public class ExpertInformationFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<MasterListBean.DataBean>, CustomRefreshRecyclerView.OnLoadMoreListener {


    private CustomRefreshRecyclerView mCustomRecyclerView;
    private MasterListAdapter masterListAdapter;

    /**
     * Holds only pageNum and pageSize; it is never cleared, and both entries are overwritten
     * before each request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Page of the latest request, starting at 1; onLoadMore, success and error all read or change
     * it.
     */
    private int pageNum = 1;
    /**
     * Also the last-page test: a response with fewer than 20 rows turns load-more off. Example:
     * responses of 20, 20 and 5 rows load three pages, and loading then stops.
     */
    private int pageSize = 20;

    @Override
    public int getLayout() {
        return R.layout.expert_information_layout;
    }

    @Override
    public void initViews(View view) {
        mCustomRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
    }

    @Override
    public void loadData() {
        // The adapter starts with no rows, and its click listener is set before it is attached to
        // the list view.
        masterListAdapter = new MasterListAdapter(getActivity(), R.layout.item_master, null);
        masterListAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(masterListAdapter);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/meetMaster/getMasterList",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),
                MasterListBean.class);
    }


    @Override
    public void success(Object data) {
        if (data instanceof MasterListBean) {
            List<MasterListBean.DataBean> data1 = ((MasterListBean) data).getData();

            if (pageNum == 1) {
                if (data1 != null && !data1.isEmpty()) {
                    // The flag is true on page 1 and false on later pages; the two refreshAdapter
                    // calls differ only in this flag.
                    masterListAdapter.refreshAdapter(data1, true);
                    mCustomRecyclerView.showRecyclerView();
                    if (data1.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.showEmptyView();
                }
            } else {
                // The load-more indicator is stopped before the rows are checked, so it also ends
                // when the page is empty.
                mCustomRecyclerView.finishLoadMore();
                if (data1 != null && !data1.isEmpty()) {
                    masterListAdapter.refreshAdapter(data1, false);
                    if (data1.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    // An empty later page leaves load-more on and pageNum raised, so the next
                    // scroll asks for the page after it.
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String msg) {
        // Only later pages are rolled back; a failed first page leaves pageNum at 1. Example: if
        // page 3 fails, pageNum returns to 2, so the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum--;
            mCustomRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, MasterListBean.DataBean itemData, Object type) {
        // Opening the detail screen needs a login; without one, the login screen opens and the
        // tapped item is not passed on.
        if (!SystemUtil.isLogin()) {
            IntentUtils.getIntents().Intent(getActivity(), LoginActivity.class, null);
        } else {
            Bundle bundle = new Bundle();
            // The whole item is passed to the detail screen under the key data.
            bundle.putSerializable("data", itemData);
            IntentUtils.getIntents().Intent(getActivity(), MasterListDetailActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, MasterListBean.DataBean itemData, Object type) {

    }

    @Override
    public void onLoadMore() {
        // The page number moves forward before the request is sent and is rolled back if it
        // fails.
        pageNum++;
        // Same endpoint and body as loadData; only the value of pageNum differs.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/meetMaster/getMasterList",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),
                MasterListBean.class);
    }
}
