/*
 * Lets the user pick a hospital from a server-side list, paged 20 rows at a time, either as the
 * full list or as a keyword search driven by the input field. The isSave extra, which is treated
 * as true when absent, decides what a pick does. In save mode the pick is written to the profile
 * through the presenter and cached locally. Otherwise it is returned to the caller. pageNum,
 * isSearch and isFirst are shared by the text watcher, the buttons and the load-more handler, and
 * success() reads them to decide whether a page replaces or extends the adapter's rows. The add
 * entry opens AddHospitalActivity, whose result is passed back only outside save mode.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.HospitalAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.HospitalBeans;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class HospitalActivity extends BaseActivity implements View.OnClickListener, MyView {
    private RecyclerView recycleview;
    private LinearLayout mAddHospital;
    private EditText editText;
    /**
     * One-based page index. Load-more increases it, and it is reset to 1 whenever the query or
     * mode changes.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Shared request body. Each request path clears it first, so keywords or profile keys from one
     * call do not leak into another endpoint.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Chooses which endpoint load-more calls and whether success() uses the adapter's search
     * methods or its list methods.
     */
    private boolean isSearch = false;
    private boolean isClearing = false;
    private RefreshLayout mRefreshLayout;
    /**
     * While true, the next page received replaces the adapter's rows instead of being appended.
     */
    private boolean isFirst = true;
    private HospitalAdapter hospitalAdapter;
    /**
     * Holds only the latest page received; each reply replaces it.
     */
    private List<HospitalBeans.Data> data1 = new ArrayList<>();
    private String hospitaName;
    private LinearLayout noDataLin;

    @Override
    public int intiLayout() {
        return R.layout.activity_hospital;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("所属医院").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editText = findViewById(R.id.et_nick_name);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so paging happens only through load-more.
        mRefreshLayout.setEnableRefresh(false);
        recycleview = findViewById(R.id.recycleview);
        mAddHospital = findViewById(R.id.add_hospital);
        noDataLin = findViewById(R.id.noDataLin);

        TextView search = findViewById(R.id.tv_search);
        search.setOnClickListener(this);
        mAddHospital.setOnClickListener(this);
        recycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Each text change restarts paging at page 1: non-empty text switches to keyword
            // search, and empty text goes back to the full list. isSearch is reset on empty
            // text, so later pages use the full list endpoint.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (isClearing) {
                    return;
                }
                if (charSequence.toString() != null && !charSequence.toString().isEmpty()) {
                    pageNum = 1;
                    isSearch = true;
                    isFirst = true;
                    map.clear();
                    // Load-more is turned back on because a short page from the previous query may
                    // have turned it off.
                    mRefreshLayout.setEnableLoadMore(true);
                    map.put("pageNum", pageNum);
                    map.put("pageSize", pageSize);
                    map.put("keywords", charSequence.toString());
                    presenter.getpost("system/searchLibHospital", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))
                            , HospitalBeans.class);
                } else {
                    pageNum = 1;
                    isSearch = false;
                    isFirst = true;
                    map.clear();
                    mRefreshLayout.setEnableLoadMore(true);
                    map.put("pageNum", pageNum);
                    map.put("pageSize", pageSize);
                    presenter.getpost("system/getLibHospitalList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))
                            , HospitalBeans.class);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard search action only hides the keyboard when there is text, because
                // the watcher has already requested results. Returning true consumes the action in
                // both cases.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (textView.getText().toString() != null && !textView.getText().toString().isEmpty()) {
                        hideInput();
                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The adapter starts with the empty list, so the RecyclerView has an adapter before the
        // first reply arrives.
        hospitalAdapter = new HospitalAdapter(this, data1);
        recycleview.setAdapter(hospitalAdapter);

        hospitalAdapter.setListener(new HospitalAdapter.onListener() {
            @Override
            public void OnListener(String Hospital) {
                // A missing isSave extra counts as save mode. Only an explicit false returns the
                // pick straight to the caller.
                if (!getIntent().getBooleanExtra("isSave", true)) {
                    Intent intent = getIntent();
                    intent.putExtra("hospital", Hospital);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The name is kept until the changeProfile reply arrives, so that success()
                    // can cache it.
                    hospitaName = Hospital;
                    map.clear();
                    map.put("key", "hospital");
                    map.put("value", Hospital);
                    presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))
                            , SuccesBean.class);
                }
            }
        });
        // The first page of the full list; the reply goes through the non-search branch of
        // success().
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("system/getLibHospitalList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))
                , HospitalBeans.class);
        // The load-more listener is attached after the first request is sent.
        initRefresh();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_search) {
            if (editText.getText().toString() != null && !editText.getText().toString().isEmpty()) {
                // The watcher is skipped while the text is cleared here, so only this button
                // requests page 1 of the full list.
                isClearing = true;
                editText.setText("");
                isClearing = false;
                pageNum = 1;
                isSearch = false;
                isFirst = true;
                map.clear();
                mRefreshLayout.setEnableLoadMore(true);
                map.put("pageNum", pageNum);
                map.put("pageSize", pageSize);
                presenter.getpost("system/getLibHospitalList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))
                        , HospitalBeans.class);
            } else {
                ToastUtils.show("请输入搜索内容");
            }
        } else if (id == R.id.add_hospital) {
            // Request code 1 is the one that onActivityResult checks for.
            startActivityForResult(AddHospitalActivity.class, null, 1);
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof SuccesBean) {
            // Code 0 caches the name under "hospital" and returns RESULT_OK with the launching
            // intent. Other codes keep the screen open without any message.
            if (((SuccesBean) o).getCode() == 0) {
                SpzUtils.putString("hospital", hospitaName);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        } else if (o instanceof HospitalBeans) {
            data1 = ((HospitalBeans) o).getData();
            // A null page, or one shorter than pageSize, means there are no more rows. For
            // example, 13 rows with pageSize 20 turns load-more off.
            if (data1 == null || (data1 != null && data1.size() < pageSize)) {
                mRefreshLayout.setEnableLoadMore(false);
            }

            // A page with rows shows the list and hides both the no-data panel and the add entry,
            // until the checks below show the entry again.
            if (data1 != null && data1.size() > 0) {
                noDataLin.setVisibility(View.GONE);
                recycleview.setVisibility(View.VISIBLE);
                mAddHospital.setVisibility(View.GONE);
                if (isSearch) {
                    // In search mode, isFirst is only cleared by initSearchLoad. So the first
                    // search page replaces the rows, and later pages append them. The current
                    // input text is passed along with the rows.
                    if (isFirst) {
                        hospitalAdapter.setSearchList(data1, editText.getText().toString());
                    } else {
                        hospitalAdapter.addSearchList(data1, editText.getText().toString());
                    }
                } else {
                    // In list mode, the first page clears isFirst here, so later pages are
                    // appended.
                    if (isFirst) {
                        hospitalAdapter.setList(data1);
                        isFirst = false;
                    } else {
                        hospitalAdapter.addList(data1);
                    }
                }

                // In pick mode, a short last page also shows the add entry, so a hospital that is
                // missing from the list can still be added.
                if (data1.size() < pageSize) {
                    if (!getIntent().getBooleanExtra("isSave", true)) {
                        mAddHospital.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // An empty page in pick mode hides the list and offers the add entry. In save
                // mode, the no-data panel appears only when the first page of a search is empty,
                // so an empty later page leaves the earlier rows showing.
                if (!getIntent().getBooleanExtra("isSave", true)) {
                    recycleview.setVisibility(View.GONE);
                    mAddHospital.setVisibility(View.VISIBLE);
                } else {
                    if (isSearch && isFirst) {
                        noDataLin.setVisibility(View.VISIBLE);
                        recycleview.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    /**
     * Failures are ignored, and the load-more spinner has already been stopped by the handler.
     */
    @Override
    public void error(String error) {

    }

    private void initRefresh() {
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is sent through the handler as message 1; handleMessage does not look
                // at which message arrived.
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    // Loads the next page when the list is pulled up
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After page 1, a pull-up requests page 2. The spinner is stopped before the request
            // goes out, so it does not wait for the reply.
            pageNum++;
            mRefreshLayout.finishLoadMore(true);
            initSearchLoad();

        }
    };

    private void initSearchLoad() {
        // isFirst is cleared so that this page is appended to the current rows.
        isFirst = false;
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        if (isSearch) {
            // In search mode, the current input text is resent as keywords with the new page
            // number. This body is built with JSONObject and the list body with Gson, and both
            // carry the same fields.
            map.put("keywords", editText.getText().toString());
            presenter.getpost("system/searchLibHospital", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)))
                    , HospitalBeans.class);
        } else {
            presenter.getpost("system/getLibHospitalList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map))
                    , HospitalBeans.class);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 with data is used. In save mode, the added hospital is
        // ignored and the screen stays open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    String hospital = data.getStringExtra("hospital");
                    if (!getIntent().getBooleanExtra("isSave", true)) {
                        Intent intent = getIntent();
                        intent.putExtra("hospital", hospital);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        }
    }
}
