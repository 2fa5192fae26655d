/*
 * Shows recommended journals for the selected subject category in pages of ten, under a row of
 * subject tabs, with an optional head row holding the user's subscribed journals for that
 * category. loadData calls setUi(0), which either fetches custom categories (when logged in with
 * hasCustomCategory set) or builds a single "全部" tab. Both paths end in initLodging, whose
 * PeriodicalBean reply arrives in success. The fields id, pageNum and isFirst tie these requests
 * together, and getSubscribePeriodicals adds the head row once a first page is in place. Login,
 * logout and subscription events arrive over EventBus and rebuild everything through setUi.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.adapter.PeriodicalSubscribedJounrnalAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.CustomCategoryListBean;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.bean.SubscribedJournalList;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.view.HomeJournalSubjectView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function : 期刊
 */
public class JournalFragment extends BasesFragment  implements MyView , PeriodicalSubscribedJounrnalAdapter.onListener {
    private LinearLayout linNodata;
    private LinearLayout mData;
    private RelativeLayout mSubjectView;
    private RecyclerView mRecycleView;
    private RefreshLayout mSmartRefreshLayout;
    /**
     * Request parameters shared by initLodging, getSubscribeSubject and getSubscribePeriodicals.
     * getSubscribeSubject posts the map without clearing it, so its body holds whatever the last
     * request left there.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new  MyPresenterImpl(this);
    private int pageNum = 1,pageSize = 10;
    private boolean isFirst = true;
    /**
     * Category id of the selected tab; 0 stands for the "全部" or "推荐" tab and skips the
     * subscribed-journal head.
     */
    private int id = 0;
    /**
     * Custom categories from the last getSubscribeSubject reply, indexed like the tabs, except
     * that a leading "推荐" tab shifts them by one.
     */
    private List<CustomCategoryListBean.DataBean> data1;
    private PeriodicalSubscribedJounrnalAdapter periodicalSubscribedJounrnalAdapter;
    private List<String> list = new ArrayList<>();
    private HomeJournalSubjectView homeJournalSubjectView;
    /**
     * Built without a Looper, so it posts to the looper of the thread that creates the fragment;
     * any message, whatever its code, loads the next page.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            pageNum++;
            initLodging();
        }
    };
    /**
     * Set to 1 when setUi is called from an event, which makes getSubscribeSubject rebuild the
     * tabs; it is 0 on the first load.
     */
    private int DELETE = 0;
    private List<PeriodicalBean.DataBean> mData1 = new ArrayList<>();
    /**
     * The blank row put at the top of mData1 to carry subscribed journals; it is compared by
     * identity so it is inserted only once per list.
     */
    private PeriodicalBean.DataBean mHeadBean;

    @Override
    public int getLayout() {
        return R.layout.clinical_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViews(View view) {
        EventBus.getDefault().register(this);
        mSubjectView = view.findViewById(R.id.subjectView);
        mRecycleView = view.findViewById(R.id.recycleView);
        mSmartRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mData = view.findViewById(R.id.lin_data);
        linNodata = view.findViewById(R.id.lin_nodata);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void loadData() {
        periodicalSubscribedJounrnalAdapter = new PeriodicalSubscribedJounrnalAdapter(getActivity(), mData1);
        periodicalSubscribedJounrnalAdapter.setListener(this);
        	mRecycleView.addItemDecoration(new ItemDecorationPowerful(LinearLayout.VERTICAL,getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(),10)));
        mRecycleView.setAdapter(periodicalSubscribedJounrnalAdapter);
        setUi(0);
        initRefresh();
    }

    /**
     * Resets paging so the next PeriodicalBean reply replaces the list. When i is 1 the old tab
     * titles are cleared so the custom-category path can rebuild them; the default path always
     * clears them and sets the single "全部" tab with id 0.
     */
    public void setUi(int i){
        //刷新从第一页开始
        pageNum = 1;
        isFirst = true;
        DELETE = i;
        if (i==1){
            list.clear();
        }
        if (SystemUtil.isLogin()&& SpzUtils.getBoolean("hasCustomCategory",false)){
            getSubscribeSubject();
        }else {
            //根据学科ID 获取 期刊
            id = 0;
            list.clear();
            list.add("全部");
            initLodging();
            initSubject();
        }
    }


    @Override
    public void success(Object data) {
        if (data instanceof PeriodicalBean){
            PeriodicalBean dataBean = (PeriodicalBean) data;
            // A reply with no data becomes an empty list, so the adapter still gets a list and the
            // data view is shown.
            mData1 = dataBean.getData() != null ? dataBean.getData() : new ArrayList<>();
            mData.setVisibility(View.VISIBLE);
            linNodata.setVisibility(View.GONE);
            // Only the first page replaces the adapter's list and, for a real category, asks for
            // the subscribed head; later pages go through updateList.
            if (isFirst){
                isFirst = false;
                periodicalSubscribedJounrnalAdapter.setData1(mData1);
                if (id != 0){
                    getSubscribePeriodicals(id);
                }
            }else {
                periodicalSubscribedJounrnalAdapter.updateList(mData1);
            }


        }

    }

    @Override
    public void error(String error) {
        // Steps back the page counter so the next load-more asks for the same page again: a failed
        // page 3 leaves pageNum at 2, and the next scroll requests page 3.
        if (pageNum > 1){
            pageNum--;
        }
    }
    private void initSubject() {
        mSubjectView.removeAllViews();
         homeJournalSubjectView = new HomeJournalSubjectView(getActivity(), list);
        mSubjectView.addView(homeJournalSubjectView);
        homeJournalSubjectView.setListener(new HomeJournalSubjectView.onSeleListener() {
            @Override
            public void OnListener(int position) {
                //0 位置无自定义标签
                if (list.size()== 1&&list.get(0)!="全部"){
                    id = data1.get(position).getId();
                }
                else if ("全部".equals(list.get(0))|| ("推荐".equals(list.get(0))&&position==0)){
                    id = 0;
                }else {
                    //1 位置有自定义标签
                    id = data1.get(position-1).getId();
                }
                isFirst = true;
                pageNum = 1;
                initLodging();
                if (id !=0){
                    getSubscribePeriodicals(id);
                }

            }
        });

    }

    private void initRefresh() {
        // Pull-to-refresh is off and only load-more is used; finishLoadMore is called at once,
        // before the next page is requested through mHandler.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mSmartRefreshLayout.finishLoadMore(true);
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    private void initLodging() {
        // When no one is logged in, no request is sent, even though a load-more has already raised
        // pageNum.
        if (SystemUtil.isLogin()){
        map.clear();
        map.put("categoryId",id);
        map.put("pageNum",  pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("home/getRecommendJournalList",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PeriodicalBean.class);
        }
    }
    //获取进行了订阅的学科分类
    private void getSubscribeSubject() {
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getCustomCategoryList2",map).setCallback(new  OkHttpUtils.OkHttpCallback(){
            @Override
            public void onResponse(String result) {
                if (result!=null&& !result.isEmpty()){
                    Gson gson = new Gson();
                    CustomCategoryListBean bean = gson.fromJson(result, CustomCategoryListBean.class);
                    data1 = bean.getData();
                    // Tabs are rebuilt only after an event (DELETE 1) or on the first build;
                    // otherwise the existing tabs and id are kept and only the journals reload.
                    // Two or more categories get a leading "推荐" tab, exactly one gets just its own
                    // tab, and none gets "全部".
                    if (DELETE ==1 || homeJournalSubjectView == null) {
                        if (data1 != null && data1.size() > 0) {
                            if (data1.size() != 1) {
                                list.add("推荐");
                            }
                            for (CustomCategoryListBean.DataBean bean1 : data1) {
                                list.add(bean1.getSecondCategory());
                            }
                        } else {
                            list.add("全部");
                        }
                        // The first tab decides id: 0 for "全部" or "推荐", otherwise the id of the
                        // single category.
                        if ("全部".equals(list.get(0)) || "推荐".equals(list.get(0))) {
                            id = 0;
                        } else {
                            id = data1.get(0).getId();
                        }
                        initSubject();
                    }
                    initLodging();
                    if (id !=0){
                        getSubscribePeriodicals(id);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void getSubscribePeriodicals(int id) {
        map.clear();
        map.put("menuId",id);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getSubscribedJournalListByMenuId",map).setCallback(new  OkHttpUtils.OkHttpCallback(){
            @Override
            public void onResponse(String result) {
                if (result!=null && !result.isEmpty()){
                    // Replies before the first page of the category are dropped; success asks again.
                    if (isFirst) {
                        return;
                    }
                    Gson gson = new Gson();
                    SubscribedJournalList journalList = gson.fromJson(result, SubscribedJournalList.class);
                        if (journalList.getData() != null && journalList.getData().size() > 0) {
                            //添加头部订阅的期刊数据
                            PeriodicalBean.DataBean dataBean = new PeriodicalBean.DataBean();
                            if (mData1.size() > 0) {
                                // An empty head bean is put in front of the existing rows to carry
                                // the subscribed journals, unless one is already there.
                                if (mData1.get(0) != mHeadBean) {
                                    mHeadBean = dataBean;
                                    mData1.add(0, dataBean);
                                }
                            } else {
                                mHeadBean = dataBean;
                                mData1.add(dataBean);
                            }
                        //头部显示的标记
                        mData1.get(0).setHead(true);
                        if (periodicalSubscribedJounrnalAdapter != null) {
                            periodicalSubscribedJounrnalAdapter.setData2(journalList.getData());
                        }
                    }else {
                        // With no subscribed journals, the first row's head flag is cleared but
                        // the blank bean stays in the list.
                        if (mData1!= null && mData1.size()>0){
                            mData1.get(0).setHead(false);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Login, logout and a subject subscription all rebuild the tabs and reload from page one
        // via setUi(1). A journal subscription only refreshes the head for the current category.
        // The handler runs on the main thread.
        if (messageEvent.getId() == EventBusCode.SUCCESS_LOGIN){
            setUi(1);
        }else if (messageEvent.getId()==EventBusCode.OUT_LOGIN){
            setUi(1);
        }else if (messageEvent.getId() ==EventBusCode.SUBJECT_SUBSCRIPTION){
            setUi(1);
        }else if (messageEvent.getId() ==EventBusCode.SUBSCRIBE_PERIODICALS){
            if (id != 0){
                getSubscribePeriodicals(id);
            }
        }
    }

    @Override
    public void OnListener(int position, PeriodicalBean.DataBean data1) {
        // Opens the journal details screen for the tapped row, passing its id as a string under
        // "id".
        PeriodicalBean.DataBean dataBean = data1;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(dataBean.getId()));
                    IntentUtils.getIntents().Intent(getActivity(), JournalDetailsActivity.class, bundle);
    }
}
