/*
 * Runs a literature search against the home/search endpoint, with a field chooser, a sort/filter
 * bar and load-more paging. getSearchList starts a fresh query at page 1; the handler in mHandler
 * sends later pages. Both build the JSON body from the shared fields keywords, field, sortType,
 * lanmutype and the filter text in stringBuilder. success replaces the list when isFirstLoad is
 * set and appends to it otherwise, and it marks items whose ids appear in the locally stored
 * read-status list. Tapping an item records the read in a local database and opens its details
 * page.
 */
package com.example.infoxmed_android.fragment.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.LiteratureSearchAdapter;
import com.example.infoxmed_android.adapter.home.HomeDocSortAdapter;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.sqlite.ReadStatusDataSource;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.HomeSearchSortView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yf.module_base.util.sp.SpzUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;

public class DocumentSearchFragment extends BasesFragment implements MyView, LiteratureSearchAdapter.onListener {

    private RecyclerView mHeadSortRecyclerView;
    private RecyclerView mRecycleView;
    private RefreshLayout mSmartRefreshLayout;
    private String keywords;
    private TextView tv_ai_search;
    private HomeSearchSortView homeSearchSortview;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    private int pageNum=1;
    private int pageSize=20;
    private LiteratureSearchAdapter homeLiteratureAdapter;
    private boolean isFirstClick = true;
    /**
     * Empty means "all fields"; a blank value is left out of the request body instead of being
     * sent.
     */
    private String field = "";
    /**
     * True while the next response belongs to a new query: it is set by getSearchList and cleared
     * by the first non-empty result, so the next page is appended.
     */
    private boolean isFirstLoad = true;
    private LoadingPopupManager loadingDialog;
    private LinearLayout noDataLin;
    private List<LiteratureBean.DataBean> data1;
    /**
     * Rebuilt from scratch by getSearchList through initEstimateTime; load-more requests reuse
     * whatever text it holds at that point.
     */
    private StringBuilder stringBuilder=new StringBuilder();//筛选条件
    private long entTimes;
    private long startTimes;
    private String screenText;
    private int sortType=0;
    /**
     * Always sent as the category of the request; the code never changes it.
     */
    private int lanmutype=3;
    private TextView mTvName;
    private long seniorSearchStarTime;
    private long seniorSearchEndTime;
    private long ultimatelysStarTime;
    private long ultimatelysEndTime;
    private String timeType;
    /**
     * The load-more request is posted through this handler. It reuses the current sort, filter,
     * field and category, like getSearchList.
     */
    private Handler mHandler  =  new Handler(new Handler.Callback() {
         @Override
         public boolean handleMessage(@NonNull Message message) {
             // Unlike getSearchList, it always sends the filter, even when empty. It leaves
             // isFirstLoad unchanged, so the result is appended, and it shows no loading popup.
             if (message.what == 1){
                 pageNum++;
                 map.clear();
                 map.put("order",sortType);
                 map.put("filter",stringBuilder.toString());
                 map.put("keywords",keywords);
                 Optional.ofNullable(field)
                         .filter(s -> !s.trim().isEmpty())
                         .ifPresent(s -> map.put("field", s));
                 map.put("category",lanmutype);
                 map.put("pageNum",pageNum);
                 map.put("pageSize",pageSize);
                 presenter.getpost("home/search",
                         RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                         LiteratureBean.class);
             }
             // Returning false lets the Handler fall through to its own handleMessage after the
             // callback.
             return false;
         }
     });
    private ReadStatusDataSource readStatusDataSource;
    private List<String> allReadStatus;

    public static DocumentSearchFragment newInstance(String trim,String field) {
        Bundle args = new Bundle();
        args.putString("trim", trim);
        args.putString("field", field);

        DocumentSearchFragment fragment = new DocumentSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // The arguments written by newInstance are read here, before loadData uses keywords and
        // field.
        keywords =getArguments().getString("trim");
        field = getArguments().getString("field");
        mHeadSortRecyclerView=(RecyclerView)view.findViewById(R.id.sortRecyclerView);
        mHeadSortRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecycleView=(RecyclerView)view.findViewById(R.id.recycleView);
        mSmartRefreshLayout=(RefreshLayout)view.findViewById(R.id.smartRefreshLayout);
        homeSearchSortview=(HomeSearchSortView)view.findViewById(R.id.home_search_sortview);
        noDataLin=(LinearLayout)view.findViewById(R.id.noDataLin);
        mTvName=view.findViewById(R.id.tv_name);
        loadingDialog = new LoadingPopupManager(getActivity());
        tv_ai_search= view.findViewById(R.id.tv_ai_search);

        tv_ai_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The query is appended to LinkWeb.aiSearch together with the stored token.
                bundle.putString("url", LinkWeb.aiSearch+ SpzUtils.getString("token")+"&content="+keywords);
                IntentUtils.getIntents().Intent(getActivity(), BaseWebViewActivity.class,bundle);
            }
        });

        readStatusDataSource = new ReadStatusDataSource(getActivity());
        // The data source stays open for the fragment's life: OnListener writes to it and
        // onDestroy closes it.
        readStatusDataSource.open();
        // Read ids are loaded only when the readingSaid setting is 0 or 1, which includes its
        // unset default of 0; otherwise allReadStatus stays null and nothing is pre-marked.
        if (SpInfoUtil.getInt("readingSaid", 0)==0 ||  SpInfoUtil.getInt("readingSaid", 0)==1 ){
            allReadStatus = readStatusDataSource.getAllReadStatus();
        }
    }
    @Override
    public int getLayout() {
        return R.layout.layout_search_recycle;
    }

    @Override
    public void loadData() {
        DotUtile.addUserUA(getActivity(), "[APP]文献搜索");
        List<String> headList = Arrays.asList(getResources().getStringArray(R.array.search_condition));
        HomeDocSortAdapter homeDocSortAdapter = new HomeDocSortAdapter(getActivity(), headList, field);
        mHeadSortRecyclerView.setAdapter(homeDocSortAdapter);
        mHeadSortRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV,
                getActivity().getColor(R.color.color_F5F7FB),
                DensityUtil.dip2px(getActivity(),10)));
        homeDocSortAdapter.setListener(new HomeDocSortAdapter.onListener() {
            @Override
            public void OnListener(int pos) {
                homeDocSortAdapter.setSelePosition(pos);
                // The entry equal to 全部 clears the field, so the request omits it; any other entry
                // searches that field, and the query restarts at page 1.
                field = "全部".equals(headList.get(pos)) ? "" : headList.get(pos);
                getSearchList();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecycleView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV,getActivity().getColor(R.color.color_F5F7FB),DensityUtil.dip2px(getActivity(),10)));
        homeLiteratureAdapter = new LiteratureSearchAdapter(getActivity(), data1);
        mRecycleView.setAdapter(homeLiteratureAdapter);
        // With blank keywords no request is sent and no sort, filter, item or load-more listeners
        // are attached, so the screen stays empty.
        if (StringUtils.isNotBlank(keywords)){
            getSearchList();
            initListener();
            initRefresh();
            // The no-data area shows this prompt and the AI search button, for the case where the
            // first page is empty.
            mTvName.setText("暂无数据,尝试AI搜索吧！");
            tv_ai_search.setVisibility(View.VISIBLE);
        }
    }

    private void initRefresh() {
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The footer is closed at once, before the request is sent, so it does not wait
                // for the response.
                mSmartRefreshLayout.finishLoadMore(true);
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    private void initListener() {
        homeLiteratureAdapter.setListener(this);
        homeSearchSortview.setListener(new HomeSearchSortView.onListener() {
            @Override
            public void OnListener(int pos) {
                // This output is discarded, because getSearchList clears stringBuilder and calls
                // initEstimateTime again.
                initEstimateTime();
                // Positions 0 to 4 go straight into order; position 5 is sent as order 0 as well.
                sortType = pos == 5 ? 0 : pos;
                getSearchList();
            }

            @Override
            public void OnListenerScreen(String s,long startTime, long entTime) {
                // The chosen time range and filter text are stored so that every later filter
                // build, including load-more, includes them.
                entTimes=entTime;
                startTimes=startTime;
                screenText=s;
                getSearchList();
            }
        });
    }
    @Override
    public void success(Object data) {
        if (data instanceof LiteratureBean){
            LiteratureBean literatureBean=(LiteratureBean) data;
            if (loadingDialog != null) {
                loadingDialog.dismissLoadingPopup();
            }
            data1 = literatureBean.getData();
            if (data1!=null&&data1.size()>0){
                if (allReadStatus!=null && allReadStatus.size()>0){
                    // A HashSet turns each id lookup into constant time instead of a scan of the
                    // stored list.
                    Set<String> readStatusSet = new HashSet<>(allReadStatus);
                    for (LiteratureBean.DataBean dataBean : data1) {
                        if (readStatusSet.contains(String.valueOf(dataBean.getId()))) {
                            dataBean.setClick(true);
                        }
                    }
                }

                if (isFirstLoad) {
                    homeLiteratureAdapter.setData(data1);
                    // The total count comes from the first item's totalHits string, which must
                    // parse as a number; for example, "12345" is shown as 12,345.
                    String searchNumber = qianweifenge(Double.parseDouble(data1.get(0).getTotalHits()));
                    homeSearchSortview.setVisibility(View.VISIBLE);
                    homeSearchSortview.setSearchNum(searchNumber);
                    // The sort bar gets the original "trim" argument, which holds the same value
                    // as keywords.
                    homeSearchSortview.seyTirm(getArguments().getString("trim"));
                    homeSearchSortview.setActivity(getActivity());
                    noDataLin.setVisibility(View.GONE);
                    mRecycleView.setVisibility(View.VISIBLE);
                    isFirstLoad = false;
                } else {
                    homeLiteratureAdapter.addData(data1);
                }
            }else{
                // An empty first page shows a count of 0 and the no-data layout; an empty later
                // page only shows a toast and keeps the list.
                if (isFirstLoad){
                    homeSearchSortview.setVisibility(View.VISIBLE);
                    homeSearchSortview.setSearchNum("0");
                    homeSearchSortview.seyTirm(getArguments().getString("trim"));
                    homeSearchSortview.setActivity(getActivity());
                    noDataLin.setVisibility(View.VISIBLE);
                    mRecycleView.setVisibility(View.GONE);
                }else {
                    ToastUtils.show("没有更多");

                }
            }
        }
    }

    @Override
    public void error(String error) {
        if (loadingDialog != null) {
            loadingDialog.dismissLoadingPopup();
        }
        // A failure is only logged: the popup is closed, but pageNum and the list stay as they
        // were.
        LogUtil.d("error",error);
    }

    /**
     * Formats a count with comma thousands grouping and no decimals; for example, 1234567.6
     * becomes "1,234,568" under DecimalFormat's default half-even rounding.
     */
    public static String qianweifenge(double num) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        return decimalFormat.format(num);
    }

    private void getSearchList() {
        // A new query always starts from page 1 and replaces the list, whatever was loaded before.
        pageNum = 1;
        isFirstLoad = true;
        // The filter is cleared first; otherwise initEstimateTime would append a second copy of
        // the same conditions.
        stringBuilder.delete(0, stringBuilder.length());
        initEstimateTime();
        map.clear();
        // The filter and field keys are added only when they are non-blank, so an empty condition
        // is absent from the JSON rather than sent as "".
        map.put("keywords",keywords);
        // 添加过滤数据
        Optional.ofNullable(stringBuilder.toString())
                .filter(s -> !s.trim().isEmpty())
                .ifPresent(s -> map.put("filter", s));
        map.put("order",sortType);
        Optional.ofNullable(field)
                .filter(s -> !s.trim().isEmpty())
                .ifPresent(s -> map.put("field", s));
        map.put("category",lanmutype);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("home/search",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),
                LiteratureBean.class);
        loadingDialog.showLoadingPopup(0);
    }

    private void initEstimateTime() {
        //定义筛选条件,判断有无时间段
        if (startTimes!=0 && entTimes!=0 && seniorSearchStarTime!=0 &&  seniorSearchEndTime!=0){
            intersection();
            stringBuilder.append("@@AND$$doc_publish_time$$" + DateUtils.times2(""+ultimatelysStarTime) + "$$" + DateUtils.times2(""+ultimatelysEndTime));

        }else if (startTimes!=0 && entTimes!=0 ){
            stringBuilder.append("@@AND$$doc_publish_time$$" + DateUtils.times2(""+startTimes) + "$$" + DateUtils.times2(""+entTimes));

        }else if(seniorSearchStarTime!=0 && seniorSearchEndTime!=0){
             // For the advanced-search range alone, timeType chooses the AND, OR or NOT prefix;
             // any other value, null included, adds no time segment.
             if (timeType!=null && timeType.equals("AND")){
                 stringBuilder.append("@@AND$$doc_publish_time$$" + DateUtils.times2(""+seniorSearchStarTime)+"$$"+DateUtils.times2(""+seniorSearchEndTime));

             }else if (timeType!=null && timeType.equals("OR")){
                 stringBuilder.append("@@OR$$doc_publish_time$$" + DateUtils.times2(""+seniorSearchStarTime)+"$$"+DateUtils.times2(""+seniorSearchEndTime));
             }else if (timeType!=null && timeType.equals("NOT")){
                 stringBuilder.append("@@NOT$$doc_publish_time$$" + DateUtils.times2(""+seniorSearchStarTime)+"$$"+DateUtils.times2(""+seniorSearchEndTime));
             }
        }
        //判断有没有其他筛选条件
        if (this.screenText != null && !this.screenText.isEmpty()) {
            stringBuilder.append(this.screenText);
        }
    }

    //取交集
    private void intersection() {
        // The start of the combined range is the later of the two starts.
        ultimatelysStarTime = startTimes >seniorSearchStarTime ?startTimes :seniorSearchStarTime;
        ultimatelysEndTime = seniorSearchEndTime >startTimes ?seniorSearchEndTime :startTimes;
    }

    @Override
    public void OnListener(int pos, LiteratureBean.DataBean bean) {
        if (isLogin()) {
            // Returns early when NoDoubleClick.check(500) reports true, before any marking,
            // logging or navigation.
            if (NoDoubleClick.check(500)) return;
            // The "valid search" event is logged only on the first accepted click for each
            // fragment instance.
            if (isFirstClick) {
                isFirstClick = false;
                DotUtile.addUserUA(getActivity(), "[APP]文献搜索有效");
            }
            // The item is marked and redrawn at once. It is also stored in the database, but the
            // allReadStatus snapshot from initViews is not updated.
            bean.setClick(true);
            homeLiteratureAdapter.notifyItemChanged(pos);
            DotUtile.requestRetrofit("1", bean.getId(), SpzUtils.getStringsUserId());
            IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(), String.valueOf(bean.getId()),null);
            readStatusDataSource.insertReadStatus(String.valueOf(bean.getId()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database opened in initViews; the null check covers a fragment destroyed
        // before its views were set up.
        if (readStatusDataSource != null) {
            readStatusDataSource.close();
        }
        if (allReadStatus != null) {
            allReadStatus = null;
        }
    }
}
