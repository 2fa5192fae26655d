/*
 * Searches journals by keyword, with an optional interval filter chosen in a popup and sent as
 * docIf, and shows pages of twenty in a list; tapping a row opens that journal's details. loadData
 * requests page one and then sets up the adapter, the scroll listener and the row-click handler.
 * pageNum is shared by the scroll listener, the popup handlers, success and error. Choosing or
 * clearing an interval resets paging to page one, empties and hides the list, and posts again with
 * docIf. When scrolling stops on the last row, the next page is requested unless the adapter
 * reports isFadeTips. success then replaces the rows for page one and appends them for later
 * pages.
 */
package com.example.infoxmed_android.fragment.search;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.adapter.PeriodicalAdapter;
import com.example.infoxmed_android.adapter.PharmacopoeiaSearchAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.loading.LoadingPopupManager;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.popupwindow.PeriodicalIfPopupWindow;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PharmacopoeiaSearchFragment extends BasesFragment implements MyView {
    /**
     * Request body fields. Every request path clears and refills them, so no stale key survives
     * between requests.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayoutManager linearLayoutManager;
    /**
     * One-based page index. It is reset to 1 by the popup handlers, raised by the scroll listener
     * and lowered by error.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private LinearLayout noDataLin;
    private RecyclerView recycleview;
    private String trim;
    private PharmacopoeiaSearchAdapter periodicalAdapter;
    /**
     * Holds the latest reply's rows. success replaces it, and the popup handlers clear it before a
     * new filtered search.
     */
    private List<PeriodicalBean.DataBean> data1 = new ArrayList<>();
    private boolean TYPE = false;
    private TextView tvModifyInterval;
    private RelativeLayout mdaRelative;
    private PeriodicalIfPopupWindow periodicalIfPopupWindow;
    /**
     * Null until the popup is used, so page requests omit docIf. Choosing an interval sets it to
     * that name, and clearing sets it to an empty string, which is then sent.
     */
    private String ifValue;
    private TextView tvIfTitle;
    private LoadingPopupManager loadingDialog;
    /**
     * Adapter position of the last visible row, refreshed on each scroll and compared with the
     * item count when scrolling stops.
     */
    private int lastVisibleItem = 0;

    public static PharmacopoeiaSearchFragment newInstance(String trim) {
        Bundle args = new Bundle();
        args.putString("trim", trim);
        PharmacopoeiaSearchFragment fragment = new PharmacopoeiaSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.pharmacopoeia_search_layout;
    }

    @Override
    public void initViews(View view) {
        recycleview = view.findViewById(R.id.recycleview);
        noDataLin = view.findViewById(R.id.noDataLin);
        tvModifyInterval = view.findViewById(R.id.tv_modify_interval);
        mdaRelative = view.findViewById(R.id.relative);
        tvIfTitle = view.findViewById(R.id.tv_if_title);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycleview.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        recycleview.addItemDecoration(itemDecoration);
        loadingDialog = new LoadingPopupManager(getActivity());
        tvModifyInterval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first click builds the popup, and later clicks call show on the same
                // instance. The listener is set again on every click, replacing the previous one.
                if (periodicalIfPopupWindow == null) {
                    periodicalIfPopupWindow = new PeriodicalIfPopupWindow(getActivity(), mdaRelative, getActivity());
                } else {
                    periodicalIfPopupWindow.show();
                }
                periodicalIfPopupWindow.setListener(new PeriodicalIfPopupWindow.onListener() {
                    @Override
                    public void OnListener(String name) {
                        // A chosen interval starts a fresh search from page one with docIf set to
                        // the chosen name.
                        tvIfTitle.setText(name);
                        ifValue = name;
                        TYPE = false;
                        pageNum = 1;
                        map.clear();
                        map.put("keywords", trim);
                        map.put("pageNum", pageNum);
                        map.put("pageSize", pageSize);
                        map.put("docIf", ifValue);
                        presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PeriodicalBean.class);
                        // The old rows are dropped and the list is hidden until the reply arrives.
                        // success shows it again if page one is non-empty.
                        data1.clear();
                        recycleview.setVisibility(View.GONE);
                        periodicalAdapter.setData1(data1, trim);
                    }

                    @Override
                    public void OnClearListener() {
                        // Clearing restores the default title and searches again from page one,
                        // sending docIf as an empty string rather than leaving it out.
                        tvIfTitle.setText("默认区间");
                        ifValue = "";
                        TYPE = false;
                        pageNum = 1;
                        map.clear();
                        map.put("keywords", trim);
                        map.put("pageNum", pageNum);
                        map.put("pageSize", pageSize);
                        map.put("docIf", ifValue);
                        presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PeriodicalBean.class);
                        data1.clear();
                        recycleview.setVisibility(View.GONE);
                        periodicalAdapter.setData1(data1, trim);
                    }
                });
            }
        });

    }

    @Override
    public void loadData() {
        trim = getArguments().getString("trim");
        // Requests page one. The adapter, scroll listener and row-click handler are set up after
        // the request is sent, and the loading popup shown last is dismissed in success or error.
        updateRecyclerView();
        periodicalAdapter = new PharmacopoeiaSearchAdapter(getActivity(), data1);
        recycleview.setAdapter(periodicalAdapter);
        initUpdata();
        periodicalAdapter.setListener(new PeriodicalAdapter.onListener() {
            @Override
            public void OnListener(int position, PeriodicalBean.DataBean dataBean) {
                // Marks the journal as clicked and redraws only that row. It then opens
                // JournalDetailsActivity with the whole bean and its id as a string.
                dataBean.setClick(true);
                periodicalAdapter.notifyItemChanged(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataBean);
                bundle.putString("id", String.valueOf(dataBean.getId()));
                IntentUtils.getIntents().Intent(getActivity(), JournalDetailsActivity.class, bundle);
            }
        });
        loadingDialog.showLoadingPopup(0);
    }

    @Override
    public void error(String error) {
        loadingDialog.dismissLoadingPopup();
        // Only a later page is rolled back. For example, if page 4 fails, pageNum returns to 3, so
        // the next scroll to the bottom requests page 4 again.
        if (pageNum > 1) {
            pageNum--;
        }
    }

    @Override
    public void success(Object o) {
        loadingDialog.dismissLoadingPopup();
        if (o instanceof PeriodicalBean) {
            PeriodicalBean periodicalBean = (PeriodicalBean) o;
            // A null reply list becomes an empty one, so each branch below only has to test for
            // emptiness.
            data1 = periodicalBean.getData() != null ? periodicalBean.getData() : new ArrayList<>();
            // Page one replaces the adapter's rows through setData1; later pages go through
            // updateList.
            if (pageNum == 1) {
                if (data1 != null && !data1.isEmpty()) {
                    periodicalAdapter.setData1(data1, trim);
                    noDataLin.setVisibility(View.GONE);
                    recycleview.setVisibility(View.VISIBLE);
                } else {
                    // The list is not re-shown here. After a popup search, it stays hidden behind
                    // the no-data view.
                    noDataLin.setVisibility(View.VISIBLE);
                }
            } else {
                if (data1 != null && !data1.isEmpty()) {
                    periodicalAdapter.updateList(data1, trim);
                } else {
                    // An empty later page only shows a toast, and pageNum stays at the page just
                    // requested.
                    ToastUtils.show("没搜到~");
                }
            }

        }
    }

    /**
     * Posts the page currently held in pageNum. Load-more raises it first, and loadData sends page
     * 1.
     */
    private void updateRecyclerView() {
        // Sends keyword and page, plus docIf once an interval has been chosen or cleared in the
        // popup, so pages loaded by scrolling keep the same filter.
        map.clear();
        map.put("keywords", trim);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (ifValue != null) {
            map.put("docIf", ifValue);
        }
        presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PeriodicalBean.class);
    }

    private void initUpdata() {
        recycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 滚动停止 + 判断当前屏幕显示最后一条
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !periodicalAdapter.isFadeTips() &&
                        lastVisibleItem + 1 == periodicalAdapter.getItemCount()) {
                    //加载更多数据...
                    pageNum++;
                    // Reached when the last row is visible and the adapter does not report
                    // isFadeTips. For example, with 20 rows, position 19 gives 19 + 1 == 20, and
                    // page 2 is requested.
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Refreshed on every scroll so the idle check above compares against the current
                // last visible row.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

}
