/*
 * Shows a paged list of experts, filtered by department, for the enterprise id passed in the
 * launching intent. initData chains two requests: first the full department id list, then the
 * department tree, which builds the filter popup and triggers the first page. Every page request
 * goes through getSpecialList, and the presenter reports back through success() and error(). The
 * filter popup calls OnListener with the chosen departments or OnResetListener to go back to all
 * ids. Both reset pageNum to 1 and reload. Load-more increments pageNum and asks for the next page
 * with the same ids.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.DeptTreeHintAdapter;
import com.example.infoxmed_android.adapter.home.chat.ExpertInsighDemAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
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
import com.yf.module_data.home.ai.expert_insight.SpecialListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ListExpertsActivity extends BaseActivity implements MyView, View.OnClickListener, DepartmentLevelFilterPopupWinDown.onListener, CustomRefreshRecyclerView.OnLoadMoreListener {
    /**
     * Shared request map, cleared and refilled on every call to getSpecialList, so no key from an
     * earlier page or filter carries over.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    /**
     * One-based page index. With pageSize it decides in success() when the last page has arrived.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private ExpertInsighDemAdapter expertInsighDemAdapter;
    private String eid;
    //筛选
    private List<DeptTreeBean.DataBean> deptTreeBeanData;
    private RelativeLayout mRelativeLayoutCreening;
    private TextView mTvCreening;
    private RecyclerView mRecyclerViewCreening;
    private DeptTreeHintAdapter deptTreeHintAdapter;
    private DepartmentLevelFilterPopupWinDown departmentLevelFilterPopupWinDown;
    /**
     * Full, unfiltered id list from getids, kept apart from dataTidsList so that OnResetListener
     * can restore it.
     */
    private List<Integer> getidsBeanData;//获取tids

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("专家列表")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // getStringExtra returns null when the caller passed no "eid", and that null goes into
        // every request as it is.
        eid = getIntent().getStringExtra("eid");
        mRelativeLayoutCreening = findViewById(R.id.relativeLayoutCreening);
        mTvCreening = findViewById(R.id.tv_creening);
        mRecyclerViewCreening = findViewById(R.id.recyclerViewCreening);
        mCustomRefreshRecyclerView = findViewById(R.id.customRefreshRecyclerView);
        mCustomRefreshRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_00FFFFFF), PixelUtil.dip2px(this, 10));
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);

        mRecyclerViewCreening.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The chip row starts empty and only gets data once OnListener passes in the selected
        // departments.
        deptTreeHintAdapter = new DeptTreeHintAdapter(null, this);
        mRecyclerViewCreening.setAdapter(deptTreeHintAdapter);
        deptTreeHintAdapter.setListener(new DeptTreeHintAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                //科室筛选
                if (departmentLevelFilterPopupWinDown == null) {
                    return;
                }
                new XPopup.Builder(ListExpertsActivity.this).popupPosition(PopupPosition.Bottom).enableDrag(false).dismissOnBackPressed(false)
                        .isLightStatusBar(true).asCustom(departmentLevelFilterPopupWinDown).show();
            }
        });

        mTvCreening.setOnClickListener(this);
    }


    @Override
    public void initData() {
        // The stored flag defaults to 1 here, so when nothing is stored the filter bar is hidden.
        if (SpzUtils.getInt("isSale", 1) == 0) {
            //是统一筛选
            mRelativeLayoutCreening.setVisibility(View.VISIBLE);
        } else {
            //其他筛选
            mRelativeLayoutCreening.setVisibility(View.GONE);
        }
        OkHttpUtil.getids(new NetworkCallback() {
            @Override
            public void onSuccess(Object data) {
                if (data instanceof GetidsBean) {
                    GetidsBean bean = (GetidsBean) data;
                    getidsBeanData = bean.getData();
                    // The ids are copied into the working list that is sent with each request,
                    // while getidsBeanData keeps the original.
                    dataTidsList.addAll(getidsBeanData);
                    // The dept tree request is chained inside the tids callback, so the first page
                    // is requested only after both calls succeed. If either fails, the failure is
                    // shown, and the list is not loaded and the filter popup stays null.
                    OkHttpUtil.getDeptTree(new NetworkCallback() {
                        @Override
                        public void onSuccess(Object data) {
                            if (data instanceof DeptTreeBean) {
                                DeptTreeBean bean = (DeptTreeBean) data;
                                deptTreeBeanData = bean.getData();
                                departmentLevelFilterPopupWinDown = new DepartmentLevelFilterPopupWinDown(ListExpertsActivity.this, deptTreeBeanData);
                                getSpecialList(dataTidsList);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            ToastUtils.show("网络错误");
                        }
                    });
                }
            }

            @Override
            public void onError(Exception e) {
                ToastUtils.show("网络错误");
            }
        });
        // The adapter is attached straight away with no items, before either async request
        // returns.
        expertInsighDemAdapter = new ExpertInsighDemAdapter(this, R.layout.item_ai_chat_expert_insigh, null, true);
        mCustomRefreshRecyclerView.setAdapter(expertInsighDemAdapter);

    }

    @Override
    public void error(String error) {
        // Past the first page, the failed increment from onLoadMore is undone and the load-more
        // spinner is stopped without a toast. On the first page only the error message is shown.
        if (pageNum > 1) {
            pageNum--;
            mCustomRefreshRecyclerView.finishLoadMore();
        } else {
            ToastUtils.show(error);
        }
    }

    @Override
    public void OnListener(List<ChildrenHintBean> childrenHintBeanArrayList) {
        // The working id list is replaced by the ids of the chosen departments, and the listing
        // starts again from page 1.
        dataTidsList.clear();
        //请求全部重置
        for (int i = 0; i < childrenHintBeanArrayList.size(); i++) {
            // Each child id is parsed into an Integer, because deptIds is sent as a list of
            // numbers.
            dataTidsList.add(Integer.valueOf(childrenHintBeanArrayList.get(i).getId()));
        }
        pageNum = 1;
        deptTreeHintAdapter.setChildrenHintBeans(childrenHintBeanArrayList);
        mTvCreening.setVisibility(View.GONE);
        getSpecialList(dataTidsList);
        // Load-more is turned back on because an earlier short or empty page may have turned it
        // off.
        mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
    }

    @Override
    public void OnResetListener() {
        pageNum = 1;
        dataTidsList.clear();
        // Puts back every id from getids, which undoes any department selection.
        dataTidsList.addAll(getidsBeanData);
        getSpecialList(dataTidsList);
        deptTreeHintAdapter.setChildrenHintBeans(null);
        mTvCreening.setVisibility(View.VISIBLE);
        departmentLevelFilterPopupWinDown =null;
        // A new popup is built from the same tree in place of the old one. onClick attaches the
        // listener to it the next time it is opened.
        departmentLevelFilterPopupWinDown = new DepartmentLevelFilterPopupWinDown(ListExpertsActivity.this, deptTreeBeanData);
        mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
    }

    @Override
    public void onLoadMore() {
        // The page count goes up before the request. A failed request is rolled back in error(), so
        // the next load-more asks for that page again.
        pageNum++;
        getSpecialList(dataTidsList);
    }

    @Override
    public void success(Object data) {
        if (data instanceof SpecialListBean) {
            SpecialListBean bean = (SpecialListBean) data;
            // A non-empty page shorter than pageSize is taken as the last page. With pageSize 10,
            // a page of 7 turns load-more off. A full page of 10 leaves it on, and the next, empty
            // page turns it off below.
            if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0 && bean.getData().getList().size() < pageSize) {
                mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
            }

            if (pageNum == 1) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    mCustomRefreshRecyclerView.showRecyclerView();
                }

                // Page 1 passes true and later pages pass false, so a new filter or a reset
                // reloads the list from its first page.
                expertInsighDemAdapter.refreshAdapter(bean.getData().getList(), true);
            } else {
                // Later pages that come back empty or null also turn load-more off.
                if (bean == null || bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().size() <= 0) {
                    mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                }
                mCustomRefreshRecyclerView.finishLoadMore();
                if (bean.getData() != null) {
                    expertInsighDemAdapter.refreshAdapter(bean.getData().getList(), false);
                }
            }
        }
    }

    /**
     * Department ids sent as deptIds on every page request. The filter and reset callbacks change
     * it.
     */
    private List<Integer> dataTidsList = new ArrayList<>();

    private void getSpecialList(List<Integer> integers) {
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("eid", eid);
        map.put("deptIds", integers);
        // The nested lookup gives a default of 0 when nothing is stored, while the visibility
        // check in initData uses 1.
        map.put("isSale", SpzUtils.getInt("isSale", SpzUtils.getInt("isSale", 0)));
        // The map is serialised with org.json, so the deptIds list becomes a JSON array. The
        // result comes back as SpecialListBean through success(), or as a message through error().
        presenter.getpost("userEnterprise/getSpecialList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SpecialListBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_list_experts;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_creening) {
            if (departmentLevelFilterPopupWinDown == null) {
                return;
            }
            // The activity is set as the listener each time before the popup opens, so a popup
            // rebuilt by OnResetListener also reports back.
            departmentLevelFilterPopupWinDown.setListener(this);
            new XPopup.Builder(this).popupPosition(PopupPosition.Bottom).enableDrag(false).dismissOnBackPressed(false)
                    .isLightStatusBar(true).asCustom(departmentLevelFilterPopupWinDown).show();
        }
    }
}
