/*
 * Shows one first-level category of a disease encyclopedia as two lists: second-level categories,
 * and a paged list of diseases for the selected category. initData asks for the categories.
 * success then selects the first category and asks for its page 1, so success relies on the
 * adapters that initView creates. Tapping a category, searching by keyword, or clearing the search
 * box each restart paging at page 1. The load-more gesture asks for the next page of whichever
 * list was last requested. The shared map, pageNum, firstId and the two flags hold the query that
 * later pages repeat.
 */
package com.example.infoxmed_android.activity.home;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.EncuclopSecondLevelAdapter;
import com.example.infoxmed_android.adapter.EncyclopediaLevelAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DiseaseListBean;
import com.example.infoxmed_android.bean.SecondLevelfirstLevelIdBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EncyclopediaLevelActivity extends BaseActivity implements MyView {

    /**
     * One request-parameter map is shared by every call. Each path clears it before filling it, so
     * keys from an earlier query (such as keywords) do not leak into the next one.
     */
    private HashMap<String,Object> map=new HashMap<>();
    private RecyclerView firstLevelRecyclview,secondLevelRecycleView;
    private EditText etSearch;
    private MyPresenterImpl presenter=new MyPresenterImpl(this);

    private String id;

    private EncyclopediaLevelAdapter encyclopediaLevelAdapter;
    private List<String> lists;
    private EncuclopSecondLevelAdapter encuclopSecondLevelAdapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * isLoadMore becomes true once a non-empty page has been shown, so later pages are appended
     * and not swapped in. isSearchLoad decides whether load-more continues the keyword search or
     * the plain category list.
     */
    private boolean isLoadMore=false,isSearchLoad=false;
    /**
     * pageNum is the page most recently requested. Load-more raises it before asking, and error()
     * lowers it again.
     */
    private int pageNum=1,pageSize=20;
    /**
     * Id of the selected second-level category, sent as secondLevelId. It stays 0 until the
     * category list arrives.
     */
    private int firstId;
    private List<SecondLevelfirstLevelIdBean.DataBean> data1=new ArrayList<>();
    private List<DiseaseListBean.DataBean> data2=new ArrayList<>();
    /**
     * Last keyword that was searched, sent again with each later search page.
     */
    private String content;

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(getIntent().getStringExtra("title")).setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // First-level id from the launching intent. initData sends it to fetch the second-level
        // categories.
        id=getIntent().getStringExtra("id");
        refreshLayout=findViewById(R.id.refreshLayout);
        firstLevelRecyclview=findViewById(R.id.firstLevelRecyclview);
        firstLevelRecyclview.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        etSearch=findViewById(R.id.et_search);
        secondLevelRecycleView=findViewById(R.id.secondLevelRecycleView);
        secondLevelRecycleView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        encyclopediaLevelAdapter=new EncyclopediaLevelAdapter(this,data1);
        firstLevelRecyclview.setAdapter(encyclopediaLevelAdapter);
        encuclopSecondLevelAdapter=new EncuclopSecondLevelAdapter(this,data2);
        secondLevelRecycleView.setAdapter(encuclopSecondLevelAdapter);
        initSearchListener();
        //初始化刷新
        initRefresh();
        // Tapping a category leaves search mode and asks for page 1 of that category's diseases.
        // The result replaces the list because isLoadMore is reset.
        encyclopediaLevelAdapter.setListener(new EncyclopediaLevelAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                isLoadMore=false;
                isSearchLoad=false;
                firstId=data1.get(position).getId();
                map.clear();
                pageNum=1;
                map.put("secondLevelId",firstId);
                map.put("pageNum",pageNum);
                map.put("pageSize",pageSize);
                JSONObject object = new JSONObject(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
                presenter.getpost("medtools/getDiseaseList", body, DiseaseListBean.class);

            }
        });
    }

    @Override
    public void initData() {
        map.put("firstLevelId",id);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        presenter.getpost("medtools/getDiseaseSecondLevel",body,SecondLevelfirstLevelIdBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_encyclopedia_level;
    }
    private void initSearchListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Some keyboards report the enter key as IME_ACTION_UNSPECIFIED, so both codes
                // start the search. Calls without a key event, or with a key-down event, are acted on.
                if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {

                        // The text is trimmed, so input made only of spaces counts as empty and
                        // shows the toast without sending a request.
                        content = etSearch.getText().toString().trim();
                        if (content.length() > 0) {
                            isLoadMore=false;
                            isSearchLoad=true;
                            map.clear();
                            pageNum=1;
                            map.put("keywords",content);
                            // The search is limited to the selected category, so the same keyword
                            // can give different results under different categories.
                            map.put("secondLevelId",firstId);
                            map.put("pageNum",pageNum);
                            map.put("pageSize",pageSize);
                            JSONObject object = new JSONObject(map);
                            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
                            presenter.getpost("medtools/searchByDiseaseName", body, DiseaseListBean.class);
                            // The keyboard is hidden only after a search is sent, not when the
                            // empty-input toast is shown.
                            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                        } else {
                            ToastUtils.show("搜索内容不能为空");
                        }

                    }
                }

                // Returning false leaves the editor action unconsumed, so the system's default
                // handling still runs after the search.
                return false;

            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Runs only when the box becomes empty, for example after the user deletes the
                // keyword. It leaves search mode and reloads page 1 of the selected category
                // without a keyword.
                if (s.toString().length() <= 0) {
                    isLoadMore=false;
                    isSearchLoad=false;
                    map.clear();
                    pageNum=1;
                    map.put("secondLevelId",firstId);
                    map.put("pageNum",pageNum);
                    map.put("pageSize",pageSize);
                    JSONObject object = new JSONObject(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
                    presenter.getpost("medtools/getDiseaseList", body, DiseaseListBean.class);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @Override
    public void success(Object data) {
        // Category response. A null list becomes an empty one so the adapter always gets a list.
        // With no categories no disease request is made.
        if(data instanceof SecondLevelfirstLevelIdBean){
            data1=((SecondLevelfirstLevelIdBean) data).getData();
            if(data1==null){
                data1=new ArrayList<>();
            }
            encyclopediaLevelAdapter.setData1(data1);
            if(data1.isEmpty()){
                return;
            }
            map.clear();
            // Picks the first category as the initial selection. An empty list returns above.
            firstId = data1.get(0).getId();
            map.put("secondLevelId",firstId);
            // pageNum is not reset here. At startup it is still 1, so this asks for the first
            // page.
            map.put("pageNum",pageNum);
            map.put("pageSize",pageSize);
            JSONObject object = new JSONObject(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
            presenter.getpost("medtools/getDiseaseList", body, DiseaseListBean.class);
        }else if(data instanceof DiseaseListBean){
            // Disease page response, shared by the list and search requests. For example, after a
            // category tap isLoadMore is false, so page 1 replaces the rows and isLoadMore turns
            // true. Page 2 from load-more is then appended.
            data2 = ((DiseaseListBean) data).getData();
            if(data2!=null&&data2.size()>0){
                if (!isLoadMore) {
                    encuclopSecondLevelAdapter.setData2(data2);
                } else {
                    encuclopSecondLevelAdapter.addData(data2);
                }
                isLoadMore=true;
            }else{
                // An empty or null page leaves the rows as they are. A different toast tells
                // "nothing found" on a first page apart from "no more" on a later page.
                if(!isLoadMore){
                    ToastUtils.show("暂无");
                }else{
                    ToastUtils.show("暂无更多");
                }
            }

        }
    }

    @Override
    public void error(String error) {
        // A failed request lowers pageNum, so the next load-more asks for the same page again. For
        // example, page 3 fails, pageNum drops back to 2, and the next gesture raises it to 3
        // again. Page 1 is never lowered below 1.
        if(pageNum>1){
            pageNum--;
        }
    }

    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Message 2 is posted by the load-more listener. The loading indicator is closed
            // before the request is sent, so it does not wait for the response.
            if(msg.what==2){
                pageNum++;
                refreshLayout.finishLoadMore(true);
                map.clear();
                map.put("secondLevelId",firstId);
                map.put("pageNum",pageNum);
                map.put("pageSize",pageSize);
                // Search mode adds the saved keyword and uses the search endpoint, so the next
                // page continues the same query as page 1.
                if(isSearchLoad){
                    map.put("keywords",content);
                    JSONObject object = new JSONObject(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
                    presenter.getpost("medtools/searchByDiseaseName", body, DiseaseListBean.class);
                }else{
                    JSONObject object = new JSONObject(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
                    presenter.getpost("medtools/getDiseaseList", body, DiseaseListBean.class);
                }

            }

            return false;
        }
    });
    private void initRefresh() {
        // Pull-to-refresh is turned off, so only the load-more gesture at the bottom is active.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The request is delayed by one second through mHandler and not sent straight from
                // the listener.
                Message message=new Message();
                message.what=2;
                mHandler.sendMessageDelayed(message,1000);
            }
        });
    }
}
