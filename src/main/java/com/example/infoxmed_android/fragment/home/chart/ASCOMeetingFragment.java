/*
 * Lists the items for one category from a paged category-list endpoint, 10 per page, inside a
 * CustomRefreshRecyclerView with load-more. loadData reads the category name from the arguments
 * and calls getData for page 1; onLoadMore raises pageNum and calls getData again. success turns
 * each returned DataBean into a WSResponseConferenceSummaryBean for the adapter, refreshes on page
 * 1 and adds on later pages. It turns off load-more once a page is shorter than pageSize or empty.
 * error rolls pageNum back so the same page can be requested again.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatConferenceSummaryAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.AscoPostMeetingListByCategoryBean;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ASCOMeetingFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<AscoPostMeetingListByCategoryBean.DataBean>, CustomRefreshRecyclerView.OnLoadMoreListener {
    /**
     * Category name from the arguments, sent as "categoryZh" with every request.
     */
    private String mName;
    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    private AiChatConferenceSummaryAdapter aiChatConferenceSummaryAdapter;
    private HashMap<String, Object> map = new HashMap<>();
    private int pageNum = 1;
    /**
     * Page size, and also the limit used to spot the last page: any page shorter than this ends
     * load-more.
     */
    private int pageSize = 10;
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;

    public static ASCOMeetingFragment newInstance(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        ASCOMeetingFragment fragment = new ASCOMeetingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getContext().getColor(R.color.color_F5F7FB), ConvertUtils.dp2px(10));
        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        aiChatConferenceSummaryAdapter = new AiChatConferenceSummaryAdapter(getContext(), R.layout.item_ai_chat_conference_summary, null);
        mCustomRefreshRecyclerView.setAdapter(aiChatConferenceSummaryAdapter);

    }

    @Override
    public int getLayout() {
        return R.layout.layout_asco_meeting;
    }

    @Override
    public void loadData() {
        mName = getArguments().getString("name");
        getData();
    }

    @Override
    public void success(Object data) {
        if (data instanceof AscoPostMeetingListByCategoryBean) {
            AscoPostMeetingListByCategoryBean ascoPostMeetingListByCategoryBean = (AscoPostMeetingListByCategoryBean) data;
            if (ascoPostMeetingListByCategoryBean.getCode() == 0) {
                if (ascoPostMeetingListByCategoryBean.getData() != null && ascoPostMeetingListByCategoryBean.getData().size() > 0) {
                    List<AscoPostMeetingListByCategoryBean.DataBean> data1 = ascoPostMeetingListByCategoryBean.getData();
                    // A short page counts as the last one: with pageSize 10, a page of 7 items
                    // turns off load-more before its rows are added.
                    if (data1.size() < pageSize) {
                        if (data1.size() == 0 && pageNum == 1) {
                            mCustomRefreshRecyclerView.showEmptyView();
                            return;
                        }
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                    // Copies each DataBean field by field, in the order of the constructor's
                    // parameters, into the bean type the adapter renders.
                    List<WSResponseConferenceSummaryBean> data2 = new ArrayList<>();
                    for (int i = 0; i < data1.size(); i++) {
                        AscoPostMeetingListByCategoryBean.DataBean dataBean = data1.get(i);
                        WSResponseConferenceSummaryBean wsResponseConferenceSummaryBean = new WSResponseConferenceSummaryBean(dataBean.getId(),
                                dataBean.getDocumentId(),
                                dataBean.getAscoPastMeetingId(),
                                dataBean.getTitle(),
                                dataBean.getTitleCn(),
                                dataBean.getAuthor(),
                                dataBean.getAscoPastMeetingTitle(),
                                dataBean.getAscoPastMeetingTitleCn(),
                                dataBean.getCategoryDetailCn(),
                                dataBean.getCreatedTime(),
                                dataBean.getModifiedTime(),
                                dataBean.getPublishDate()
                        );
                        data2.add(wsResponseConferenceSummaryBean);
                    }
                    // Page 1 calls refreshAdapter with true and brings the list into view; later
                    // pages pass false.
                    if (pageNum == 1) {
                        aiChatConferenceSummaryAdapter.refreshAdapter(data2, true);
                        mCustomRefreshRecyclerView.showRecyclerView();
                        if (data1.size() < pageSize) {
                            mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                        }
                    } else {
                        aiChatConferenceSummaryAdapter.refreshAdapter(data2, false);
                    }
                } else if (ascoPostMeetingListByCategoryBean.getData() == null || ascoPostMeetingListByCategoryBean.getData().size() == 0) {
                    if (pageNum == 1) {
                        mCustomRefreshRecyclerView.showEmptyView();
                    } else {
                        ToastUtils.showShort("暂无更多");
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public void onLoadMore() {
        pageNum += 1;
        getData();
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, AscoPostMeetingListByCategoryBean.DataBean itemData, Object type) {

    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, AscoPostMeetingListByCategoryBean.DataBean itemData, Object type) {

    }

    /**
     * Clears the map so that only these three keys are sent, and reads pageNum at the moment of
     * the call.
     */
    private void getData() {
        map.clear();
        map.put("categoryZh", mName);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        mPresenter.getpost("infoxmed20/getAscoPostMeetingListByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), AscoPostMeetingListByCategoryBean.class);
    }

    @Override
    public void error(String error) {
        if (pageNum > 1) {
            pageNum -= 1;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }
}
