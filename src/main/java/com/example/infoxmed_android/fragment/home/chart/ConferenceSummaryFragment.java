/*
 * Shows the summary list for one meeting. loadData sets up the list and adapter, then posts the
 * meetingId and category from the arguments as JSON to getListByMeetingId through the presenter.
 * The presenter calls back success with a ListByMeetingIdBean. success then shows either the empty
 * view or the whole list, with no paging.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.ListByMeetingIdAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.ListByMeetingIdBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConferenceSummaryFragment extends BasesFragment implements MyView {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    /**
     * The presenter reports results back through the MyView callbacks success and error that this
     * fragment implements.
     */
    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    /**
     * Request body fields; Gson turns this map into the JSON that is posted.
     */
    private HashMap<String,Object> map = new HashMap<>();

    public static ConferenceSummaryFragment newInstance(String meetingId,String category) {
        Bundle args = new Bundle();
        args.putString("meetingId",meetingId);
        args.putString("category",category);
        ConferenceSummaryFragment fragment = new ConferenceSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.layout_conference_summary;
    }

    @Override
    public void initViews(View view) {
        mCustomRecyclerView = view.findViewById(R.id.customRecyclerView);
    }

    private ListByMeetingIdAdapter listByMeetingIdAdapter;
    @Override
    public void loadData() {
        String meetingId = getArguments().getString("meetingId");
        String category = getArguments().getString("category");
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(),10));
        // The adapter starts with a null list and is only filled once success receives data.
        listByMeetingIdAdapter = new ListByMeetingIdAdapter(getActivity(), R.layout.item_list_by_meetingid, null);
        mCustomRecyclerView.setAdapter(listByMeetingIdAdapter);
        map.put("meetingId",meetingId);
        map.put("category",category);
        // The body is sent as UTF-8 JSON, for example {"meetingId":"12","category":"a"}, and the
        // response is parsed into ListByMeetingIdBean.
        mPresenter.getpost("infoxmed20/getListByMeetingId",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ListByMeetingIdBean.class);
    }

    @Override
    public void success(Object mBean) {
        // Other response types are ignored.
        if (mBean instanceof ListByMeetingIdBean){
            List<ListByMeetingIdBean.DataBean> data = ((ListByMeetingIdBean) mBean).getData();
            if (data.isEmpty()){
                mCustomRecyclerView.showEmptyView();
            }else {
                listByMeetingIdAdapter.refreshAdapter(data);
                mCustomRecyclerView.showRecyclerView();
                // The whole list arrives in one response, so load-more is turned off and the
                // refresh indicator is stopped.
                mCustomRecyclerView.setLoadMoreEnabled(false);
                mCustomRecyclerView.setRefreshing(false);
            }
        }
    }

    @Override
    public void error(String str) {

    }
}
