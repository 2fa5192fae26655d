/*
 * Lets the user pick a school from a paged server list, then either returns the name to the caller
 * or saves it to the user's profile first. Typing in the search box, or clearing it with the
 * cancel button, starts a new query at page 1 against the search endpoint or the full-list
 * endpoint. Scrolling to the end asks for the next page of whichever query is current. Each query
 * gets its own presenter from presenterFor, tagged with the counter query, so only replies to the
 * latest query reach success and error. The shared map, pageNum, keywords, isSearch and isFirst
 * describe the current query and are rebuilt before each request.
 */
package com.example.infoxmed_android.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SchoolNameAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.SchoolNameBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SchoolActivity extends BaseActivity implements MyView, View.OnClickListener, CustomRefreshRecyclerView.OnLoadMoreListener, BaseViewHolder.OnItemClickListener<SchoolNameBean.DataBean>, TextWatcher {

    /**
     * Starts as query 0, matching the initial value of query, so the first page requested by
     * initData is delivered; each later query replaces it.
     */
    private MyPresenterImpl presenter = presenterFor(0);
    /**
     * Counts the queries: each new text or reset starts one, and replies to an earlier one are
     * dropped.
     */
    private int query;
    /**
     * Holds only the latest page received, not the whole list on screen.
     */
    private List<SchoolNameBean.DataBean> data1;
    private EditText mEtSearch;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private SchoolNameAdapter mSchoolNameAdapter;
    /**
     * One request body reused for every call: it is cleared and refilled before each request, and
     * error checks it for "key" to tell a failed profile save from a failed list page.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Page of the current query: reset to 1 by each new query, raised by load more and lowered
     * again when a later page fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * True until the first reply of the current query arrives; that reply shows the list and is
     * passed to the adapter with true, later pages with false.
     */
    private boolean isFirst = true;
    /**
     * Trimmed search text sent with search pages and handed to the adapter on each reply; null
     * until the user types or cancels, empty while the full list is shown.
     */
    private String keywords;
    /**
     * Chooses the endpoint for load more: searchLibSchool with keywords when true,
     * getLibSchoolList otherwise.
     */
    private boolean isSearch = false;
    private boolean isTiJiao;/*判断是否是提交操作*/
    /**
     * Set on item click so success can store it locally once the profile save is answered.
     */
    private String mSchoolName;

    @Override
    public int intiLayout() {
        return R.layout.activity_school;
    }


    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("选择学校").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read from the caller's "isSave" extra, false if absent; when true an item click saves
        // the school to the profile before finishing, otherwise the name is only returned.
        isTiJiao = getIntent().getBooleanExtra("isSave", false);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        TextView cancel = findViewById(R.id.cancel);
        mCustomRecyclerView = (CustomRefreshRecyclerView) findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 1));
        mSchoolNameAdapter = new SchoolNameAdapter(this, R.layout.item_school_name, null);
        mSchoolNameAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(mSchoolNameAdapter);
        cancel.setOnClickListener(this);
        mEtSearch.addTextChangedListener(this);
    }


    @Override
    public void initData() {
        // Requests page 1 of the full list through the query-0 presenter with no keywords; isFirst
        // is still true, so the reply is shown as a first page.
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        JSONObject jsonObject = new JSONObject(map);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonObject));
        presenter.getpost("system/getLibSchoolList", requestBody, SchoolNameBean.class);
    }


    @Override
    public void success(Object data) {
        if (data instanceof SchoolNameBean) {
            data1 = ((SchoolNameBean) data).getData();
            // Each reply also passes the current keywords to the adapter, so it receives the text
            // the list was searched for.
            mSchoolNameAdapter.setmKeywords(keywords);
            if (isFirst) {
                mCustomRecyclerView.showRecyclerView();
                mSchoolNameAdapter.refreshAdapter(data1, isFirst);
                isFirst = false;
            } else {
                // Later pages end the load-more state that CustomRefreshRecyclerView started
                // before calling onLoadMore.
                mCustomRecyclerView.finishLoadMore();
                mSchoolNameAdapter.refreshAdapter(data1, isFirst);
            }
        } else if (data instanceof SuccesBean) {
            // Reply to the profile save: only code 0 stores the name under "school" with SpzUtils
            // and returns RESULT_OK with the unchanged launch intent; any other code leaves the
            // screen open with no message.
            if (((SuccesBean) data).getCode() == 0) {
                SpzUtils.putString("school", mSchoolName);
                setResult(Activity.RESULT_OK, getIntent());
                finish();
            }
        }

    }

    @Override //取消按钮的点击事件
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // An already empty box has nothing to reset, so no request is sent.
                if (mEtSearch.getText().toString().isEmpty()) {
                    return;
                } else {
                    mSchoolNameAdapter.setmKeywords(null);
                    // The watcher is detached while the text is cleared, so onTextChanged does
                    // not request page 1 as well; the block below sends that request once.
                    mEtSearch.removeTextChangedListener(this);
                    mEtSearch.setText("");
                    mEtSearch.addTextChangedListener(this);
                    keywords = "";
                    isFirst = true;
                    isSearch = false;
                    // A new query number drops any reply still pending for the typed text; for
                    // example, a slow search reply arriving after the reset would otherwise
                    // replace the full list.
                    presenter = presenterFor(++query);
                    map.clear();
                    pageNum = 1;
                    map.put("pageNum", 1);
                    map.put("pageSize", pageSize);
                    JSONObject jsonObject = new JSONObject(map);
                    MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                    RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonObject));
                    presenter.getpost("system/getLibSchoolList", requestBody, SchoolNameBean.class);
                }
                break;
        }
    }


    @Override
    public void error(String error) {
        // Only a failed profile save leaves "key" in the map, so only that failure is shown. For
        // list pages, a failure past page 1 ends the spinner and steps pageNum back: a failed page
        // 3 leaves pageNum at 2, so the next load more asks for page 3 again. A failed page 1
        // shows nothing.
        if (map.containsKey("key")) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        } else if (pageNum > 1) {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    /*刷新加载更多*/
    @Override
    public void onLoadMore() {
        mHandler.sendEmptyMessage(1);
    }

    /**
     * Built while the activity is constructed, so its messages run on that thread. Each message
     * raises pageNum and requests that page of the current query through the current presenter, so
     * the reply is kept unless a newer query starts first. Returning false lets the Handler run
     * its own handleMessage as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            pageNum++;
            map.clear();
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            if (isSearch) {
                map.put("keywords", keywords);
                JSONObject jsonObject = new JSONObject(map);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonObject));
                presenter.getpost("system/searchLibSchool", requestBody, SchoolNameBean.class);
            } else {
                JSONObject jsonObject = new JSONObject(map);
                MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonObject));
                presenter.getpost("system/getLibSchoolList", requestBody, SchoolNameBean.class);
            }

            return false;
        }
    });

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, SchoolNameBean.DataBean itemData, Object type) {
        // Stored before the save so success can write it to SpzUtils when the server reports code
        // 0.
        mSchoolName = itemData.getSchoolName();
        if (isTiJiao) {
            // Clearing the map drops the paging keys, and the "key" entry left behind is what
            // makes error show a toast. The request uses the current presenter, so typing again
            // before the reply arrives drops that reply.
            map.clear();
            map.put("key", "school");
            map.put("value", itemData.getSchoolName());
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, new Gson().toJson(map));
            presenter.getpost("user/changeProfile", requestBody, SuccesBean.class);
        } else {
            // Returns the name in the launch intent's "schoolName" extra without saving it
            // anywhere.
            Intent intent = getIntent();
            intent.putExtra("schoolName", itemData.getSchoolName());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, SchoolNameBean.DataBean itemData, Object type) {

    }

    /**
     * Requests of one query; their replies reach this screen only while it is still the latest.
     */
    private MyPresenterImpl presenterFor(int thisQuery) {
        // Each presenter reports to an anonymous MyView that compares its fixed number with the
        // current query, and ignores a reply whose query has been replaced, leaving the list and
        // paging state untouched. For example, when presenter 1's reply arrives while query is 2,
        // it is dropped.
        return new MyPresenterImpl(new MyView() {
            @Override
            public void success(Object data) {
                if (thisQuery == query) {
                    SchoolActivity.this.success(data);
                }
            }

            @Override
            public void error(String error) {
                if (thisQuery == query) {
                    SchoolActivity.this.error(error);
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every keystroke starts a new search at page 1, with a presenter of its own, so a slow
        // reply to an older keystroke is dropped.
        presenter = presenterFor(++query);
        // Non-empty text searches with the trimmed text; text of only spaces still takes this
        // branch and sends an empty keyword.
        if (s.toString() != null && !s.toString().isEmpty()) {
            keywords = s.toString().trim();
            pageNum = 1;
            isSearch = true;
            isFirst = true;
            map.clear();
            map.put("keywords", keywords);
            map.put("pageNum", pageNum);
            map.put("pageSize", pageSize);
            JSONObject jsonObject = new JSONObject(map);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonObject));
            presenter.getpost("system/searchLibSchool", requestBody, SchoolNameBean.class);
        } else {
            // Empty text, for example after deleting the last character, goes back to page 1 of
            // the full list, the same request the cancel button sends.
            keywords = "";
            mSchoolNameAdapter.setmKeywords("");
            isFirst = true;
            isSearch = false;
            map.clear();
            pageNum = 1;
            map.put("pageNum", 1);
            map.put("pageSize", pageSize);
            JSONObject jsonObject = new JSONObject(map);
            MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(mediaType, String.valueOf(jsonObject));
            presenter.getpost("system/getLibSchoolList", requestBody, SchoolNameBean.class);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
