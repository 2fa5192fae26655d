/*
 * Bottom sheet for looking up MeSH terms. Edits to the search field, the keyboard search action
 * and the search button each reset paging to 1 and send a keyword query through the presenter,
 * which answers through success or error. Results replace the list on page one and are appended on
 * later pages, which come from load-more. pageNum and keyWords are shared between these triggers
 * and the callbacks. Tapping a result saves the typed text to history, passes the tagged term to
 * the listener and closes the sheet. An empty field shows the saved history instead.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.MeshSearchRelevantAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.home.search.HistorySearchView;
import com.example.infoxmed_android.weight.searchhistory.utils.SearchHistoryUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yf.module_data.home.ai.MeshSearchRelevantBean;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MesHSearchPopupWinDown extends BottomPopupView implements HistorySearchView.OnListener, MyView {

    private FrameLayout mHistoricalSearchView;
    private RefreshLayout mRmartRefreshLayout;
    private RecyclerView mRecyclerView;
    private EditText mEtSearch;
    private TextView mTvNoRecordYet;
    private MeshSearchRelevantAdapter meshSearchRelevantAdapter;
    /**
     * Request parameters, reused and cleared on every getData call so that no key from an earlier
     * query survives.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this as its view, so responses come back through success and error below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Page being requested: 1 means a fresh query, and higher values come only from load-more.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Last non-empty query, which load-more reuses; clearing the field leaves it at its old value.
     */
    private String keyWords;
    /**
     * While null, tapping a result does nothing: no history save, no callback, no dismiss.
     */
    private onListener listener;

    public MesHSearchPopupWinDown(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mHistoricalSearchView = findViewById(R.id.historical_searches);
        mRmartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        mRecyclerView = findViewById(R.id.recyclerView);
        mEtSearch = findViewById(R.id.et_search);
        TextView mTvSearch = findViewById(R.id.tv_search);
        mTvNoRecordYet = findViewById(R.id.tv_no_record_yet);
        ImageView mIvmEtDel = findViewById(R.id.iv_et_del);

        // Pull-to-refresh is off, so only load-more at the bottom fetches further pages.
        mRmartRefreshLayout.setEnableRefresh(false);

        ItemDecorationPowerful mItemDecorationPowerful = new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_F5F7FB), ConvertUtils.dp2px(1));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(mItemDecorationPowerful);
        meshSearchRelevantAdapter = new MeshSearchRelevantAdapter(null, new Function1<MeshSearchRelevantBean.DataBean, Unit>() {
            @Override
            public Unit invoke(MeshSearchRelevantBean.DataBean dataBean) {
                if (MesHSearchPopupWinDown.this.listener != null) {
                    // Saves what was typed in the field, not the term that was tapped.
                    SearchHistoryUtils.saveSearchHistory(mEtSearch.getText().toString(), getContext(), SearchHistoryUtils.AI_MESH_SEARCH);
                    // A tapped term such as Asthma reaches the listener as Asthma[mesh].
                    MesHSearchPopupWinDown.this.listener.OnListener(dataBean.getTerm() + "[mesh]");
                    dismiss();
                }
                return null;
            }
        });
        mRecyclerView.setAdapter(meshSearchRelevantAdapter);

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, so each keystroke resets to page 1 and sends a new request.
                if (!StringUtils.isEmpty(s.toString())) {
                    pageNum = 1;
                    keyWords = s.toString();
                    getData(s.toString());
                    mIvmEtDel.setVisibility(View.VISIBLE);
                } else {
                    // Emptying the field, which the clear icon also does, drops the results and
                    // brings history back without any request.
                    meshSearchRelevantAdapter.setData(null);
                    mHistoricalSearchView.setVisibility(View.VISIBLE);
                    mIvmEtDel.setVisibility(View.GONE);
                }
            }
        });
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Unlike the search button, this path does not check for empty text and does not
                // save the query to history.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNum = 1;
                    keyWords = mEtSearch.getText().toString();
                    getData(mEtSearch.getText().toString());
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm != null) {

                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    }
                    return true;
                }

                return false;

            }

        });

        mIvmEtDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtSearch.setText("");
            }
        });

        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a toast asking for input; nothing is sent or saved.
                if (StringUtils.isEmpty(mEtSearch.getText().toString())) {
                    ToastUtils.showShort("请输入搜索内容");
                } else {
                    pageNum = 1;
                    keyWords = mEtSearch.getText().toString();
                    getData(mEtSearch.getText().toString());


                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm != null) {

                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    }
                    // History is saved once the request is sent, not when it succeeds.
                    SearchHistoryUtils.saveSearchHistory(mEtSearch.getText().toString(), getContext(), SearchHistoryUtils.AI_MESH_SEARCH);
                }
            }
        });

        mRmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before requesting. error steps pageNum back, so a failed page can be
                // asked for again.
                pageNum++;
                getData(keyWords);
            }
        });
        UpdateSearchHistory();
    }

    private void UpdateSearchHistory() {
        // Rebuilds the history view whenever stored entries exist; removeAllViews keeps repeated
        // calls from stacking copies in the container.
        if (SearchHistoryUtils.getSearchHistory(getContext(), SearchHistoryUtils.AI_MESH_SEARCH).size() > 0) {
            HistorySearchView historySearchView = new HistorySearchView(getContext(), SearchHistoryUtils.AI_MESH_SEARCH);
            historySearchView.mOnListener(this);
            mHistoricalSearchView.removeAllViews();
            mHistoricalSearchView.addView(historySearchView);
            mTvNoRecordYet.setVisibility(View.GONE);
        } else {
            mTvNoRecordYet.setVisibility(View.VISIBLE);
            mHistoricalSearchView.removeAllViews();
        }
    }

    @Override
    public void onHistorySearchClear() {
        // Clearing storage first lets UpdateSearchHistory find an empty list and show the
        // no-record text.
        SearchHistoryUtils.clearAllSearchHistory(getContext(), SearchHistoryUtils.AI_MESH_SEARCH);
        UpdateSearchHistory();

    }

    @Override
    public void onHistorySearchContent(String str) {
        // Setting the text fires the watcher, which starts a search for that entry; the cursor is
        // then moved to the end.
        mEtSearch.setText(str);
        mEtSearch.setSelection(mEtSearch.getText().toString().length());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_mesh_search;
    }

    @Override
    protected int getPopupHeight() {
        // Three quarters of the screen height, for example 1800 px on a 2400 px screen.
        return ScreenUtils.getScreenHeight() * 3 / 4;
    }

    @Override
    public void success(Object data) {
        // Responses of any other type are ignored.
        if (data instanceof MeshSearchRelevantBean) {
            MeshSearchRelevantBean meshSearchRelevantBean = (MeshSearchRelevantBean) data;
            // Page one replaces the list. History is hidden only when results came back, and an
            // empty result shows it again.
            if (pageNum == 1) {
                meshSearchRelevantAdapter.setData(meshSearchRelevantBean.getData());
                if (meshSearchRelevantBean != null && meshSearchRelevantBean.getData().size() > 0) {
                    mHistoricalSearchView.setVisibility(View.GONE);
                } else {
                    mHistoricalSearchView.setVisibility(View.VISIBLE);
                }
            } else {
                // Later pages are appended and the load-more spinner is stopped; an empty page
                // leaves the list as is and shows a no-more toast.
                mRmartRefreshLayout.finishLoadMore(true);
                meshSearchRelevantAdapter.addData(meshSearchRelevantBean.getData());
                if (meshSearchRelevantBean == null || meshSearchRelevantBean.getData().size() <= 0) {
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // Only load-more failures are handled. pageNum goes back, for example from 3 to 2, so the
        // next load-more asks for page 3 again. A failed first page changes nothing on screen.
        if (pageNum > 1) {
            pageNum--;
            mRmartRefreshLayout.finishLoadMore(true);
            ToastUtils.showShort(error);
        }
    }

    private void getData(String key) {
        // Posts the map as a JSON body with the keys pageNum, pageSize and keywords, for example
        // page 1, size 20 and the typed text.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("keywords", key);
        presenter.getpost("home/mesh/getSearchWords", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)), MeshSearchRelevantBean.class);
    }

    /**
     * Needed before a result is tapped, since taps are ignored while no listener is set.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(String type);
    }
}
