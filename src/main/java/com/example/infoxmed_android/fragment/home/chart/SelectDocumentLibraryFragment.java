/*
 * Lets the user search a literature library, page through the results and tick documents for a
 * host activity that generates either a review or a PPT. The keyword box, column chips, filter
 * popup and sort popup each reset pageNum to 1 and call getSearchList. getSearchList rebuilds the
 * shared map and posts it to home/search, and the presenter answers through success or error.
 * dataBeanListSelect holds the picked documents, and result pages, host updates and EventBus
 * messages re-mark rows against it by id, using letMeSelect 2 for picked and 1 for not picked. The
 * EventBus registration made in initViews is dropped in onDestroyView.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.SettingCommonTypesActivity;
import com.example.infoxmed_android.activity.home.chat.AiReviewWritingSelectionLiteratureActivity;
import com.example.infoxmed_android.activity.home.chat.PPTGeneratedSelectLiteratureActivity;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.adapter.home.HomeDocSortAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.LiteratureBean.DataBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.LiteratureRankingPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.SearchFilterPopwindow;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectDocumentLibraryFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean>, View.OnClickListener {


    /**
     * Request body reused for every search; getSearchList clears it first so keys from an earlier
     * query, such as field, don't linger.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * 1-based page sent to the server; reset to 1 by every new query, raised by onLoadMore, and
     * stepped back by error when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Upper bound checked against the host activity's own selection count before adding; loadData
     * treats 5 as the PPT mode and any other value as the review mode when choosing labels.
     */
    private int MAX_SELECTION = 10;//最多选择数量
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private RelativeLayout mRelativeLayout;
    private TextView mTvSearch,mTvScreen,mTvSort;//搜索;
    private EditText mEtSearch;
    private String field = "";
    private String mKeyWords = "";
    /**
     * Sent unchanged as category in every request.
     */
    private int lanmutype = 3;
    private RecyclerView mHeadSortRecyclerView;
    private DocumentAdapter mDocumentAdapter;
    private LiteratureRankingPopupWindow mLiteratureRankingPopupWindow;
    /**
     * Sent as order; set by the sort popup, where positions 0 and 1 both map to 0.
     */
    private int sortType = 0;//默认排序编号
    /**
     * Epoch values from the filter popup; a date-range term is only added when both are non-zero,
     * so 0 means no range.
     */
    private long startTimes, entTimes;//开始，结束日期
    /**
     * Extra filter text from the popup, appended verbatim after the fixed filter terms.
     */
    private String screenText;//筛选内容
    private SearchFilterPopwindow searchFilterPopwindow;//筛选popwindow
    /**
     * Documents the user has picked, kept across searches and pages so new results can be
     * re-marked; matched by id in most places.
     */
    private List<DataBean> dataBeanListSelect = new ArrayList<>();
    private TextView mTvAdvancedSearch;
    private TextView mTvSelectionGenerateReview;
    /**
     * Scratch buffer for the filter string, emptied at the start of each request.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private TextView mTvSearchNum;

    @Override
    public int getLayout() {
        return R.layout.layout_select_document_library;
    }

    @Override
    public void initViews(View view) {

        // Registered here and unregistered in onDestroyView, so update receives selection messages
        // only while the view exists.
        EventBus.getDefault().register(this);

        mHeadSortRecyclerView = view.findViewById(R.id.sortRecyclerView);
        mCustomRecyclerView = view.findViewById(R.id.customRecyclerView);

        // 找到提示语
        mTvSearchNum = view.findViewById(R.id.tv_search_num);

        mRelativeLayout = view.findViewById(R.id.relativeLayout);
        mTvSearch = view.findViewById(R.id.tv_search);
        mEtSearch = view.findViewById(R.id.et_search);
        mTvScreen = view.findViewById(R.id.tv_screen);
        mTvSort = view.findViewById(R.id.tv_sort);
        mTvAdvancedSearch = view.findViewById(R.id.tv_advanced_search);
        mTvSelectionGenerateReview = view.findViewById(R.id.tv_selection_generate_review);

        mTvSearch.setOnClickListener(this);
        mTvScreen.setOnClickListener(this);
        mTvSort.setOnClickListener(this);

        mHeadSortRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        // Pull-to-refresh is turned off; new data arrives only through search actions and
        // load-more.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(LinearLayout.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning true consumes it even when
                // the field is blank, so the blank case shows a toast instead of falling through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!StringUtils.isEmpty(mEtSearch.getText().toString().trim())) {
                        // The trimmed text becomes the keyword, and pageNum returns to 1 so
                        // success replaces the list rather than appending to it.
                        mKeyWords = mEtSearch.getText().toString().trim();
                        pageNum = 1;
                        getSearchList();
                        mEtSearch.clearFocus();
                    }else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
        // Focuses the search box and forces the keyboard open as soon as the views exist.
        showInput(getActivity(),mEtSearch);

    }
    // 动态设置 MAX_SELECTION
    public void setMaxSelection(int maxSelection) {
        // loadData reads this value once to pick its hint labels, while the selection handler
        // reads it on each tap, so a change after loadData moves the limit but not the text.
        this.MAX_SELECTION = maxSelection;
    }
    @Override
    public void loadData() {
        // Example: setMaxSelection(5) gives the PPT wording; the default 10 or any other value
        // gives the review wording.
        if (MAX_SELECTION==5){
            mTvAdvancedSearch.setText("，最多选5个要生成PPT的文献");
            mTvSelectionGenerateReview.setText("搜索并选择要生成PPT的文献");
        }else {
            mTvAdvancedSearch.setText("，最多选10个要生成综述的文献");
            mTvSelectionGenerateReview.setText("搜索并选择要生成综述的文献");
        }
        List<String> headList = Arrays.asList(getResources().getStringArray(R.array.search_condition));
        HomeDocSortAdapter homeDocSortAdapter = new HomeDocSortAdapter(getActivity(), headList, field);
        mHeadSortRecyclerView.setAdapter(homeDocSortAdapter);
        mHeadSortRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, getActivity().getColor(R.color.color_F5F7FB), DensityUtil.dip2px(getActivity(), 10f)));
        homeDocSortAdapter.setListener(new HomeDocSortAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                pageNum = 1;
                homeDocSortAdapter.setSelePosition(position);
                // The chip labelled 全部 clears field, and getSearchList then leaves field out of
                // the request entirely.
                field = "全部".equals(headList.get(position)) ? "" : headList.get(position);
                getSearchList();
            }
        });
        mDocumentAdapter = new DocumentAdapter(getActivity(), R.layout.item_homeliterature, null);
        mDocumentAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(mDocumentAdapter);
        // Starts on the empty view with no text until the first search result arrives.
        mCustomRecyclerView.showEmptyView();
        mCustomRecyclerView.setNoDataContent("");
        mDocumentAdapter.setSeeListener(new DocumentAdapter.onSeeListener() {
            private PPTGeneratedSelectLiteratureActivity aiActivity1;
            private AiReviewWritingSelectionLiteratureActivity aiActivity;

            @Override
            public void OnSeeListener(int position, int state) {
                // 检查null值和位置有效性
                if (dataBeanListSelect != null &&
                        mDocumentAdapter.getDataList() != null &&
                        position < mDocumentAdapter.getDataList().size()) {
                    // Reached only when position lies inside the adapter's current list; the bean
                    // is read from that list, so its flag change shows up directly in the redrawn
                    // row.
                    final DataBean bean = mDocumentAdapter.getDataList().get(position);
                    final int id = bean.getId();

                    FragmentActivity activity = getActivity();



                    // Both host activities go through the same steps and differ only in type and
                    // the tracking code sent; with any other host, taps do nothing.
                    if (activity instanceof AiReviewWritingSelectionLiteratureActivity) {
                        aiActivity = (AiReviewWritingSelectionLiteratureActivity) activity;
                        if (activity != null) {
                            // state 1 asks to select. The limit uses the host's getSelectNumber,
                            // not this list's size. Example: with MAX_SELECTION 10 and the host
                            // reporting 10, the tap only shows the limit toast.
                            if (state == 1) {
                                if (aiActivity.getSelectNumber() < MAX_SELECTION) {
                                    if (!dataBeanListSelect.contains(bean)) {
                                        // contains relies on DataBean equality; a newly added bean
                                        // is flagged 2, its row is redrawn, and the whole
                                        // selection list is handed to the host.
                                        dataBeanListSelect.add(bean);
                                        bean.setLetMeSelect(2);
                                        mDocumentAdapter.refreshAdapter(position);
                                        aiActivity.addSelectData(dataBeanListSelect);
                                        DotUtile.addUserUA(getContext(), "AI$012$009");
                                    }
                                } else {
                                    ToastUtils.show("最大选择" + MAX_SELECTION + "篇");
                                }
                            } else if (state == 2) {
                                // 使用Java 8 removeIf方法安全删除
                                boolean removed = dataBeanListSelect.removeIf(bean1 -> bean1.getId() == id);
                                // state 2 deselects by id; the row flag, the redraw and the host
                                // removal only happen when a matching entry was actually in the
                                // list.
                                if (removed) {
                                    bean.setLetMeSelect(1);
                                    mDocumentAdapter.refreshAdapter(position);
                                    aiActivity.removeSelectData(id);
                                }
                            }
                        }
                    } else if (activity instanceof PPTGeneratedSelectLiteratureActivity) {
                        aiActivity1 = (PPTGeneratedSelectLiteratureActivity) activity;
                        if (aiActivity1 != null) {
                            if (state == 1) {
                                // Same limit check as the review branch, against the PPT host's
                                // count.
                                if (aiActivity1.getSelectNumber() < MAX_SELECTION) {
                                    if (!dataBeanListSelect.contains(bean)) {
                                        dataBeanListSelect.add(bean);
                                        bean.setLetMeSelect(2);
                                        mDocumentAdapter.refreshAdapter(position);
                                        aiActivity1.addSelectData(dataBeanListSelect);
                                        DotUtile.addUserUA(getContext(), "AI$012$010");
                                    }
                                } else {
                                    ToastUtils.show("最大选择" + MAX_SELECTION + "篇");
                                }
                            } else if (state == 2) {
                                boolean removed = dataBeanListSelect.removeIf(bean1 -> bean1.getId() == id);
                                if (removed) {
                                    bean.setLetMeSelect(1);
                                    mDocumentAdapter.refreshAdapter(position);
                                    aiActivity1.removeSelectData(id);
                                }
                            }
                        }
                    }
                }
            }
        });



    }


    @Override
    public void success(Object object) {
        // Responses of any other type are ignored.
        if (object instanceof LiteratureBean) {
            LiteratureBean literatureBean = (LiteratureBean) object;
            // The initial prompt is hidden once any search answers, even with an empty result.
            mTvSelectionGenerateReview.setVisibility(View.GONE);
            List<DataBean> mDataBeanList = literatureBean.getData();
            if (mDataBeanList != null && !mDataBeanList.isEmpty()) {
                // Each incoming row is flagged by id against the saved selection, so a document
                // picked on an earlier page or query shows as picked again. Example: selection ids
                // {7, 9} and a page with ids 7 and 8 give flags 2 and 1.
                if (!dataBeanListSelect.isEmpty()) {
                    for (DataBean bean : mDataBeanList) {
                        boolean isSelect = dataBeanListSelect.stream()
                                .anyMatch(bean1 -> bean1.getId() == bean.getId());
                        bean.setLetMeSelect(isSelect ? 2 : 1);
                    }
                } else {
                    for (DataBean bean : mDataBeanList) {
                        bean.setLetMeSelect(1);
                    }
                }
                // Page 1 replaces the list and shows the hit count; later pages append and close
                // the load-more spinner.
                if (pageNum == 1) {
                    mDocumentAdapter.refreshAdapter(mDataBeanList, true);
                    // The total comes from the first row's totalHits string, which parseDouble
                    // needs to be numeric, and is formatted with separators, e.g. "12345" is shown
                    // as 约12,345个.
                    String sum = qianweifenge(Double.parseDouble(mDataBeanList.get(0).getTotalHits()));
                    mRelativeLayout.setVisibility(View.VISIBLE);
                    mTvSearchNum.setText("约" + sum + "个");
                    mCustomRecyclerView.showRecyclerView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mDocumentAdapter.refreshAdapter(mDataBeanList, false);
                }
            } else {
                //添加空数据
                if (pageNum == 1) {
                    // An empty first page shows zero and the empty view; an empty later page means
                    // the end of the results and is reported by toast.
                    mTvSearchNum.setText("约0个");
                    mCustomRecyclerView.showEmptyView();
                    mCustomRecyclerView.setNoDataContent("暂无数据");
                } else {
                    ToastUtils.show("暂无更多");
                    mCustomRecyclerView.finishLoadMore();
                }
            }
        }
    }

    @Override
    public void error(String msg) {
        // Only a failed later page is undone: pageNum goes back so the next load-more asks for the
        // same page again. Example: a failure on page 3 leaves pageNum at 2, and the next
        // onLoadMore requests page 3 again.
        if (pageNum > 1) {
            --pageNum;
            mCustomRecyclerView.finishLoadMore();
        }
        ToastUtils.show(msg);
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; a failed load steps it back in error().
        ++pageNum;
        getSearchList();
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, DataBean bean, Object object) {
        if (isLogin()) {
            // Opens document details with the id passed as a string, only when isLogin returns
            // true.
            IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(), String.valueOf(bean.getId()), null);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, DataBean bean, Object object) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // This button uses the text as typed, without trimming, unlike the keyboard action.
            if (!StringUtils.isEmpty(mEtSearch.getText().toString())) {
                mKeyWords = mEtSearch.getText().toString();
                pageNum = 1;
                getSearchList();
            }else {
                ToastUtils.show("请输入搜索内容");
            }
        } else if (view.getId() == R.id.tv_screen) {
            // The filter popup is built once and reused; cancel sets it back to null so the next
            // tap builds a fresh one.
            if (searchFilterPopwindow ==null){
                searchFilterPopwindow = new SearchFilterPopwindow(getActivity(), false);
            }
            searchFilterPopwindow.showPopupWindow(mRelativeLayout);
            // The listener is set again on every tap, replacing the previous one.
            searchFilterPopwindow.setListener(new SearchFilterPopwindow.onListener() {
                @Override
                public void setOommonTypes() {
                    IntentUtils.getIntents().Intent(getActivity(), SettingCommonTypesActivity.class, null);
                }

                @Override
                public void OnListener(String msg, long startTime, long entTime) {
                    startTimes = startTime;
                    entTimes = entTime;
                    screenText = msg;
                    // The screen label turns bold and blue only while a non-empty filter text is
                    // set.
                    if (msg == null || msg.isEmpty()) {//未筛选
                        mTvScreen.setTextColor(Color.parseColor("#666666"));
                        mTvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    } else {
                        mTvScreen.setTextColor(Color.parseColor("#4B639F"));
                        mTvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    pageNum = 1;
                    getSearchList();
                }

                @Override
                public void cancel() {
                    // Cancel wipes the date range and filter text, then searches again from page 1
                    // without them.
                    startTimes = 0;
                    entTimes = 0;
                    screenText = "";
                    mTvScreen.setTextColor(Color.parseColor("#666666"));
                    mTvScreen.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    searchFilterPopwindow = null;
                    pageNum = 1;
                    getSearchList();
                }
            });
        } else if (view.getId() == R.id.tv_sort) {
            // The sort popup and its listener are created on the first tap only; later taps show
            // the same instance, so the listener set here stays in effect.
            if (mLiteratureRankingPopupWindow == null) {
                mLiteratureRankingPopupWindow = new LiteratureRankingPopupWindow(getActivity(), sortType);
                new XPopup.Builder(getActivity())
                        .atView(view)
                        .isLightStatusBar(true)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(mLiteratureRankingPopupWindow)
                        .show();
                mLiteratureRankingPopupWindow.setListener(new LiteratureRankingPopupWindow.onListener() {
                    @Override
                    public void OnListener(int position) {
                        // Positions 0 and 1 both send order 0, and only position 0 leaves the
                        // label grey. Positions 2 to 4 send orders 1 to 3. An unlisted position
                        // keeps the current sortType but still searches again.
                        switch (position) {
                            case 0:
                                sortType = 0;
                                mTvSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_666666));
                                break;
                            case 1:
                                sortType = 0;
                                mTvSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4B639F));
                                break;
                            case 2:
                                sortType = 1;
                                mTvSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4B639F));
                                break;
                            case 3:
                                sortType = 2;
                                mTvSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4B639F));
                                break;
                            case 4:
                                sortType = 3;
                                mTvSort.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_4B639F));
                                break;
                        }
                        pageNum = 1;
                        getSearchList();
                    }
                });
            } else {
                new XPopup.Builder(getActivity())
                        .atView(view)
                        .isLightStatusBar(true)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(mLiteratureRankingPopupWindow)
                        .show();
            }
        }
    }

    /**
     * 查询文档库
     */
    private void getSearchList() {
        // Clearing first keeps filter terms from earlier requests from piling up, because
        // initEstimateTime only appends.
        stringBuilder.delete(0, stringBuilder.length());
        initEstimateTime();
        map.clear();
        map.put("keywords", mKeyWords);
        // initEstimateTime always appends a fixed term, so the filter string is never empty here
        // and filter is sent with every request.
        Optional.ofNullable(stringBuilder.toString())
                .filter(filter -> !filter.trim().isEmpty()) // 过滤空值和空字符串
                .ifPresent(validFilter -> map.put("filter", validFilter)); // 仅在有值时添加
        map.put("order", sortType);
        Optional.ofNullable(field)
                .filter(string -> !string.trim().isEmpty())
                .ifPresent(validFilter -> map.put("field", validFilter));
        map.put("category", lanmutype);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        // Posts the map as JSON to home/search; the presenter then delivers a LiteratureBean to
        // success or a message to error.
        presenter.getpost("home/search",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map)), LiteratureBean.class);
    }

    private void initEstimateTime() {
        // Builds the filter from @@AND$$-prefixed terms. Example: with both times set and
        // screenText empty, the result is the date-range term followed by @@AND$$qiniu_url$$1;
        // with either time at 0 only the fixed term remains. Dates pass through DateUtils.times2
        // as strings.
        if (startTimes != 0 && entTimes != 0) {//开始和结束时间同时不为空，返回时间参数
            stringBuilder.append("@@AND$$doc_publish_time$$"+ DateUtils.times2(String.valueOf(startTimes)) + "$$" + DateUtils.times2(String.valueOf(entTimes)));
        }
        stringBuilder.append("@@AND$$qiniu_url$$1"); // 所有情况下都会执行
        if (screenText != null && !screenText.isEmpty()) {
            // 将先前存储的筛选字符串添加到结果中
            stringBuilder.append(screenText);
        }
    }

    /**
     * 数字千位分隔符格式化
     */
    public static String qianweifenge(double price) {
        // The pattern #,##0 groups digits by thousands and drops decimals using DecimalFormat's
        // default half-even rounding, e.g. 1234567.0 gives 1,234,567 and 2.5 gives 2.
        DecimalFormat decimalFormat = new DecimalFormat("#,##0");
        return decimalFormat.format(price);
    }

    public void showInput(Activity activity, EditText editText) {
        // setFocusable(true) 设置控件可以获取焦点
        // setFocusableInTouchMode(true) 设置控件可以被触摸而获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        // requestFocus() 请求获取焦点
        editText.requestFocus();
        // 打开输入框 强制打开软键盘
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public void updateSelectData(List<DataBean> dataBeanList) {
        // Replaces the saved selection with the host's list, then re-flags every loaded row by id
        // so the checkboxes match the host.
        dataBeanListSelect.clear();
        dataBeanListSelect.addAll(dataBeanList);
        for (DataBean bean : mDocumentAdapter.getDataList()) {
            boolean isSelect = dataBeanListSelect.stream().anyMatch(bean1 -> bean1.getId() == bean.getId());
            bean.setLetMeSelect(isSelect ? 2 : 1);
            mDocumentAdapter.notifyDataSetChanged();
        }
    }

    public void clearSelection() {
        // Unflags all loaded rows and empties the saved selection; the host's own list is not
        // touched here.
        List<DataBean> dataBeans = mDocumentAdapter.getDataList();
        if (dataBeans != null) {
            for (DataBean bean : dataBeans) {
                bean.setLetMeSelect(1);
            }
        }
        dataBeanListSelect.clear();
        mDocumentAdapter.notifyDataSetChanged();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Messages carry the document id in getMessages; other event ids are ignored.
        switch (messageEvent.getId()) {
            case EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_LITERATURE:
                // Adds the event's bean only when its id is not already selected, which keeps ids
                // unique in the list, then re-flags the loaded rows.
                if (!isDataExist(messageEvent.getMessages())) {
                    DataBean mdataBeanList = (DataBean) messageEvent.getObject();
                    dataBeanListSelect.add(mdataBeanList);
                    updateSelectionStatus();
                }
                break;
            case EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_REMOVE_LITERATURE:
                int cancelId = messageEvent.getMessages();
                // Re-flags the rows only if an entry with that id was actually removed.
                if (removeDataById(cancelId)) {
                    updateSelectionStatus();
                }
                break;
        }
    }
    private boolean isDataExist(int id) {
        for (DataBean bean : dataBeanListSelect) {
            if (bean.getId() == id) return true;
        }
        return false;
    }

    /**
     * Stops after the first match, so only one entry is removed per call.
     */
    private boolean removeDataById(int id) {
        Iterator<DataBean> iterator = dataBeanListSelect.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getId() == id) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    private void updateSelectionStatus() {
        // Collecting the ids into a set turns each row check into a hash lookup instead of a scan
        // of the selection.
        Set<Integer> selectedIds = new HashSet<>();
        for (DataBean item : dataBeanListSelect) {
            selectedIds.add(item.getId());
        }
        for (DataBean item : mDocumentAdapter.getDataList()) {
            item.setLetMeSelect(selectedIds.contains(item.getId()) ? 2 : 1);
        }
        mDocumentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The check means unregister is only called while the registration from initViews is still
        // in place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
