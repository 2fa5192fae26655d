/*
 * Shows a paged list of playback meetings fetched from college/meeting/getPlaybackList, 20 per
 * page. initViews wires a CustomRefreshRecyclerView to a MeetingAdapter that starts with no rows;
 * loadData sends the first request, and each load-more raises pageNum and sends the next one. The
 * presenter calls back success or error, and both use pageNum to tell page 1, which replaces the
 * list, from later pages, which append. Tapping a row opens the login screen for signed-out users,
 * otherwise the playback details screen with the item id.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PlaybackDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.MeetingAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.MeetingListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LiveFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener, BaseViewHolder.OnItemClickListener<MeetingListBean.DataBean> {

    private CustomRefreshRecyclerView mCustomRecyclerView;
    private MeetingAdapter meetingAdapter;
    /**
     * Request body map, cleared and refilled on every request so only the current page fields are
     * sent.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter gets this fragment as its MyView, so its replies come back through success and
     * error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Last page of results received; overwritten on each successful reply.
     */
    private List<MeetingListBean.DataBean> data1;

    @Override
    public void initViews(View view) {
        mCustomRecyclerView = (CustomRefreshRecyclerView) view.findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        // Passing null starts the adapter empty; rows arrive through refreshAdapter in success.
        meetingAdapter = new MeetingAdapter(getActivity(), R.layout.item_meeting, null);
        // Pull-to-refresh is switched off, so page 1 is only requested once, from loadData.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        meetingAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(meetingAdapter);
    }

    @Override
    public void loadData() {
        initLoad();
    }

    @Override
    public void success(Object o) {
        if (o instanceof MeetingListBean) {
            data1 = ((MeetingListBean) o).getData();
            // Page 1 replaces the adapter's rows (refreshAdapter with true); later pages append
            // them (false).
            if (pageNum == 1) {
                if (data1 == null || data1.isEmpty()) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    meetingAdapter.refreshAdapter(data1, true);
                    mCustomRecyclerView.showRecyclerView();
                    // A page shorter than pageSize is taken as the last one: 12 rows with pageSize
                    // 20 turn load-more off, while exactly 20 leave it on, so one more request is
                    // sent and may come back empty.
                    if (data1.size() < pageSize) mCustomRecyclerView.setLoadMoreEnabled(false);
                }
            } else {
                if (data1 == null || data1.isEmpty()) {
                    // On an empty later page finishLoadMore is called here as well, like the
                    // non-empty branch.
                    mCustomRecyclerView.finishLoadMore();
                    ToastUtils.showShort("暂无更多");
                } else {
                    meetingAdapter.refreshAdapter(data1, false);
                    mCustomRecyclerView.finishLoadMore();
                    if (data1.size() < pageSize) mCustomRecyclerView.setLoadMoreEnabled(false);
                }
            }

        }
    }

    @Override
    public void error(String s) {
        // A failed first page shows the empty view; a failed later page only ends the load-more
        // state.
        if (pageNum == 1) {
            mCustomRecyclerView.showEmptyView();
        } else {
            pageNum--;
            mCustomRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; if the request fails, error lowers it
        // again so the next load-more asks for the same page.
        pageNum++;
        initLoad();
    }

    private void initLoad() {
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The map becomes JSON through org.json.JSONObject, for example pageNum 2 and pageSize 20,
        // and the reply is parsed into MeetingListBean.
        presenter.getpost("college/meeting/getPlaybackList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), MeetingListBean.class);
    }

    @Override
    public void onItemClick(BaseViewHolder helper, int position, MeetingListBean.DataBean itemData, Object type) {
        // Signed-out users are sent to login and the item is not opened.
        if (!SystemUtil.isLogin()) {
            IntentUtils.getIntents().Intent(getActivity(), LoginActivity.class, null);
            return;
        }
        // Passes code "5", the item id and the stored user id to DotUtile.requestRetrofit before
        // navigating.
        DotUtile.requestRetrofit("5", itemData.getId(), SpzUtils.getStringsUserId());
        Bundle bundle = new Bundle();
        // Appending "" turns the id into a string, so the details screen reads it with getString.
        bundle.putString("id", itemData.getId() + "");
        IntentUtils.getIntents().Intent(getActivity(), PlaybackDetailsActivity.class, bundle);
    }

    @Override
    public void onItemLongClick(BaseViewHolder helper, int position, MeetingListBean.DataBean itemData, Object type) {

    }

    @Override
    public int getLayout() {
        return R.layout.live_layout;
    }
}
