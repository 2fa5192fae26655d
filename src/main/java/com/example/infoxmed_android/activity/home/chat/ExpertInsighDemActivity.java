/*
 * Shows the signed-in user's profile card and a paged list of the users under their departments,
 * which can be filtered by department level. initData fetches the user's department ids. When the
 * stored isSale flag is 0, it first posts for statistics; success then fills the count grid,
 * fetches the department tree to build the filter popup, and only then asks for page one of the
 * list. Other accounts ask for the list straight away. Statistics and list results both come back
 * through the presenter into success, which tells them apart by type. Paging, filtering and reset
 * all rewrite pageNum, dataTidsList and the shared map before each list request.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.NumberStatisticsAdapter;
import com.example.infoxmed_android.adapter.home.chat.DeptTreeHintAdapter;
import com.example.infoxmed_android.adapter.home.chat.ExpertInsighDemAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.DepartmentLevelFilterPopupWinDown;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.home.ai.expert_insight.ChildrenHintBean;
import com.yf.module_data.home.ai.expert_insight.DeptTreeBean;
import com.yf.module_data.home.ai.expert_insight.GetidsBean;
import com.yf.module_data.home.ai.expert_insight.NumberStatistics;
import com.yf.module_data.home.ai.expert_insight.SpecialListBean;
import com.yf.module_data.home.ai.expert_insight.UserSpecialStatisticsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Serves as the presenter's view, the click handler, the filter popup's listener and the list's
 * load-more listener, so all of these callbacks land on this one instance.
 */
public class ExpertInsighDemActivity extends BaseActivity implements MyView, View.OnClickListener, DepartmentLevelFilterPopupWinDown.onListener, CustomRefreshRecyclerView.OnLoadMoreListener {

    /**
     * Request body map shared by the statistics request and every list request; getSpecialList
     * clears it each time, so no keys from an earlier request reach a list query.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * pageNum starts at 1 and is set back to 1 by filter and reset; pageSize is also the threshold
     * that tells a last, short page from a full one.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Grid cells: up to four department-level counts followed by the user and expert counts, so at
     * most six cells, which is two rows of three.
     */
    private List<NumberStatistics> numberStatisticsList = new ArrayList<>();
    private ExpertInsighDemAdapter expertInsighDemAdapter;
    private NumberStatisticsAdapter numberStatisticsAdapter;
    private List<DeptTreeBean.DataBean> deptTreeBeanData;
    private DepartmentLevelFilterPopupWinDown departmentLevelFilterPopupWinDown;
    /**
     * Unfiltered department ids as fetched at start; reset copies them back into dataTidsList.
     */
    private List<Integer> getidsBeanData;
    /**
     * Department ids sent with each list request; holds either the full set or the ids picked in
     * the filter popup.
     */
    private List<Integer> dataTidsList = new ArrayList<>();
    private DeptTreeHintAdapter deptTreeHintAdapter;
    private ImageView mImageBg;
    private ImageView mIvHead;
    private TextView mTvName;
    private TextView mTvTitle;
    private ImageView mTvBack;
    private TextView mTvAcademicPush;
    private LinearLayout mLinTitleBar;
    private TextView mTvEnterpriseName;
    private TextView mTvNumberBindings;
    private TextView mTvHint;
    private TextView mTvCreening;
    private TextView mTvScreen;
    private RelativeLayout mRelativeLayoutCreening;
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private RecyclerView mRecyclerViewCreening;
    private RecyclerView mRecyclerViewQuantity;
    /**
     * True while a filter is applied; list responses then show the filtered total in mTvScreen.
     */
    private boolean isScreening = false;

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_expert_insigh_dem;
    }

    @Override
    public void initView() {
        mImageBg = (ImageView) findViewById(R.id.imageview);
        mIvHead = (ImageView) findViewById(R.id.iv_head);
        mTvName = (TextView) findViewById(R.id.tv_name);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvBack = (ImageView) findViewById(R.id.tv_back);
        mTvAcademicPush = (TextView) findViewById(R.id.tv_academic_push);
        mLinTitleBar = (LinearLayout) findViewById(R.id.lin_title_bar);
        mTvEnterpriseName = (TextView) findViewById(R.id.tv_enterprise_name);
        mTvNumberBindings = (TextView) findViewById(R.id.tv_number_bindings);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mTvCreening = (TextView) findViewById(R.id.tv_creening);
        mTvScreen = (TextView) findViewById(R.id.tv_screen);
        mRelativeLayoutCreening = (RelativeLayout) findViewById(R.id.relativeLayoutCreening);
        mCustomRefreshRecyclerView = (CustomRefreshRecyclerView) findViewById(R.id.customRefreshRecyclerView);
        mRecyclerViewCreening = (RecyclerView) findViewById(R.id.recyclerViewCreening);
        mRecyclerViewQuantity = (RecyclerView) findViewById(R.id.recyclerViewQuantity);
        mTvEnterpriseName.setBackground(ShapeUtils.createRoundRect(0, ConvertUtils.dp2px(50), ConvertUtils.dp2px(100), 0, ContextCompat.getColor(this, R.color.color_2359FD), ContextCompat.getColor(this, R.color.color_8E40FF), GradientDrawable.Orientation.LEFT_RIGHT));
        relativeLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ContextCompat.getColor(this, R.color.color_FFFFFF)));
        mRecyclerViewQuantity.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(10), ContextCompat.getColor(this, R.color.color_F5F7FB)));
        mTvNumberBindings.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(16), ContextCompat.getColor(this, R.color.color_F5F7FB)));
        // A transparent 10dp divider that only spaces the list cards apart.
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(ExpertInsighDemActivity.this, 10));
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        // Three columns, which fits the at most six statistics cells.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        mRecyclerViewQuantity.setLayoutManager(layoutManager);
        ItemDecorationPowerful decorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.GRID_DIV, ContextCompat.getColor(this, R.color.color_00000000), ConvertUtils.dp2px(10));
        mRecyclerViewQuantity.addItemDecoration(decorationPowerful);
        // Both adapters start empty; success and the filter listener fill them later.
        numberStatisticsAdapter = new NumberStatisticsAdapter(null);
        mRecyclerViewQuantity.setAdapter(numberStatisticsAdapter);
        mRecyclerViewCreening.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        deptTreeHintAdapter = new DeptTreeHintAdapter(null, this);
        mRecyclerViewCreening.setAdapter(deptTreeHintAdapter);
        // Tapping a selected-department chip reopens the current popup instance; the popup stays
        // null until the department tree loads, so taps before then do nothing.
        deptTreeHintAdapter.setListener(new DeptTreeHintAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                if (departmentLevelFilterPopupWinDown != null) {
                    new XPopup.Builder(ExpertInsighDemActivity.this).popupPosition(PopupPosition.Bottom)
                            .enableDrag(false).
                            dismissOnBackPressed(false).
                            isLightStatusBar(true).
                            asCustom(departmentLevelFilterPopupWinDown)
                            .show();
                }
            }
        });
        mTvBack.setOnClickListener(this);
        mTvCreening.setOnClickListener(this);
        mTvAcademicPush.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Moves the title bar below the status bar, since the activity runs in full-screen mode.
        BarUtils.addMarginTopEqualStatusBarHeight(mLinTitleBar);
        mLinTitleBar.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(0), getColor(R.color.color_00000000)));
        GlideUtils.loadImage(this, "https://img.vendor.example/icon_ai_chart_home_bg.png", mImageBg);
        GlideUtils.loadCircleImage(this, SpzUtils.getString("header"), mIvHead);
        mTvName.setText(SpzUtils.getName());
        mTvTitle.setText(SpzUtils.getString("roleName"));
        mTvHint.setText(SpzUtils.getString("deptName"));
        this.mTvEnterpriseName.setText(SpzUtils.getString("enterpriseNames"));
        // isSale defaults to 1 here, so an account with no stored value gets the view without the
        // filter row.
        if (SpzUtils.getInt("isSale",1)==0) {
            mRelativeLayoutCreening.setVisibility(View.VISIBLE);
        } else {
            mRelativeLayoutCreening.setVisibility(View.GONE);
        }
        // Every later request depends on this call, because both the statistics request and the
        // list request need the id list.
        OkHttpUtil.getids(new NetworkCallback() {
            @Override
            public void onSuccess(Object object) {
                if (object instanceof GetidsBean) {
                    GetidsBean getidsBean = (GetidsBean) object;
                    getidsBeanData = getidsBean.getData();
                    // The ids are copied into a separate list so filtering can clear dataTidsList
                    // while getidsBeanData keeps the originals for reset.
                    dataTidsList.addAll(getidsBeanData);
                    if (SpzUtils.getInt("isSale",1)==0) {
                        // map is still empty at this point, so the body carries only deptIds and
                        // isSale; the list request comes later from success, once the department
                        // tree has loaded.
                        map.put("deptIds", dataTidsList);
                        map.put("isSale", SpzUtils.getInt("isSale",0));
                        presenter.getpost("userEnterprise/getUserSpecialStatistics", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), UserSpecialStatisticsBean.class);
                    } else {
                        // Accounts without the filter load page one directly and show the
                        // bound-user count line; with no ids, nothing is requested.
                        if (dataTidsList != null&&dataTidsList.size()>0) {
                            getSpecialList(dataTidsList);
                            mTvNumberBindings.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // A failed id request ends the loading chain, since no statistics or list request
                // is sent without the ids.
                ToastUtils.show("网络错误");
            }
        });

        expertInsighDemAdapter = new ExpertInsighDemAdapter(this, R.layout.item_ai_chat_expert_insigh, null);
        mCustomRefreshRecyclerView.setAdapter(expertInsighDemAdapter);
    }

    @Override
    public void success(Object json) {
        // Two result types arrive here: statistics from initData, and list pages from
        // getSpecialList.
        if (json instanceof UserSpecialStatisticsBean) {
            UserSpecialStatisticsBean bean = (UserSpecialStatisticsBean) json;
            if (null != bean && null != bean.getData()) {
                UserSpecialStatisticsBean.DataBean userSpecialStatistics = bean.getData();
                if (null != userSpecialStatistics.getDeptCount() && userSpecialStatistics.getDeptCount().size() > 0) {
                    List<String> deptCount = userSpecialStatistics.getDeptCount();
                    String[] deptCounts = {"二级部门", "三级部门", "四级部门", "五级部门"};
                    // Capped at four because only four level labels exist.
                    int DeptCount = Math.min(deptCount.size(), 4);
                    for (int i = 0; i < DeptCount; i++) {
                        if (i < 4) {
                            // The labels are right-aligned to the last four slots, so with 2
                            // counts (i = 0, 1) the labels used are index 2 and 3; counts
                            // beyond the fourth are dropped because DeptCount is capped at 4.
                            numberStatisticsList.add(new NumberStatistics(deptCount.get(i), deptCounts[4 - DeptCount + i]));
                        }
                    }
                }
                // The user and expert counts are always appended after the department counts,
                // however many levels came back.
                int userCount = userSpecialStatistics.getUserCount();
                numberStatisticsList.add(new NumberStatistics("" + userCount, "销售代表"));
                int specialCount = userSpecialStatistics.getSpecialCount();
                numberStatisticsList.add(new NumberStatistics("" + specialCount, "管理专家"));
                numberStatisticsAdapter.setDataList(numberStatisticsList);
                // The tree is fetched only after the statistics arrive, and page one is requested
                // only once the tree exists, so the filter popup is ready by the time the list
                // shows.
                OkHttpUtil.getDeptTree(new NetworkCallback() {
                    @Override
                    public void onSuccess(Object object) {
                        if (object instanceof DeptTreeBean) {
                            DeptTreeBean deptTreeBean = (DeptTreeBean) object;
                            deptTreeBeanData = deptTreeBean.getData();
                            // The popup is created only here; until then the filter button and the
                            // chips have nothing to open.
                            departmentLevelFilterPopupWinDown = new DepartmentLevelFilterPopupWinDown(ExpertInsighDemActivity.this, deptTreeBeanData);
                            getSpecialList(dataTidsList);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        ToastUtils.show("网络错误");
                    }
                });
            }

        } else if (json instanceof SpecialListBean) {
            SpecialListBean bean = (SpecialListBean) json;
            // A non-empty page decides two things here: whether load-more stays on, and whether
            // the filtered total is shown.
            if (null!=bean&&null!=bean.getData()&&null!=bean.getData().getList()&&bean.getData().getList().size()>0){
                // A short page ends paging. With pageSize 10, a page of 7 items turns load-more
                // off; exactly 10 leaves it on, and the next, empty page turns it off in the
                // later-page branch.
                if (bean.getData().getList().size()<pageSize){
                    mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                }
                if (isScreening) {
                    // Shows the server's total for the current filter, not the size of this page.
                    mTvScreen.setText("筛选后总数："+bean.getData().getCount());
                    mTvScreen.setVisibility(View.VISIBLE);
                } else {
                    mTvScreen.setVisibility(View.GONE);
                }
            }
            // Page one covers the first load and each reload after a filter or reset; it replaces
            // the list contents and rewrites the bound-user count line.
            if (pageNum == 1) {
                if (null!=bean&&null!=bean.getData()&&null!=bean.getData().getList()&&bean.getData().getList().size()>0){
                    mCustomRefreshRecyclerView.showRecyclerView();
                    // The offset of 12 used by the spans below is the length of the fixed prefix
                    // including its trailing space, so the highlighted span starts exactly at the
                    // count.
                    String string = ("您当前账号下授权用户共 " + bean.getData().getCount() + "位");
                    SpannableString spannableString = new SpannableString(string);
                    //前12个字符设为#333333颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //人数部分设为#478BFF颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#478BFF")), 12, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //人数部分加粗
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 12, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvNumberBindings.setText(spannableString);
                }else {
                    mTvScreen.setVisibility(View.GONE);
                    mCustomRefreshRecyclerView.showEmptyView();
                    // This fixed text is 14 characters long, so the spans from 12 to 14 cover
                    // exactly the zero and its unit.
                    String s = "您当前账号下授权用户共 0位";
                    SpannableString spannableString = new SpannableString(s);
                    //前12个字符设为#333333颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //人数部分设为#478BFF颜色
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#478BFF")), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //人数部分加粗
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), 12, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mTvNumberBindings.setText(spannableString);
                }
                // This line and the one in the later-page branch skip the adapter when the
                // response has no data object.
                if (null != bean && null != bean.getData()) {
                    expertInsighDemAdapter.refreshAdapter(bean.getData().getList(), true);
                }
            } else {
                // Later pages only append; an empty page turns load-more off.
                if (null!=bean&&null!=bean.getData()&&null!=bean.getData().getList()&&bean.getData().getList().size()>0){
                }else {
                    mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                }
                // finishLoadMore is called only for later pages, because onLoadMore always raises
                // pageNum above 1 and page one never starts from the load-more control.
                mCustomRefreshRecyclerView.finishLoadMore();
                if (null != bean && null != bean.getData()) {
                    expertInsighDemAdapter.refreshAdapter(bean.getData().getList(), false);
                }
            }
        }
    }

    @Override
    public void error(String msg) {
        // A failed later page rolls pageNum back, so the next load-more asks for the same page
        // again; a failed first page is only shown as a toast.
        if (pageNum > 1) {
            pageNum--;
            mCustomRefreshRecyclerView.finishLoadMore();
        } else {
            ToastUtils.show(msg);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_academic_push) {
            JumpUtil.mNewJump(this, "https://apph5.vendor.example/newLw-h5/#/zjdcPushList?token=");
        } else if (view.getId() == R.id.tv_creening) {
            if (departmentLevelFilterPopupWinDown != null) {
                // The listener is attached each time the popup opens, which also covers the new
                // popup that reset creates.
                departmentLevelFilterPopupWinDown.setListener(this);
                new XPopup.Builder(this).popupPosition(PopupPosition.Bottom)
                        .enableDrag(false).
                        dismissOnBackPressed(false).
                        isLightStatusBar(true).
                        asCustom(departmentLevelFilterPopupWinDown)
                        .show();
            }
        }
    }

    @Override
    public void OnListener(List<ChildrenHintBean> childrenHintBeanArrayList) {
        // Replaces the current ids with the ids of the chosen departments and restarts from page
        // one.
        dataTidsList.clear();
        for (int i = 0; i < childrenHintBeanArrayList.size(); i++) {
            dataTidsList.add(Integer.valueOf(childrenHintBeanArrayList.get(i).getId()));
        }
        pageNum = 1;
        deptTreeHintAdapter.setChildrenHintBeans(childrenHintBeanArrayList);
        // While a filter is applied, the filter button is hidden and the chips in
        // mRecyclerViewCreening become the way to reopen the popup.
        mTvCreening.setVisibility(View.GONE);
        getSpecialList(dataTidsList);
        isScreening = true;
        // Load-more is turned back on because an earlier short page may have turned it off.
        mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
    }

    @Override
    public void OnResetListener() {
        pageNum = 1;
        dataTidsList.clear();
        // Restores the unfiltered ids captured in initData.
        dataTidsList.addAll(getidsBeanData);
        getSpecialList(dataTidsList);
        deptTreeHintAdapter.setChildrenHintBeans(null);
        mTvCreening.setVisibility(View.VISIBLE);
        departmentLevelFilterPopupWinDown = null;
        // A new popup built from the stored tree replaces the old one, and the filter button is
        // shown again to open it.
        departmentLevelFilterPopupWinDown = new DepartmentLevelFilterPopupWinDown(this, deptTreeBeanData);
        isScreening = false;
        mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // Only the page number changes; the current id filter is reused.
        pageNum++;
        getSpecialList(dataTidsList);
    }

    private void getSpecialList(List<Integer> deptIds) {
        // Clearing first drops any statistics keys left in the shared map.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("deptIds", deptIds);
        // The inner and outer defaults read the same key, so this sends the stored isSale value,
        // or 0 when none is stored.
        map.put("isSale", SpzUtils.getInt("isSale",SpzUtils.getInt("isSale",0)));
        // The response comes back to success as a SpecialListBean.
        presenter.getpost("userEnterprise/getSpecialList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SpecialListBean.class);
    }
}
