/*
 * Runs a journal search screen where keywords are sent to home/journalSearch through the
 * presenter, and the PeriodicalBean reply fills a paged list whose rows open
 * JournalDetailsActivity. While the keyboard is showing, each text change also posts the text to
 * home/journalSearchSuggest, and the returned suggestions appear in a second list; tapping one
 * starts a full search. The search button, the keyboard search action, a suggestion tap and the
 * impact-factor interval popup all rebuild the shared request map and reset pageNum and TYPE
 * before they ask for page 1. Scrolling to the end asks for the next page with the same keyword
 * and interval. success() either replaces or appends rows depending on TYPE, and error() rolls the
 * page counter back.
 */
package com.example.infoxmed_android.activity.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.JournalSeacherFrameAdapter;
import com.example.infoxmed_android.adapter.PeriodicalAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.bean.SearchElementBean;
import com.example.infoxmed_android.callback.KeyboardChangeListener;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.PeriodicalIfPopupWindow;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *  医学图书馆
 * */
public class MedicalLibraryActivity extends BaseActivity implements MyView , TextWatcher, View.OnClickListener {

    private ImageView ivBack;
    private EditText etSearch;
    private RecyclerView rlList;
    private LinearLayout noDataLin;
    private TextView tvSearch;
    private PeriodicalAdapter periodicalAdapter;
    /**
     * Single request body shared by every search, paging and suggestion call; each caller clears
     * it before filling it, so keys from an earlier request are not carried into the next one.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this activity as its MyView, so journal search replies come back through
     * success() and error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecyclerView searchRecyclerview;
    private JournalSeacherFrameAdapter journalSeacherFrameAdapter;
    /**
     * Page index sent to the server, starting at 1; the scroll listener raises it and every new
     * search or interval change sets it back to 1.
     */
    private int pageNum = 1;
    private int pageSize =10;
    /**
     * Keyword of the current search, reused by paging and by the interval popup so later pages
     * match the rows already on screen.
     */
    private String trim;
    /**
     * False means the next PeriodicalBean reply is a first page that replaces the list; success()
     * sets it true after a non-empty first page, so later replies are appended.
     */
    private boolean TYPE = false;
    private RelativeLayout mRelative;
    private TextView tvIfTitle;
    private TextView tvModifyInterval;
    private PeriodicalIfPopupWindow periodicalIfPopupWindow;
    /**
     * Impact-factor interval sent as docIf; set to an empty string by each fresh keyword search
     * and by clearing the popup.
     */
    private String ifValue;
    /**
     * Rows of the latest page received; success() reassigns it with each reply.
     */
    private List<PeriodicalBean.DataBean> data1 =  new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    /**
     * Position of the last visible row, refreshed on every scroll and compared with the adapter
     * count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private List<SearchElementBean.DataBean> data = new ArrayList<>();
    /**
     * True while the keyboard is hidden and false while it is shown, so afterTextChanged fetches
     * suggestions only while the keyboard is up; it starts false.
     */
    private boolean isItem = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_medical_library;
    }

    @Override
    public void initView() {
        // Keeps the keyboard closed when the screen opens and pans the window instead of resizing
        // it when the keyboard appears.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ivBack   =findViewById(R.id.iv_back);
        etSearch =findViewById(R.id.et_search);
        rlList   =findViewById(R.id.rl_list);
        noDataLin=findViewById(R.id.noDataLin);
        tvSearch =findViewById(R.id.tv_search);
        searchRecyclerview =findViewById(R.id.searchRecyclerview);
        mRelative =findViewById(R.id.relative);
        tvIfTitle =findViewById(R.id.tv_if_title);
        tvModifyInterval =findViewById(R.id.tv_modify_interval);
        // Kept as a field because the scroll listener reads findLastVisibleItemPosition from it.
        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.custom_divider);

        // 设置自定义分隔线 Drawable
        dividerItemDecoration.setDrawable(drawable);

        // 设置分隔线
        rlList.addItemDecoration(dividerItemDecoration);
        rlList.setLayoutManager(linearLayoutManager);
        tvModifyInterval.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // The activity is its own TextWatcher; only afterTextChanged does work, sending suggestion
        // requests.
        etSearch.addTextChangedListener(this);

        searchRecyclerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        journalSeacherFrameAdapter = new JournalSeacherFrameAdapter(this,data);
        searchRecyclerview.setAdapter(journalSeacherFrameAdapter);
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptiness check uses trimmed text, but the keyword sent below is read again
                // without trimming, so surrounding spaces reach the server.
                trim = etSearch.getText().toString().trim();
                if (trim.length() > 0) {
                    // Starts a first-page search: TYPE false makes success() replace the list, and
                    // no docIf key is put in the map.
                    tvIfTitle.setText("默认区间");
                    TYPE = false;
                    pageNum =1;
                    ifValue ="";
                    trim = etSearch.getText().toString();
                    map.clear();
                    map.put("keywords",trim);
                    map.put("pageNum",pageNum);
                    map.put("pageSize",pageSize);
                    DotUtile.addUserUA(MedicalLibraryActivity.this,"[APP]期刊搜索");
                    presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse(
                                    "application/json; charset=utf-8"),
                            new Gson().toJson(map)), PeriodicalBean.class);
                    // Hides the suggestion list once a full search has been sent.
                    searchRecyclerview.setVisibility(View.GONE);
                } else {
                    ToastUtils.show("请输入搜索内容");
                }
            }
        });

        // A tapped suggestion runs the same first-page search with the suggestion text as the
        // keyword, without the user-action log call the search button makes.
        journalSeacherFrameAdapter.setListener(new JournalSeacherFrameAdapter.onListener() {
            @Override
            public void OnListener(String data) {
                tvIfTitle.setText("默认区间");
                TYPE = false;
                pageNum =1;
                trim = data;
                ifValue ="";
                map.clear();
                map.put("keywords",trim);
                map.put("pageNum",pageNum);
                map.put("pageSize",pageSize);
                presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse(
                                "application/json; charset=utf-8"),
                        new Gson().toJson(map)), PeriodicalBean.class);
                searchRecyclerview.setVisibility(View.GONE);
            }
        });

        // Tracks keyboard visibility only to set isItem, which gates the suggestion requests.
        new KeyboardChangeListener(this).setKeyBoardListener(new KeyboardChangeListener.KeyBoardListener() {
            @Override
            public void onKeyboardChange(boolean isShow, int keyboardHeight) {
                if (isShow){
                    isItem = false;
                }else {
                    isItem = true;
                }
            }
        });
    }

    @Override
    public void initData() {
        initEvent();
        periodicalAdapter = new PeriodicalAdapter(this, data1);
        rlList.setAdapter(periodicalAdapter);
        // Second decoration on top of the divider drawable; it adds a 10dp gap in color_F5F7FB
        // between rows.
        rlList.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV,
                getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this,10)));
        // Tapping a row opens the details screen with the whole bean serialized under "data" and
        // its id as a string.
        periodicalAdapter.setListener(new PeriodicalAdapter.onListener() {
            @Override
            public void OnListener(int i, PeriodicalBean.DataBean data) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",data);
                bundle.putString("id",String.valueOf(data.getId()));
                IntentUtils.getIntents().Intent(MedicalLibraryActivity.this,JournalDetailsActivity.class,bundle);
            }
        });

        //加载下一页数据监听
        rlList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Requests the next page only when scrolling has stopped, the adapter's
                // isFadeTips() is false, and the last visible row is the final adapter row; for
                // example, with 10 rows and lastVisibleItem 9, 9+1 equals 10, so pageNum goes from
                // 1 to 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !periodicalAdapter.isFadeTips() && lastVisibleItem+1 == periodicalAdapter.getItemCount()){
                    pageNum++;
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so the idle check above sees the latest position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initEvent() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The input is hidden for every editor action, before the action id is checked.
                hideInput();
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(v.getText()) || !(v.getText().length() > 0)) {
                        ToastUtils.show("请输入搜索内容");
                    } else {
                        trim = v.getText().toString();
                        TYPE = false;
                        pageNum =1;
                        map.clear();
                        map.put("keywords",trim);
                        map.put("pageNum",pageNum);
                        map.put("pageSize",pageSize);
                        tvIfTitle.setText("默认区间");
                        ifValue ="";
                        presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse(
                                        "application/json; charset=utf-8"),
                                new Gson().toJson(map)), PeriodicalBean.class);

                        // Clears the suggestion list and passes it, now empty, to the adapter with
                        // the searched keyword.
                        data.clear();
                        DotUtile.addUserUA(MedicalLibraryActivity.this,"[APP]期刊搜索");
                        searchRecyclerview.setVisibility(View.GONE);
                        journalSeacherFrameAdapter.setData(data,trim);
                    }
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void success(Object data) {
        if (data!=null){
            if (data instanceof PeriodicalBean){
                // Replaces data1 with the page just received; the adapter is then told either to
                // set or to append it.
                data1 = ((PeriodicalBean)data).getData();
                if (data1!=null&&data1.size()>0){
                    rlList.setVisibility(View.VISIBLE);
                    noDataLin.setVisibility(View.GONE);
                    // A later page is appended via updateList; a first page is set whole, and TYPE
                    // turns true so the pages after it are appended.
                    if (TYPE){
                        periodicalAdapter.updateList(data1,true);
                    }else {
                        TYPE = true;
                        periodicalAdapter.setData1(data1);
                    }
                }else {
                    // Empty reply: on a later page only a toast appears and the current rows stay;
                    // on a first page the empty layout replaces the list.
                    if (TYPE){
                        ToastUtils.show("暂无更多~");
                    }else {
                        noDataLin.setVisibility(View.VISIBLE);
                        rlList.setVisibility(View.GONE);
                        ToastUtils.show("没搜到~");
                    }
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // Undoes the scroll listener's increment so the next scroll to the end asks for the same
        // page again; a failed first page leaves pageNum unchanged.
        if (TYPE && pageNum > 1){
            pageNum--;
        }
        ToastUtils.show("网络请求失败");
    }

    /**
     *  加载下一页数据
     * */
    private void updateRecyclerView() {
        // Unlike the first-page requests from the search button, the keyboard action and a
        // suggestion tap, this always sends docIf, so paging keeps the interval chosen in the
        // popup.
        map.clear();
        map.put("keywords",trim);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("docIf",ifValue);
        presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse(
                        "application/json; charset=utf-8"),
                new Gson().toJson(map)), PeriodicalBean.class);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Blank or spaces-only text empties the suggestion list and hides it without sending a
        // request.
        if (s.toString().trim().isEmpty()){
           data.clear();
           searchRecyclerview.setVisibility(View.GONE);
           journalSeacherFrameAdapter.setData(data,trim);
        }else {
            if (isItem){
                return;
            }
            // Reuses the shared map and so wipes the last search's keys; paging rebuilds every key
            // it sends, so it does not rely on what is left there.
            map.clear();
            map.put("keywords",s.toString());
            // pageSize goes as the string "10" here, and the body is posted with OkHttpUtils
            // straight to Urls.BASEURL + path, not through the presenter, so replies never reach
            // success().
            map.put("pageSize","10");
            OkHttpUtils.build()
                    .postAsync(Urls.BASEURL+"home/journalSearchSuggest",map)
                    .setCallback(new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onError(Exception e) {
                            // A failed suggestion request is only logged; the suggestion list
                            // keeps whatever it showed before.
                            Log.e("TAG", "onResponse: "+e.toString());
                        }

                        @Override
                        public void onResponse(String respose) {
                            if (respose!=null){
                                SearchElementBean searchElementBean = new Gson().fromJson(respose, SearchElementBean.class);
                                // This replaces the list object the field points to, so the
                                // adapter gets the new list through setData and not through the
                                // old reference. If the body has no data field, an empty list is
                                // used instead.
                                data = searchElementBean.getData() != null ? searchElementBean.getData() : new ArrayList<SearchElementBean.DataBean>();
                                // The adapter gets the typed text captured from this call's
                                // Editable together with the new list, and the list is then shown.
                                journalSeacherFrameAdapter.setData(data,s.toString());
                                searchRecyclerview.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case  R.id.tv_modify_interval:
                // The popup is built on the first tap and shown with show() on later taps; the
                // listener is set again on every tap, replacing the previous one.
                if (periodicalIfPopupWindow==null){
                    periodicalIfPopupWindow = new PeriodicalIfPopupWindow(this,mRelative,this);
                }else {
                    periodicalIfPopupWindow.show();
                }
                periodicalIfPopupWindow.setListener(new PeriodicalIfPopupWindow.onListener() {
                    @Override
                    public void OnListener(String data) {
                        // A chosen interval becomes both the label and docIf, and page 1 is
                        // reloaded for the current keyword with TYPE false so the list is
                        // replaced.
                        tvIfTitle.setText(data);
                        ifValue =data;
                        TYPE = false;
                        pageNum =1;
                        map.clear();
                        map.put("keywords",trim);
                        map.put("pageNum",pageNum);
                        map.put("pageSize",pageSize);
                        map.put("docIf",ifValue);
                        presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse(
                                        "application/json; charset=utf-8"),
                                new Gson().toJson(map)), PeriodicalBean.class);

                        // Qualified with the outer class because data here is the callback's
                        // String parameter, which hides the suggestion list field.
                        MedicalLibraryActivity.this.data.clear();
                        searchRecyclerview.setVisibility(View.GONE);
                        journalSeacherFrameAdapter.setData(MedicalLibraryActivity.this.data,trim);
                    }

                    @Override
                    public void OnClearListener() {
                        // Clearing the interval restores the default label and sends docIf as an
                        // empty string, the same state a fresh keyword search starts from.
                        tvIfTitle.setText("默认区间");
                        ifValue ="";
                        TYPE = false;
                        pageNum =1;
                        map.clear();
                        map.put("keywords",trim);
                        map.put("pageNum",pageNum);
                        map.put("pageSize",pageSize);
                        map.put("docIf",ifValue);
                        presenter.getpost("home/journalSearch", RequestBody.create(MediaType.parse(
                                        "application/json; charset=utf-8"),
                                new Gson().toJson(map)), PeriodicalBean.class);

                        data.clear();
                        searchRecyclerview.setVisibility(View.GONE);
                        journalSeacherFrameAdapter.setData(data,trim);
                    }
                });
                break;
        }
    }
}
