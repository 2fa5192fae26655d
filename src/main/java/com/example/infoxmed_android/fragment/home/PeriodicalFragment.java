/*
 * Shows journals for one category, with a header row of subscribed journals placed above the first
 * page when that subscription list is non-empty. Category 0 first fetches every subscribed journal
 * and otherwise fetches those for the menu id; in both cases the journal list for the category is
 * then loaded page by page. The shared map, pageNum, TYPE and subscribedList tie the callbacks
 * together: pull-to-refresh resets paging so the next page-1 result rebuilds the list, and
 * load-more asks for the next page. An EventBus subscription event refetches only the subscribed
 * header and leaves the paged journals as they are.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.adapter.PeriodicalSubscribedJounrnalAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.bean.SubscribedJournalList;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PeriodicalFragment extends BasesFragment implements MyView, PeriodicalSubscribedJounrnalAdapter.onListener {
    private LinearLayout mNoData;
    private RecyclerView mRecycleView;
    private int categoryId;
    private PeriodicalSubscribedJounrnalAdapter periodicalAdapter;
    private HashMap<String, Object> map = new HashMap<>();
    private RefreshLayout mRefreshLayout;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Paging starts at 1; the handler sets it back to 1 on refresh and adds one on each load-more.
     */
    private int pageNum = 1;
    /**
     * A page shorter than this is taken as the last one, and load-more is turned off.
     */
    private int pageSize = 10;
    private List<PeriodicalBean.DataBean> dataBeans;
    /**
     * False means the next journal result is a first page, so the whole list is rebuilt with the
     * header; true means it is a later page and goes to updateList.
     */
    private boolean TYPE = false;
    /**
     * Stays null until a subscription response arrives; the header row is added only when it holds
     * at least one item.
     */
    private List<SubscribedJournalList.DataDTO> subscribedList;
    private int size;


    public static PeriodicalFragment newInstance(int categoryId) {
        Bundle bundle = new Bundle();
        bundle.putInt("categoryId", categoryId);
        PeriodicalFragment fragment = new PeriodicalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        LogUtil.d("view", "view");
        mNoData = view.findViewById(R.id.lin_nodata);
        mRecycleView = view.findViewById(R.id.recycleView);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        periodicalAdapter = new PeriodicalSubscribedJounrnalAdapter(getActivity(), null);
        mRecycleView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10.0F)));
        mRecycleView.setAdapter(periodicalAdapter);
        periodicalAdapter.setListener(this);

    }

    @Override
    public int getLayout() {
        return R.layout.periodical_layout;
    }

    @Override
    public void loadData() {
        LogUtil.d("loadData", "loadData");
        // Category 0 is the special case that loads every subscribed journal instead of one menu's
        // journals.
        categoryId = getArguments().getInt("categoryId");
        // loadData may run more than once, and this check keeps the fragment from being registered
        // twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (categoryId == 0) {
            getAllList();
        } else {
            map.put("menuId", categoryId);
            // The reply comes back as a SubscribedJournalList in success, which then chains to
            // getJournalListByCategory.
            presenter.getpost("home/getSubscribedJournalListByMenuId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SubscribedJournalList.class);
        }
        initRefresh();
    }

    @Override
    public void success(Object data) {
        if (data instanceof PeriodicalBean) {
            PeriodicalBean bean = (PeriodicalBean) data;
            mNoData.setVisibility(View.GONE);
            List<PeriodicalBean.DataBean> data1 = bean.getData();
            // For example, with pageSize 10 and TYPE true, a reply of 7 items goes to updateList
            // and turns load-more off.
            if (TYPE) {
                periodicalAdapter.updateList(bean.getData());
                if (data1 != null && data1.size() < pageSize)
                    mRefreshLayout.setEnableLoadMore(false);
                return;
            }
            // TYPE is set before the list is built, so later pages go down the updateList branch
            // until a refresh clears it.
            TYPE = true;
            List<PeriodicalBean.DataBean> list = new ArrayList<>();
            if (subscribedList != null && subscribedList.size() > 0) {
                // An empty bean marked as head stands for the subscribed-journal row in position 0
                // of the adapter list.
                PeriodicalBean.DataBean bean1 = new PeriodicalBean.DataBean();
                bean1.setHead(true);
                list.add(bean1);
            }
            // bean.getData() is added only when present, the same null check as data1 above.
            if (data1 != null)
                list.addAll(data1);
            periodicalAdapter.setData1(list, subscribedList);
            if (data1 != null && data1.size() < pageSize)
                mRefreshLayout.setEnableLoadMore(false);

        } else if (data instanceof SubscribedJournalList) {
            subscribedList = ((SubscribedJournalList) data).getData();
            getJournalListByCategory();

        }

    }

    @Override
    public void error(String error) {
        LogUtil.e("error", error);
        ToastUtils.show(error);
    }

    /**
     * Load-more (what 1) and refresh (what 2) both end up in updateRecyclerView. Refresh uses the
     * subscribedList already held and does not fetch it again.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The page number is increased before the request, so the new value is what
                    // gets posted.
                    pageNum++;
                    mRefreshLayout.finishLoadMore(true);
                    break;
                case 2:
                    pageNum = 1;
                    // Clearing TYPE makes the page-1 reply replace the whole list rather than be
                    // appended.
                    TYPE = false;
                    mRefreshLayout.finishRefresh(true);
                    // This turns load-more back on after a short last page switched it off.
                    mRefreshLayout.setEnableLoadMore(true);
                    break;
            }
            updateRecyclerView();

        }
    };

    private void updateRecyclerView() {
        // The map is cleared so keys from other requests, such as menuId, are not sent with this
        // one.
        map.clear();
        map.put("categoryId", categoryId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("home/getJournalListByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PeriodicalBean.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Only the subscription-change event is handled; the choice of endpoint follows the same
        // category-0 rule as loadData.
        if (messageEvent.getId() == EventBusCode.SUBSCRIBE_PERIODICALS) {
            if (categoryId == 0) {
                updateRecyclerViewss();
            } else {
                updateRecyclerViews();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The paging state goes back to its starting values, so any later load begins from page 1
        // and rebuilds the header.
        map.clear();
        mRecycleView = null;
        subscribedList = null;
        TYPE = false;
        pageNum = 1;
    }

    /**
     * This posts page pageNum through OkHttpUtils, not the presenter. The reply is handled with
     * the same first-page and later-page rules as success.
     */
    private void getJournalListByCategory() {
        map.clear();
        map.put("categoryId", categoryId);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getJournalListByCategory", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String result) {
                if (result != null) {
                    PeriodicalBean bean = new Gson().fromJson(result, PeriodicalBean.class);
                    mNoData.setVisibility(View.GONE);
                    List<PeriodicalBean.DataBean> data = bean.getData();
                    if (TYPE) {
                        periodicalAdapter.updateList(bean.getData());
                        if (data != null && data.size() < pageSize)
                            mRefreshLayout.setEnableLoadMore(false);
                        return;
                    }
                    TYPE = true;
                    List<PeriodicalBean.DataBean> list = new ArrayList<>();
                    if (subscribedList != null && subscribedList.size() > 0) {
                        PeriodicalBean.DataBean bean1 = new PeriodicalBean.DataBean();
                        bean1.setHead(true);
                        list.add(bean1);
                    }
                    if (data != null)
                        list.addAll(data);
                    periodicalAdapter.setData1(list, subscribedList);
                    if (data != null && data.size() < pageSize)
                        mRefreshLayout.setEnableLoadMore(false);
                }

            }
        });
    }

    /**
     * Fetches all subscribed journals, saves them for the header, and then requests the first
     * journal page through the presenter, whose result arrives in success.
     */
    private void getAllList() {
        map.clear();
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getSubscribedJournalList", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String result) {
                if (result != null) {
                    SubscribedJournalList list = new Gson().fromJson(result, SubscribedJournalList.class);
                    subscribedList = list.getData();
                    // The map is refilled here because the subscription request above used it
                    // empty.
                    map.clear();
                    map.put("categoryId", categoryId);
                    map.put("pageNum", pageNum);
                    map.put("pageSize", pageSize);
                    presenter.getpost("home/getJournalListByCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PeriodicalBean.class);

                }
            }
        });
    }

    /**
     * Refetches the menu's subscribed journals and only redraws the header through refreshHead.
     * Paging and the journal rows are not touched.
     */
    private void updateRecyclerViews() {
        map.clear();
        map.put("menuId", categoryId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getSubscribedJournalListByMenuId", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String result) {
                if (result != null) {
                    SubscribedJournalList list = new Gson().fromJson(result, SubscribedJournalList.class);
                    subscribedList = list.getData();
                    periodicalAdapter.refreshHead(subscribedList);
                }
            }
        });
    }

    /**
     * This is the category-0 version of updateRecyclerViews and uses the endpoint for all
     * subscribed journals.
     */
    private void updateRecyclerViewss() {
        map.clear();
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getSubscribedJournalList", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String result) {
                if (result != null) {
                    SubscribedJournalList list = new Gson().fromJson(result, SubscribedJournalList.class);
                    subscribedList = list.getData();
                    periodicalAdapter.refreshHead(subscribedList);
                }
            }
        });
    }

    private void initRefresh() {
        // Both listeners only post a message, so the paging changes and requests run in mHandler.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessage(message);
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * Opens the journal detail screen and passes the item's id as a string under the key "id".
     */
    @Override
    public void OnListener(int i, PeriodicalBean.DataBean dataBean) {
        Bundle bundle = new Bundle();
        bundle.putString("id", String.valueOf(dataBean.getId()));
        IntentUtils.getIntents().Intent(getActivity(), JournalDetailsActivity.class, bundle);
    }
}
