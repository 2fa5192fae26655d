/*
 * Lists documents matched by two strings, ytdw and fzr, passed in through newInstance and paged 50
 * at a time from medtools/gzr/getDocumentListByFzrAndYtdw. loadData reads the arguments, requests
 * page 1 and hooks up the analysis button; success fills a DocumentAdapter and, on page 1 only,
 * keeps that page for the button. Load-more raises pageNum and repeats the request, and error
 * steps it back. Tapping a row marks it clicked, redraws that row and opens the document details
 * screen.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.AiChatAnalysisPopupWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LocalFundDetailsFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean> {
    /**
     * ytdw and fzr stay null until loadData reads them from the arguments, so the request must not
     * be sent before that.
     */
    private String ytdw;
    private String fzr;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int pageNum = 1;
    private int pageSize = 50;
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private DocumentAdapter documentAdapter;
    /**
     * Documents offered to the analysis popup; starts empty and is replaced only by a non-empty
     * first page, so later pages never add to it.
     */
    private List<LiteratureBean.DataBean> mAnalysisDataBeanList = new ArrayList<>();
    private TextView mTvAnalysis;


    /**
     * The values go through the arguments Bundle, which the system keeps when it recreates the
     * fragment; loadData calls getArguments and relies on them being set here.
     */
    public static LocalFundDetailsFragment newInstance(String ytdw, String fzr) {
        Bundle args = new Bundle();
        args.putString("ytdw", ytdw);
        args.putString("fzr", fzr);
        LocalFundDetailsFragment fragment = new LocalFundDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        mCustomRefreshRecyclerView = (CustomRefreshRecyclerView) view.findViewById(R.id.customRefreshRecyclerView);
        mTvAnalysis = (TextView) view.findViewById(R.id.tv_analysis);
        // Passing null starts the adapter empty; success fills it.
        documentAdapter = new DocumentAdapter(getActivity(), R.layout.item_homeliterature, null);
        documentAdapter.setOnItemClickListener(this);
        mCustomRefreshRecyclerView.setAdapter(documentAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);

        mCustomRefreshRecyclerView.setRefreshing(false);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
    }

    @Override
    public void loadData() {
        ytdw = getArguments().getString("ytdw");
        fzr = getArguments().getString("fzr");
        getGzrListByFzrAndDwmcData();
        // The listener is set after the request is sent, but it reads mAnalysisDataBeanList at tap
        // time, so it sees whatever page 1 stored there.
        mTvAnalysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no first-page data the tap does nothing; success also hides the button in
                // that case.
                if (mAnalysisDataBeanList != null && !mAnalysisDataBeanList.isEmpty()) {
                    // Collects the ids of the first-page documents: a first page of 30 gives 30
                    // ids, and that count and the list go to AiChatAnalysisPopupWindow.
                    List<Integer> idList = new ArrayList<>();
                    for (int i = 0; i < mAnalysisDataBeanList.size(); i++) {
                        idList.add(mAnalysisDataBeanList.get(i).getId());
                    }
                    // The popup is built with dragging turned off and shown at once.
                    BasePopupView popupWindow = new XPopup.Builder(getActivity())
                            .isViewMode(true)
                            .enableDrag(false)
                            .asCustom(new AiChatAnalysisPopupWindow(getActivity(), idList.size(), null, idList));
                    popupWindow.show();
                }
            }
        });
    }

    @Override
    public void success(Object o) {
        if (o instanceof LiteratureBean) {
            List<LiteratureBean.DataBean> data = ((LiteratureBean) o).getData();
            if (pageNum == 1) {
                if (data == null || data.isEmpty()) {
                    mTvAnalysis.setVisibility(View.GONE);
                    mCustomRefreshRecyclerView.showEmptyView();
                } else {
                    documentAdapter.refreshAdapter(data, true);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    // Fewer than 50 rows means no more pages; exactly 50 keeps load-more on for
                    // one more request.
                    if (data.size() < pageSize) mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    // Only page 1 is kept for analysis, so the button offers at most 50 documents.
                    mAnalysisDataBeanList = data;
                    mTvAnalysis.setVisibility(View.VISIBLE);
                }
            } else {
                // finishLoadMore runs before the branch, so the load-more state ends whether the
                // page is empty or not.
                mCustomRefreshRecyclerView.finishLoadMore();
                if (data == null || data.isEmpty()) {
                    ToastUtils.showShort("暂无更多");
                } else {
                    documentAdapter.refreshAdapter(data, false);
                    if (data.size() < pageSize) mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                }
            }
        }
    }

    @Override
    public void error(String s) {
        // A page 1 failure changes nothing; only a later page is stepped back so the next
        // load-more asks for it again.
        if (pageNum > 1) {
            pageNum--;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request; error steps it back if the request
        // fails, so the next load-more asks for the same page again.
        pageNum++;
        getGzrListByFzrAndDwmcData();
    }

    private void getGzrListByFzrAndDwmcData() {
        map.clear();
        map.put("fzr", fzr);
        map.put("ytdw", ytdw);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Gson turns the map into the JSON body, and the reply is parsed into LiteratureBean.
        presenter.getpost("medtools/gzr/getDocumentListByFzrAndYtdw", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
    }

    @Override
    public void onItemClick(BaseViewHolder helper, int position, LiteratureBean.DataBean itemData, Object type) {
        // The item is flagged as clicked before only its position is redrawn, so that redraw
        // reflects the new flag.
        itemData.setClick(true);
        documentAdapter.refreshAdapter(position);
        // Passes code "1", the item id and the stored user id to DotUtile.requestRetrofit before
        // opening the details screen.
        DotUtile.requestRetrofit("1", itemData.getId(), SpzUtils.getStringsUserId());
        IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(), String.valueOf(itemData.getId()), null);
    }

    @Override
    public void onItemLongClick(BaseViewHolder helper, int position, LiteratureBean.DataBean itemData, Object type) {

    }

    @Override
    public int getLayout() {
        return R.layout.register_layout;
    }
}
