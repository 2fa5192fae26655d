/*
 * Lets the user search guidelines by title and page through the results, and shows a top-guideline
 * list while no search is active. One presenter serves both requests, and success tells the
 * replies apart by bean type: a GuidelineTopBean fills the top list, and a GuiDeListBean fills the
 * results list. The fields pageNum and isFirst carry paging state between calls. The search button
 * and clearing the text reset them to page 1, and the load-more path raises pageNum through
 * mHandler. Success clears isFirst after the first page, and error lowers pageNum when a later
 * page fails.
 */
package com.example.infoxmed_android.fragment.guide.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.adapter.GuideAdapter;
import com.example.infoxmed_android.adapter.home.GuidelineTopAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.GuidelineTopBean;
import com.example.infoxmed_android.bean.my.GuiDeListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuiDeSearchFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<GuiDeListBean.DataBean> , View.OnClickListener {
    private EditText mEtContent;
    private FrameLayout mRecycleviewSearch;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private GuideAdapter guideAdapter;
    /**
     * Request parameters shared by every presenter call. The keys that getSearchList writes stay
     * here afterwards, so loadData sends whatever the map holds at that moment.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayout mLinearlayoutTop;
    private RecyclerView mRecycleviewTop;
    private GuidelineTopAdapter guidelineTopAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True until the first results page of the current search arrives. Success uses it to choose
     * between replacing and appending, and error uses it to tell a failed first page from a failed
     * later page.
     */
    private boolean isFirst = true;
    /**
     * Makes the "search effective" event fire only for the first item opened during this
     * fragment's life.
     */
    private boolean isFirstClick = true;
    /**
     * The no-argument Handler is bound to the looper of the thread that builds the fragment.
     * Message 1 means "fetch the next page", so pageNum is raised here before getSearchList sends
     * it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    pageNum++;
                    getSearchList();
                    break;

            }

        }
    };

    @Override
    public int getLayout() {
        return R.layout.layout_guide_search;
    }

    @Override
    public void initViews(View rootView) {
        mEtContent = (EditText) rootView.findViewById(R.id.et_content);
        TextView view = rootView.findViewById(R.id.tv_search);
        mLinearlayoutTop = (LinearLayout) rootView.findViewById(R.id.linearlayout_top);
        mRecycleviewSearch = (FrameLayout) rootView.findViewById(R.id.recycleview_search);
        //自己写的类
        mCustomRecyclerView = new CustomRefreshRecyclerView(getActivity());
        //控制下拉刷新
        mCustomRecyclerView.setRefreshing(false);
        //控制分割线的样子
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV,getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        // mRecycleviewSearch is the container whose visibility the search button and the text
        // watcher switch against the top list; the list itself is created in code and added to it
        // here.
        mRecycleviewSearch.addView(mCustomRecyclerView);
        guideAdapter = new GuideAdapter(getActivity(), R.layout.layout_item_guide, null);
        guideAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(guideAdapter);
        mRecycleviewTop = (RecyclerView) rootView.findViewById(R.id.recycleview_top);
        guidelineTopAdapter = new GuidelineTopAdapter(getActivity(), R.layout.layout_guideline_top, null);
        mRecycleviewTop.setAdapter(guidelineTopAdapter);
        mRecycleviewTop.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleviewTop.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_FFFFFF), PixelUtil.dip2px(getActivity(), 10)));
        view.setOnClickListener(this);

        // Load-more goes through message 1 instead of calling getSearchList directly, so the page
        // increment and the request both happen in the handler.
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //发消息
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing the box returns the screen to its start state. Paging and the
                // first-page flag are reset, old results are dropped, and the top list replaces
                // the results container.
                if (charSequence.toString().isEmpty()) {
                    isFirst = true;
                    pageNum = 1;
                    guideAdapter.clearAdaper();
                    mLinearlayoutTop.setVisibility(View.VISIBLE);
                    mRecycleviewSearch.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    @Override
    public void loadData() {
        // When no search has run yet, the map is still empty and Gson writes the body as {}.
        presenter.getpost("guideline/getGuidelineTop10", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuidelineTopBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof GuidelineTopBean) {
            GuidelineTopBean gui = (GuidelineTopBean) data;
            if (gui.getData() != null) {
                mLinearlayoutTop.setVisibility(View.VISIBLE);
                guidelineTopAdapter.refreshAdapter(gui.getData());
            }
        } else if (data instanceof GuiDeListBean) {
            GuiDeListBean guiDeListBean = (GuiDeListBean) data;
            List<GuiDeListBean.DataBean> dataListBean = guiDeListBean.getData();
            if (dataListBean != null)
                if (dataListBean.size() > 0) {
                    if (isFirst) {
                        // First page: switch from the loading view to the list, and hand the items
                        // over with isFirst still true. The flag is then cleared so later pages
                        // take the else branch.
                        mCustomRecyclerView.showRecyclerView();
                        guideAdapter.refreshAdapter(dataListBean, isFirst);
                        isFirst = false;
                        // With pageSize 10, a page of 7 items means nothing further exists, so
                        // load-more is switched off; a full page of 10 leaves it on.
                        if (dataListBean.size() < pageSize) {
                            mCustomRecyclerView.setLoadMoreEnabled(false);
                        }
                    } else {
                        mCustomRecyclerView.finishLoadMore();
                        guideAdapter.refreshAdapter(dataListBean, isFirst);
                        if (dataListBean.size() < pageSize) {
                            mCustomRecyclerView.setLoadMoreEnabled(false);
                        }
                    }
                } else {
                    // An empty page after the first one ends loading and leaves the loaded items in
                    // place; only an empty first page shows the empty view.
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
        // A failed later page undoes the increment made by the handler, so the next load-more asks
        // for the same page again. For example, if page 3 fails, pageNum goes back to 2 and the
        // next scroll requests 3. The first-page branch acts only while the results container is
        // visible.
        if (!isFirst) {
            if (pageNum > 1) {
                pageNum--;
            }
            mCustomRecyclerView.finishLoadMore();
        } else if (mRecycleviewSearch.getVisibility() == View.VISIBLE) {
            mCustomRecyclerView.showEmptyView();
        }
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, GuiDeListBean.DataBean itemData, Object type) {
        if (NoDoubleClick.check(500))
            return;
        // Logs the event once, then opens the details screen with the id under "guide_id" and
        // reports the opened id with type "7" and the current user id.
        if (isFirstClick) {
            isFirstClick = false;
            DotUtile.addUserUA(getActivity(), "[APP]指南标题搜索有效");
        }
        Bundle bundle = new Bundle();
        bundle.putInt("guide_id", itemData.getId());
        IntentUtils.getIntents().Intent(getActivity(), GuideDetailsActivity.class, bundle);
        DotUtile.requestRetrofit("7",itemData.getId(), SpzUtils.getStringsUserId());
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, GuiDeListBean.DataBean itemData, Object type) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (NoDoubleClick.check(500))
                    return;
                if (mEtContent.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入搜索内容");
                } else {
                    // Starts a new search from page 1, with isFirst set so the first reply
                    // replaces the list. Load-more is enabled again because a short page in the
                    // previous search may have turned it off.
                    isFirst = true;
                    pageNum = 1;
                    getSearchList();
                    guideAdapter.clearAdaper();
                    mCustomRecyclerView.setShowLoading();
                    mCustomRecyclerView.setLoadMoreEnabled(true);
                    mLinearlayoutTop.setVisibility(View.GONE);
                    mRecycleviewSearch.setVisibility(View.VISIBLE);
                    DotUtile.addUserUA(getActivity(), "[APP]指南标题搜索");
                }
                break;
        }

    }

    private void getSearchList() {
        // For keyword "fever" on page 2, the JSON body holds keywords "fever", pageNum 2 and
        // pageSize 10.
        map.put("keywords", mEtContent.getText().toString());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("guideline/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuiDeListBean.class);
    }
}
