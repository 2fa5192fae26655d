/*
 * Shows the hot-documents list, loading pages from home/hotDocument through OkHttpUtils and
 * fetching the next page when scrolling stops on the last row. The onScrolled listener keeps
 * lastVisibleItem current, and onScrollStateChanged reads it to decide on paging. isFirst here is
 * false until a response has been shown. The first response after loadData or setUi makes the list
 * visible and passes true to the adapter, and later responses pass false. setUi restarts paging
 * from page 1.
 */
package com.example.infoxmed_android.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

public class LiteratureFragment extends BasesFragment implements BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean> {
    private RecyclerView mRecycleView;
    private DocumentAdapter documentAdapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout mNoData;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * False means no response has been shown since loading or the last setUi; the callback sets it
     * to true.
     */
    private boolean isFirst = false;
    /**
     * Position of the last visible row, refreshed on every scroll.
     */
    private int lastVisibleItem = 0;
    private int PAGE_NUM = 1;
    private int PAGE_COUNT = 10;

    @Override
    public int getLayout() {
        return R.layout.literature_layout;
    }

    @Override
    public void initViews(View view) {
        mRecycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        mNoData = (LinearLayout) view.findViewById(R.id.lin_nodata);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        //设置分割线
        mRecycleView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10)));
        mRecycleView.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void loadData() {
        // Asks for page 1, then attaches an empty adapter that the reply fills.
        updateRecyclerView();
        documentAdapter = new DocumentAdapter(getActivity(), R.layout.item_homeliterature, null);
        documentAdapter.setOnItemClickListener(this);
        mRecycleView.setAdapter(documentAdapter);
        initUpdata();
    }

    /**
     * Restarts from page 1 and makes the next response go through the first-response branch again.
     */
    public void setUi() {
        isFirst = false;
        PAGE_NUM = 1;
        updateRecyclerView();
    }

    private void initUpdata() {
        mRecycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pages only when scrolling has stopped and the last visible row is the adapter's
                // last row, for example 10 rows with lastVisibleItem 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == documentAdapter.getItemCount()){
                    PAGE_NUM++;
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //用来获取最后一个加载的Item位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }


    private void updateRecyclerView() {
        map.clear();
        map.put("pageNum", PAGE_NUM);
        map.put("pageSize", PAGE_COUNT);
        // Captured so onError can tell whether PAGE_NUM still refers to this request.
        final int requestedPage = PAGE_NUM;
        OkHttpUtils.build().
                postAsync(Urls.BASEURL + "home/hotDocument", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        // A null result is ignored, leaving the page number and views unchanged.
                        if (result != null) {
                            LiteratureBean bean = new Gson().fromJson(result, LiteratureBean.class);
                            if (isFirst) {
                                documentAdapter.refreshAdapter(bean.getData(), false);
                            } else {
                                isFirst = true;
                                // First response: hides the no-data view and shows the list.
                                mNoData.setVisibility(View.GONE);
                                mRecycleView.setVisibility(View.VISIBLE);
                                documentAdapter.refreshAdapter(bean.getData(), true);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Rolls the page back only for a later page that is still current. Page 3
                        // failing with PAGE_NUM 3 gives 2, but if setUi has reset PAGE_NUM to 1,
                        // it stays 1. A failed page 1 is never stepped below 1.
                        if (requestedPage > 1 && PAGE_NUM == requestedPage) {
                            PAGE_NUM--;
                        }
                    }
                });
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int pos, LiteratureBean.DataBean dataBean, Object o) {
        // For a logged-in user, marks the row clicked and redraws just that position before
        // recording the event and opening the details screen.
        if (isLogin()){
            dataBean.setClick(true);
            documentAdapter.refreshAdapter(pos);
            DotUtile.requestRetrofit("1", dataBean.getId(), SpzUtils.getStringsUserId());
            IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(), String.valueOf(dataBean.getId()), null);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int pos, LiteratureBean.DataBean dataBean, Object o) {

    }

}
