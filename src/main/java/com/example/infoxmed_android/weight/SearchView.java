/*
 * A search panel keeps a keyword history in a local SQLite "records" table and shows remote search
 * results under four category tabs. A keyword is submitted in one of two ways: the keyboard search
 * action, which also stores the keyword in the table, or a tap on a history chip. Either way the
 * code builds a JSON body from the shared map and posts it through MyPresenterImpl, which calls
 * back into success or error. Tab clicks go through initLoad, and load-more goes through a delayed
 * mHandler message; both pick the endpoint and response bean from CATEGORY_TPE. The paging state
 * (PAGE_NUM, FIRST_TYPE, CATEGORY_TPE, content, map) is shared by all these paths, so each entry
 * point resets it before it asks for page 1.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.AllFdfAdapter;
import com.example.infoxmed_android.adapter.LiveMeetingAdapter;
import com.example.infoxmed_android.adapter.MeetingAdapter;
import com.example.infoxmed_android.adapter.SearchResultAdapter;
import com.example.infoxmed_android.adapter.home.chat.AiChatVideoAdapter;
import com.example.infoxmed_android.bean.MeetingListBean;
import com.example.infoxmed_android.bean.MeetingNoticeBean;
import com.example.infoxmed_android.bean.RecentNewBean;
import com.example.infoxmed_android.bean.SearchBean;
import com.example.infoxmed_android.callback.bCallBack;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.sqlite.RecordSQLiteOpenHelper;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 学院搜索
 */
public class SearchView extends LinearLayout implements MyView, View.OnClickListener {
    /**
     * Opens the records table for every query, insert and delete; the queries read its id and name
     * columns.
     */
    private RecordSQLiteOpenHelper helper;
    private EditText et_search;
    private ImageView iv_back,tv_clear;
    /**
     * History keywords shown as chips through searchResultAdapter. queryData only appends names
     * that are not already present, and only deleteData empties it.
     */
    private List<String> list = new ArrayList<>();
    private SearchResultAdapter searchResultAdapter;
    /**
     * Holds the writable handle opened by insertData and deleteData; each of them closes it right
     * after its single statement.
     */
    private SQLiteDatabase db;
    /**
     * Comes from index 3 of the Search_View styleable. The one-argument constructor never calls
     * initAttrs, so there it stays null.
     */
    private String textHintSearch;
    private TextView tv_nosearch;
    private RecyclerView listView;
    private Context context;
    private bCallBack bCallBack;
    /**
     * Shared request parameters. initLoad and the load-more handler clear it before filling it,
     * while the two submit paths only overwrite keyword, pageNum, category and pageSize.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter;
    /**
     * False means the next success() is page 1 and replaces the results. True means it is a later
     * page and is appended. Only the load-more handler sets it to true.
     */
    private boolean FIRST_TYPE = false;
    /**
     * One-based page number sent as pageNum. It is reset to 1 on every new search and stepped back
     * by error() after a failed load-more.
     */
    private int PAGE_NUM = 1;
    /**
     * Chooses both the endpoint and the response bean class in initLoad and in the load-more
     * handler. It is reset to 1 whenever the box is emptied or cancel is pressed.
     */
    private int CATEGORY_TPE = 1;//1=学院搜索；2=行业动态；3=指南文献；4=会议公告
    /**
     * Accumulates every SearchBean page. aiChatVideoAdapter receives a fresh copy of it after each
     * page.
     */
    private List<SearchBean.DataBean> data1 = new ArrayList<>();
    private List<RecentNewBean.DataBean> recentNewBeanData = new ArrayList<>();
    private List<MeetingListBean.DataBean> data2 = new ArrayList<>();
    private List<MeetingNoticeBean.DataBean> data3 = new ArrayList<>();
    private TextView tv_comprehensive, tv_guide, tv_literature, tv_notice, search_back;
    /**
     * Underline indicators under the four tabs. Each selection path makes exactly one of them
     * VISIBLE.
     */
    private View view_id1,view_id2,view_id3,view_id4;
    private RefreshLayout mRefreshLayout;
    private AllFdfAdapter allFdfAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView rv_search;
    /**
     * tv_no_content is the empty-result view, lin_recycle wraps the result list, and lin_id is the
     * history panel that success() hides.
     */
    private LinearLayout tv_no_content, lin_recycle, lin_id;
    private int lastVisibleItem = 0;
    private MeetingAdapter meetingAdapter;
    private LiveMeetingAdapter liveMeetingAdapter;
    private AiChatVideoAdapter aiChatVideoAdapter;
    /**
     * Only the two submit paths assign it; tab switches and load-more reuse the last submitted
     * keyword.
     */
    private String content;//搜索内容
    /**
     * Sent as pageSize. A page with fewer items ends paging; for example, 7 items < 10 disables
     * load-more.
     */
    private final int PAGE_COUNT = 10;

    /**
     * Code-only constructor. Without attributes there is no hint text.
     */
    public SearchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Used when the view is inflated from XML. initAttrs runs before init so that initView can
     * apply the hint.
     */
    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }


    public SearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttrs(context, attrs);
        init();
    }

    /**
     * initView must run first because every listener below uses views bound there. The helper must
     * exist before queryData reads the table.
     */
    private void init() {
        initView();
        helper = new RecordSQLiteOpenHelper(context);
        searchResultAdapter = new SearchResultAdapter(getContext(), list);
        searchResultAdapter.setListener(new SearchResultAdapter.onListener() {
            @Override
            public void OnListener(String item) {

                // Picking a history entry runs a page-1 search with the entry as keyword, under
                // whatever CATEGORY_TPE is current, replacing the earlier results.
                PAGE_NUM = 1;
                FIRST_TYPE = false;
                data1.clear();
                mRefreshLayout.setEnableLoadMore(true);
                // Reloads the chips without a filter. The tapped entry is already in the table, so
                // nothing new is added.
                queryData("");
                // The field is set before the map so that later tab switches and load-more send
                // the same keyword.
                content = item;
                map.put("keyword", content);
                map.put("pageNum", PAGE_NUM);
                map.put("category", CATEGORY_TPE);
                map.put("pageSize", PAGE_COUNT);
                JSONObject json = new JSONObject(map);
                // This local String shadows the field content. From here on, content is the JSON
                // text, not the keyword.
                String content = String.valueOf(json);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                // The response is always parsed as SearchBean here, so success() handles it in the
                // SearchBean branch whatever tab is selected.
                presenter.getpost("college/searchCourse", body, SearchBean.class);
            }
        });
        FlowLayoutManager manager = new FlowLayoutManager();
        listView.setLayoutManager(manager);
        // The first load decides whether the clear icon and the "no history" text are shown.
        queryData("");
        et_search.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false leaves every key to the EditText's normal handling.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String tempName = et_search.getText().toString().trim();
                hasData(tempName);

                // Only a truly empty box (untrimmed length 0) returns to the history state. Typing
                // "  " gives length 2, so the results stay.
                if(et_search.getText().toString().length()==0){
                    lin_id.setVisibility(VISIBLE);
                    listView.setVisibility(VISIBLE);
                    lin_recycle.setVisibility(GONE);
                    data1.clear();
                    recentNewBeanData.clear();
                    data2.clear();
                    data3.clear();
                    //判断是否第一页
                    FIRST_TYPE = false;
                    PAGE_NUM = 1;
                    // The category resets to 1 together with the tab styling below, matching the
                    // first tab as selected.
                    CATEGORY_TPE = 1;
                    mRefreshLayout.setEnableLoadMore(true);

                    // The same styling as a tv_comprehensive click in onClick: selected tab black,
                    // 16sp and bold, the others grey, 12sp and normal.
                    tv_comprehensive.setTextColor(context.getColor(R.color.color_000000));
                    tv_comprehensive.setTextSize(16f);
                    tv_guide.setTextColor(context.getColor(R.color.color_666666));
                    tv_guide.setTextSize(12f);
                    tv_literature.setTextColor(context.getColor(R.color.color_666666));
                    tv_literature.setTextSize(12f);
                    tv_notice.setTextColor(context.getColor(R.color.color_666666));
                    tv_notice.setTextSize(12f);

                    tv_comprehensive.setTypeface(Typeface.defaultFromStyle (Typeface.BOLD));
                    tv_guide.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                    tv_notice.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                    tv_literature.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                    view_id1.setVisibility(VISIBLE);
                    view_id2.setVisibility(INVISIBLE);
                    view_id3.setVisibility(INVISIBLE);
                    view_id4.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        /**
         * 搜索键
         */
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED covers a hardware Enter key and keyboards that report no
                // specific action.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A submit happens without a KeyEvent (soft keyboard) or on the key-down one.
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        String tempName = et_search.getText().toString().trim();
                        // A blank or whitespace-only query is ignored: nothing is stored and no
                        // request is sent.
                        if (tempName.length() > 0) {
                            PAGE_NUM = 1;
                            FIRST_TYPE = false;
                            data1.clear();
                            mRefreshLayout.setEnableLoadMore(true);
                            // Every submit inserts a row, duplicates included. queryData's
                            // contains check keeps the chips unique.
                            insertData(tempName);
                            // Reloads the chips so that a newly submitted keyword appears.
                            queryData("");

                            content = tempName;
                            map.put("keyword", content);
                            map.put("pageNum", PAGE_NUM);
                            // The current tab's category is sent, but the endpoint and bean class
                            // below are always the course search ones.
                            map.put("category", CATEGORY_TPE);
                            map.put("pageSize", PAGE_COUNT);
                            JSONObject json = new JSONObject(map);
                            String content = String.valueOf(json);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
                            presenter.getpost("college/searchCourse", body, SearchBean.class);
                        }
                    }
                }
                // Returning false does not consume the action, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    /**
     * 查找数据库中所有有关联的内容
     */
    private void queryData(String tempName) {
        //模糊查询数据库中所有包含tempName内容
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name like '%" + tempName + "%' order by id desc ", null);
        //刷新adapter数据
        while (cursor.moveToNext()) {
            // Rows come back newest-first (order by id desc), and only unseen names are appended.
            // An existing keyword keeps its old position even when it is searched again.
            String name = cursor.getString(cursor.getColumnIndex("name"));
            if (!list.contains(name)) {
                list.add(name);
            }
        }

        // The adapter is attached again on each call, then told that list changed.
        listView.setAdapter(searchResultAdapter);
        searchResultAdapter.notifyDataSetChanged();
        //如果有删除按钮
        System.out.println(cursor.getCount());
        // The clear icon shows only for an unfiltered listing of a non-empty table. Every call in
        // this class passes "".
        if (tempName.equals("") && cursor.getCount() != 0) {
            tv_clear.setVisibility(VISIBLE);
        } else {
            tv_clear.setVisibility(INVISIBLE);
        }

        // The "no history" text depends on the row count alone, whatever the filter.
        if (cursor.getCount() != 0) {
            tv_nosearch.setVisibility(GONE);
        } else {
            tv_nosearch.setVisibility(VISIBLE);
        }

        //返回箭头
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickBack may never be called, so the click does nothing without a
                // callback.
                if (bCallBack != null) {
                    bCallBack.BackAciton();
                }
            }
        });


    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children to this LinearLayout,
        // which is why findViewById works right after.
        LayoutInflater.from(context).inflate(R.layout.college_search_layout, this);//这里注意使用context上下文
        et_search = (EditText) findViewById(R.id.et_search);

        rv_search = (RecyclerView) findViewById(R.id.rv_search);
        search_back = (TextView) findViewById(R.id.search_back);
        tv_comprehensive = (TextView) findViewById(R.id.tv_comprehensive);
        tv_guide = (TextView) findViewById(R.id.tv_guide);
        lin_recycle = (LinearLayout) findViewById(R.id.lin_recycle);
        tv_literature = (TextView) findViewById(R.id.tv_literature);
        tv_no_content = (LinearLayout) findViewById(R.id.noDataLin);
        mRefreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; the refresh layout is used only for load-more.
        mRefreshLayout.setEnableRefresh(false);
        view_id1 = findViewById(R.id.view_id1);
        view_id2 = findViewById(R.id.view_id2);
        view_id3 = findViewById(R.id.view_id3);
        view_id4 = findViewById(R.id.view_id4);
        // textHintSearch is already set here for the attribute constructors, because they run
        // initAttrs before init.
        et_search.setHint(textHintSearch);
        lin_id = (LinearLayout)findViewById(R.id.rl);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_notice = (TextView) findViewById(R.id.tv_notice);
        tv_nosearch = (TextView) findViewById(R.id.tv_nosearch);

        listView = (RecyclerView) findViewById(R.id.listView);
        tv_clear = (ImageView) findViewById(R.id.tv_clear);
        tv_clear.setOnClickListener(this);
        search_back.setOnClickListener(this);
        tv_comprehensive.setOnClickListener(this);
        tv_guide.setOnClickListener(this);
        tv_literature.setOnClickListener(this);
        tv_notice.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rv_search.setLayoutManager(linearLayoutManager);
        // The presenter is given this view, so responses come back through success and error.
        presenter = new MyPresenterImpl(this);
        // allFdfAdapter and liveMeetingAdapter start on the field lists. meetingAdapter and
        // aiChatVideoAdapter start with null and get data through refreshAdapter.
        allFdfAdapter = new AllFdfAdapter(context, recentNewBeanData);
        liveMeetingAdapter = new LiveMeetingAdapter(context, data3);
        meetingAdapter = new MeetingAdapter(context, R.layout.item_meeting, null);
        aiChatVideoAdapter = new AiChatVideoAdapter(context, R.layout.item_ai_chat_video, null);
        // mRefreshLayout has to be bound above before the load-more listener can be attached.
        initRefresh();
    }

    /**
     * 获取自定义属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // 3 is the position of the hint attribute within the Search_View styleable array.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Search_View);

        textHintSearch = ta.getString(3);

        // The TypedArray must be recycled once it has been read.
        ta.recycle();
    }

    /**
     * Presenter callback. It branches on the runtime class of the parsed response, which is the
     * bean class passed to getpost.
     */
    @Override
    public void success(Object object) {
        // Any response, even an empty one, swaps the history panel for the result area.
        lin_id.setVisibility(GONE);
        listView.setVisibility(GONE);
        lin_recycle.setVisibility(VISIBLE);
        if (object instanceof SearchBean) {
            SearchBean beanList = (SearchBean) object;
            //埋点
            DotUtile.addUserUA(context, "[APP]学院搜索");

            // A short page disables load-more; for example, 4 items < 10. A null data list leaves
            // load-more enabled.
            if (beanList.getData() != null && beanList.getData().size() < PAGE_COUNT) {
                mRefreshLayout.setEnableLoadMore(false);
            }

            if (FIRST_TYPE == false) {//=1第一次
                if (beanList.getData() != null && beanList.getData().size() > 0) {
                    data1.addAll(beanList.getData());
                    // The adapter gets a copy, while data1 keeps every page loaded so far.
                    aiChatVideoAdapter.refreshAdapter(new ArrayList<>(data1));
                    // The adapter is attached only on page 1. Later pages refresh the adapter that
                    // is already attached.
                    rv_search.setAdapter(aiChatVideoAdapter);
                    rv_search.setVisibility(View.VISIBLE);
                    tv_no_content.setVisibility(View.GONE);
                } else {
                    rv_search.setVisibility(View.GONE);
                    tv_no_content.setVisibility(View.VISIBLE);
                }
            } else {//>1
                // A later page appends to data1 and refreshes with the whole list. For example,
                // page 1 with 10 items and page 2 with 6 items show 16 items, and load-more is
                // turned off.
                if (beanList.getData() != null && beanList.getData().size() > 0) {
                    data1.addAll(beanList.getData());
                    aiChatVideoAdapter.refreshAdapter(new ArrayList<>(data1));
                    rv_search.setVisibility(View.VISIBLE);
                    tv_no_content.setVisibility(View.GONE);
                } else {
                    // An empty later page only shows a toast. PAGE_NUM keeps its incremented
                    // value.
                    ToastUtils.show("没有更多");
                }
            }
        } else if (object instanceof RecentNewBean) {
            RecentNewBean beanList = (RecentNewBean) object;
            if (beanList.getData() != null && beanList.getData().size() < PAGE_COUNT) {
                mRefreshLayout.setEnableLoadMore(false);
            }

            // Later pages are appended through addData1 and do not touch recentNewBeanData.
            if (FIRST_TYPE != false) {//>1
                if (beanList.getData() != null && beanList.getData().size() > 0) {
                    allFdfAdapter.addData1(beanList.getData());
                    rv_search.setVisibility(View.VISIBLE);
                    tv_no_content.setVisibility(View.GONE);
                } else {
                    ToastUtils.show("没有更多");
                }
            } else {//=1第一次
                if (beanList.getData() != null && beanList.getData().size() > 0) {
                    // The field now points at the response list. The next initLoad clears that
                    // list.
                    recentNewBeanData = beanList.getData();
                    rv_search.setAdapter(allFdfAdapter);
                    allFdfAdapter.setData1(recentNewBeanData);
                    rv_search.setVisibility(View.VISIBLE);
                    tv_no_content.setVisibility(View.GONE);
                } else {
                    rv_search.setVisibility(View.GONE);
                    tv_no_content.setVisibility(View.VISIBLE);
                }
            }
        } else if (object instanceof MeetingListBean) {
            MeetingListBean beanList = (MeetingListBean) object;

            if (beanList.getData() != null && beanList.getData().size() < PAGE_COUNT) {
                mRefreshLayout.setEnableLoadMore(false);
            }

            if (FIRST_TYPE == false) {//=1第一次
                if (beanList.getData() != null && beanList.getData().size() > 0) {
                    // data2 is replaced by the response list on page 1 only.
                    data2 = beanList.getData();
                    meetingAdapter.refreshAdapter(data2);
                    rv_search.setVisibility(View.VISIBLE);
                    tv_no_content.setVisibility(View.GONE);
                    //会议
                    rv_search.setAdapter(meetingAdapter);

                } else {
                    // Besides the empty view, this category also toasts when page 1 is empty.
                    ToastUtils.show("未搜到");
                    rv_search.setVisibility(View.GONE);
                    tv_no_content.setVisibility(View.VISIBLE);
                }
            } else {//>1
                // Later pages go to meetingAdapter with false as the second argument; data2 is not
                // updated.
                meetingAdapter.refreshAdapter(beanList.getData(), false);
            }
        } else if (object instanceof MeetingNoticeBean) {
            MeetingNoticeBean beanList = (MeetingNoticeBean) object;

            if (beanList.getData() != null && beanList.getData().size() < PAGE_COUNT) {
                mRefreshLayout.setEnableLoadMore(false);
            }

            if (FIRST_TYPE != false) {//>1
                // For this response type, later pages are appended through
                // liveMeetingAdapter.addData1.
                if (beanList.getData() != null) {
                    liveMeetingAdapter.addData1(beanList.getData());
                }
            } else {//=1第一次
                if (beanList.getData() != null && beanList.getData().size() > 0) {
                    // data3 points at the page-1 list. Later pages only go through the adapter.
                    data3 = beanList.getData();
                    liveMeetingAdapter.setData1(data3);
                    rv_search.setVisibility(View.VISIBLE);
                    tv_no_content.setVisibility(View.GONE);
                    //会议
                    rv_search.setAdapter(liveMeetingAdapter);

                } else {
                    ToastUtils.show("未搜到");
                    rv_search.setVisibility(View.GONE);
                    tv_no_content.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Undoes the load-more increment so that the next load-more asks for the same page again. For
     * example, a failure on page 3 drops PAGE_NUM to 2, and the next load-more requests 3 again.
     * Page 1 never goes below 1.
     */
    @Override
    public void error(String result) {
        if (PAGE_NUM > 1) {
            PAGE_NUM--;
        }
    }

    /**
     * 删除数据库中所有数据
     */
    private void deleteData() {
        // Empties the whole history table, hides the clear icon and clears the chip list in
        // memory.
        db = helper.getWritableDatabase();
        db.execSQL("delete from records");
        db.close();
        tv_clear.setVisibility(View.GONE);
        list.clear();
        searchResultAdapter.notifyDataSetChanged();
    }

    /**
     * 查询数据库中是否含有该条数据
     */
    private boolean hasData(String tempName) {
        //从records表中查询name等于tempName的数据
        Cursor cursor = helper.getReadableDatabase().rawQuery(
                "select id as _id,name from records where name =?", new String[]{tempName});
        //判断是否有下一个
        return cursor.moveToNext();
    }

    /**
     * 插入新数据
     */
    private void insertData(String tempName) {
        // Only null is rejected here; the submit path already drops blank keywords before calling
        // this.
        if (tempName!=null) {
            db = helper.getWritableDatabase();
            // The keyword is bound as a parameter rather than joined into the SQL.
            db.execSQL("insert into records(name) values(?)", new Object[]{tempName});
            db.close();
        }
    }

    /**
     * Converts dp to pixels for the current display and truncates the result. For example, 10dp at
     * density 2.0 gives 20.
     */
    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Registers the target for the back-arrow click wired in queryData.
     */
    public void setOnClickBack(bCallBack callBack) {
        bCallBack = callBack;
    }

    /**
     * Routes the clear icon, the cancel button and the four category tabs.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                deleteData();
                break;
            // Cancel restores the initial state. setText("") also fires onTextChanged, which
            // performs the same reset because the box is now empty.
            case R.id.search_back://取消
                data1.clear();
                recentNewBeanData.clear();
                data2.clear();
                data3.clear();
                //判断是否第一页
                FIRST_TYPE = false;
                et_search.setText("");
                PAGE_NUM = 1;
                CATEGORY_TPE = 1;
                lin_id.setVisibility(VISIBLE);
                listView.setVisibility(VISIBLE);
                lin_recycle.setVisibility(GONE);
                mRefreshLayout.setEnableLoadMore(true);

                tv_comprehensive.setTextColor(context.getColor(R.color.color_000000));
                tv_comprehensive.setTextSize(16f);
                tv_guide.setTextColor(context.getColor(R.color.color_666666));
                tv_guide.setTextSize(12f);
                tv_literature.setTextColor(context.getColor(R.color.color_666666));
                tv_literature.setTextSize(12f);
                tv_notice.setTextColor(context.getColor(R.color.color_666666));
                tv_notice.setTextSize(12f);

                tv_comprehensive.setTypeface(Typeface.defaultFromStyle (Typeface.BOLD));
                tv_guide.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_notice.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_literature.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                view_id1.setVisibility(VISIBLE);
                view_id2.setVisibility(INVISIBLE);
                view_id3.setVisibility(INVISIBLE);
                view_id4.setVisibility(INVISIBLE);
                break;
            // Each tab case restyles the tabs, shows its own underline and keeps load-more
            // enabled, then calls initLoad with its category number.
            case R.id.tv_comprehensive://综合
                mRefreshLayout.setEnableLoadMore(true);
                tv_comprehensive.setTextColor(context.getColor(R.color.color_000000));
                tv_comprehensive.setTextSize(16f);
                tv_guide.setTextColor(context.getColor(R.color.color_666666));
                tv_guide.setTextSize(12f);
                tv_literature.setTextColor(context.getColor(R.color.color_666666));
                tv_literature.setTextSize(12f);
                tv_notice.setTextColor(context.getColor(R.color.color_666666));
                tv_notice.setTextSize(12f);

                tv_comprehensive.setTypeface(Typeface.defaultFromStyle (Typeface.BOLD));
                tv_guide.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_notice.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_literature.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                view_id1.setVisibility(VISIBLE);
                view_id2.setVisibility(INVISIBLE);
                view_id3.setVisibility(INVISIBLE);
                view_id4.setVisibility(INVISIBLE);
                initLoad(1);
                break;
            case R.id.tv_guide://行业动态
                mRefreshLayout.setEnableLoadMore(true);
                tv_guide.setTextColor(context.getColor(R.color.color_000000));
                tv_guide.setTextSize(16f);
                tv_comprehensive.setTextColor(context.getColor(R.color.color_666666));
                tv_comprehensive.setTextSize(12f);
                tv_literature.setTextColor(context.getColor(R.color.color_666666));
                tv_literature.setTextSize(12f);
                tv_notice.setTextColor(context.getColor(R.color.color_666666));
                tv_notice.setTextSize(12f);

                tv_guide.setTypeface(Typeface.defaultFromStyle (Typeface.BOLD));
                tv_comprehensive.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_notice.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_literature.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                view_id1.setVisibility(INVISIBLE);
                view_id2.setVisibility(VISIBLE);
                view_id3.setVisibility(INVISIBLE);
                view_id4.setVisibility(INVISIBLE);
                initLoad(2);
                break;
            case R.id.tv_literature://指南文献
                mRefreshLayout.setEnableLoadMore(true);
                tv_literature.setTextColor(context.getColor(R.color.color_000000));
                tv_literature.setTextSize(16f);
                tv_guide.setTextColor(context.getColor(R.color.color_666666));
                tv_guide.setTextSize(12f);
                tv_comprehensive.setTextColor(context.getColor(R.color.color_666666));
                tv_comprehensive.setTextSize(12f);
                tv_notice.setTextColor(context.getColor(R.color.color_666666));
                tv_notice.setTextSize(12f);

                tv_literature.setTypeface(Typeface.defaultFromStyle (Typeface.BOLD));
                tv_guide.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_comprehensive.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_notice.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                view_id1.setVisibility(INVISIBLE);
                view_id2.setVisibility(INVISIBLE);
                view_id3.setVisibility(VISIBLE);
                view_id4.setVisibility(INVISIBLE);
                initLoad(3);
                break;
            case R.id.tv_notice://会议公告
                mRefreshLayout.setEnableLoadMore(true);
                tv_notice.setTextColor(context.getColor(R.color.color_000000));
                tv_notice.setTextSize(16f);
                tv_guide.setTextColor(context.getColor(R.color.color_666666));
                tv_guide.setTextSize(12f);
                tv_literature.setTextColor(context.getColor(R.color.color_666666));
                tv_literature.setTextSize(12f);
                tv_comprehensive.setTextColor(context.getColor(R.color.color_666666));
                tv_comprehensive.setTextSize(12f);

                tv_notice.setTypeface(Typeface.defaultFromStyle (Typeface.BOLD));
                tv_guide.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_literature.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                tv_comprehensive.setTypeface(Typeface.defaultFromStyle (Typeface.NORMAL));
                view_id1.setVisibility(INVISIBLE);
                view_id2.setVisibility(INVISIBLE);
                view_id3.setVisibility(INVISIBLE);
                view_id4.setVisibility(VISIBLE);
                initLoad(4);
                break;
        }
    }

    /**
     * Starts a category from page 1: it drops every held list and resets FIRST_TYPE and PAGE_NUM
     * so that success() replaces rather than appends.
     */
    private void initLoad(int type) {
        data1.clear();
        recentNewBeanData.clear();
        data2.clear();
        data3.clear();
        //判断是否第一页
        FIRST_TYPE = false;
        PAGE_NUM = 1;
        CATEGORY_TPE = type;

        // Clearing the map keeps the key of one category, such as "keywords" from category 3, out
        // of another category's body.
        map.clear();
        map.put("category", CATEGORY_TPE);
        map.put("pageNum", PAGE_NUM);
        map.put("pageSize", PAGE_COUNT);
        // Switches on the string form of the category; for example, 3 becomes "3".
        switch (CATEGORY_TPE+"") {
            case "1":
                map.put("keyword", content);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                presenter.getpost("college/searchCourse", body, SearchBean.class);
                break;
            // Category 2 posts to the same endpoint as 1 but parses RecentNewBean. Only the
            // category value in the body differs.
            case "2":
                map.put("keyword", content);
                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                presenter.getpost("college/searchCourse", body2, RecentNewBean.class);

                break;
            case "3"://指南文献
                // Category 3 alone sends the keyword under "keywords" and uses the meeting search
                // endpoint.
                map.put("keywords", content);
                RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                presenter.getpost("college/meeting/searchMeeting", body3, MeetingNoticeBean.class);

                break;
            case "4":
                map.put("keyword", content);
                RequestBody body4 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                // Category 4 uses the course endpoint again and parses MeetingListBean.
                presenter.getpost("college/searchCourse", body4, MeetingListBean.class);
                break;
        }
    }

    /**
     * Bound to the looper of the thread that constructs the view. It handles only message 2, the
     * delayed load-more.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 2://加载更多
                    // The load-more spinner stops before the next request is sent, not when its
                    // response arrives.
                    mRefreshLayout.finishLoadMore(true);
                    // FIRST_TYPE becomes true and stays true until a tab switch, a new search, a
                    // cleared box or the cancel button resets it. success() uses it to append the
                    // response instead of replacing the results. PAGE_NUM goes 1 to 2 to 3 with
                    // each load-more.
                    FIRST_TYPE = true;
                    PAGE_NUM++;
                    map.clear();
                    map.put("category", CATEGORY_TPE);
                    map.put("pageNum", PAGE_NUM);
                    map.put("pageSize", PAGE_COUNT);
                    // The category-to-endpoint mapping must match initLoad's switch, or page 1 and
                    // later pages would parse different beans.
                    switch (CATEGORY_TPE+"") {
                        case "1":
                            map.put("keyword", content);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                            presenter.getpost("college/searchCourse", body, SearchBean.class);
                            break;
                        case "2":
                            map.put("keyword", content);
                            RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                            presenter.getpost("college/searchCourse", body2, RecentNewBean.class);

                            break;
                        case "3"://指南文献
                            map.put("keywords", content);
                            RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                            presenter.getpost("college/meeting/searchMeeting", body3, MeetingNoticeBean.class);

                            break;
                        case "4":
                            map.put("keyword", content);
                            RequestBody body4 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)));
                            presenter.getpost("college/searchCourse", body4, MeetingListBean.class);
                            break;
                    }

                    break;
                default:
                    break;
            }
            // Returning false lets the Handler run its own handleMessage after this callback.
            return false;
        }
    });

    /**
     * Load-more does not request at once. It posts message 2 with a 1000 ms delay to mHandler.
     */
    private void initRefresh() {
        /**
         * 加载更多
         */
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // A new Message with what 2 selects the load-more case in mHandler.
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 1000);
            }
        });
    }
}
