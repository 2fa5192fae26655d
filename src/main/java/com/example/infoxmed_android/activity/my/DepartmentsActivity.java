/*
 * Lets the user pick a department from a two-level list, then either hands the choice back to the
 * caller or saves it to the user's profile. initData downloads the category list with its own
 * Retrofit client. It fills the left list with category titles and the right list with the first
 * category's departments, and tapping a category swaps the right list. Each non-empty search text
 * is posted through the presenter, whose answer arrives in success and replaces the right list;
 * clearing the box restores the selected category's departments. The save answer also comes
 * through success, which stores the name and closes the screen.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DepartmentAdapter;
import com.example.infoxmed_android.adapter.DepartmentsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DepartmentBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.my.SearchDepartmentBean;
import com.example.infoxmed_android.net.Dot;
import com.example.infoxmed_android.net.TokenInterceptor;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DepartmentsActivity extends BaseActivity implements MyView {

    private RecyclerView mRecycleview;
    private RecyclerView mRecycleviewTwo;
    private EditText mEtSearch;
    private TextView mTvCancel;
    private LinearLayout noDataLin;
    /**
     * Request parameters shared by the search and the save requests. Entries put by one request
     * stay in the map, so a later request of the other kind sends them too.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    /**
     * Categories parsed from the list response, filled once in initData and indexed by the
     * position the category adapter reports on a tap.
     */
    private List<DepartmentBean> departmentBeans = new ArrayList<>();
    /**
     * Departments of the selected category, the first category right after loading. Used to
     * restore the right list when the search text is cleared.
     */
    private List<DepartmentBean.DataBean> mData;
    /**
     * Reused buffer for search results; it is cleared and refilled on each non-empty search
     * answer.
     */
    private List<DepartmentBean.DataBean> mSearchData =new ArrayList<>();
    private DepartmentsAdapter departmentsAdapter;
    private DepartmentAdapter departmentAdapter;
    private int departmentId;//科室id
    /**
     * Name of the department being saved, kept here until success stores it locally.
     */
    private String secondLevel;
    /**
     * Rebuilt for each category while parsing, so after loading it holds the last category's
     * departments.
     */
    private List<DepartmentBean.DataBean> list;

    @Override
    public int intiLayout() {
        return R.layout.activity_departments;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("科室").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mEtSearch = findViewById(R.id.et_search);
        mTvCancel = findViewById(R.id.tv_cancel);
        noDataLin = findViewById(R.id.noDataLin);
        mRecycleview = findViewById(R.id.recycleview);
        mRecycleviewTwo = findViewById(R.id.recycleviewTwo);//科室类别
        mRecycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleviewTwo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        ItemDecorationPowerful itemDecordation = new ItemDecorationPowerful(LinearLayout.VERTICAL, getColor(R.color.color_f1f1f2), PixelUtil.dip2px(this, 1));
        mRecycleviewTwo.addItemDecoration(itemDecordation);

        // Every keystroke goes through MyTextWatcher, so each change that leaves non-empty text
        // sends a search request.
        mEtSearch.addTextChangedListener(new MyTextWatcher());
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires onTextChanged with an empty string, which puts the
                // selected category's departments back in the right list.
                mEtSearch.setText("");
            }
        });
    }

    @Override
    public void initData() {
        /**
         * 默认添加一个 TokenInterceptor
         */
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .retryOnConnectionFailure(true)
                .build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Urls.BASEURL)
                .client(client)
                // the answer fills the lists, so it is handled on the main thread (as Retrofit does
                // on a device; a plain JVM would call it on OkHttp's thread)
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .addConverterFactory(GsonConverterFactory.create())//设置使用Gson解析
                .build();
        Dot dot = retrofit.create(Dot.class);
        Call<ResponseBody> call = dot.add("system/getDepartmentList");
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for non-2xx responses, so an error reply is ignored.
                    ResponseBody responseBody = response.body();
                    if (responseBody == null) {
                        return;
                    }
                    String string = responseBody.string();
                    // Expected shape: data is an array of objects, each with a single key holding
                    // the category title, mapped to that category's departments, e.g. [{"A":
                    // [{"id":1,"firstLevel":...,"secondLevel":...,"createdTime":...,"modifiedTime":...}]}].
                    JSONObject jsonObject1 = new JSONObject(string);
                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        DepartmentBean departmentBean = new DepartmentBean();
                        list = new ArrayList<>();
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // Only the first key of each element is read; any further key in the same
                        // element is ignored.
                        String title = jsonObject.keys().next();
                        departmentBean.setTitle(title);
                        JSONArray jsonArray1 = jsonObject.getJSONArray(title);
                        for (int k = 0; k < jsonArray1.length(); k++) {
                            JSONObject jsonObject2 = jsonArray1.getJSONObject(k);
                            // A missing field throws JSONException, which is caught below. Control
                            // then skips past the adapter setup, so neither list is shown.
                            int id = jsonObject2.getInt("id");
                            String firstLevel = jsonObject2.getString("firstLevel");
                            String secondLevel = jsonObject2.getString("secondLevel");
                            long createdTime = jsonObject2.getLong("createdTime");
                            long modifiedTime = jsonObject2.getLong("modifiedTime");
                            DepartmentBean.DataBean dataBean = new DepartmentBean.DataBean();
                            dataBean.setId(id);
                            dataBean.setCreatedTime(createdTime);
                            dataBean.setFirstLevel(firstLevel);
                            dataBean.setModifiedTime(modifiedTime);
                            dataBean.setSecondLevel(secondLevel);
                            list.add(dataBean);
                        }
                        departmentBean.setData(list);
                        departmentBeans.add(departmentBean);
                    }
                    // Both adapters are created here rather than in initView because their data
                    // exists only once the response is parsed.
                    departmentsAdapter = new DepartmentsAdapter(DepartmentsActivity.this, departmentBeans);
                    mRecycleview.setAdapter(departmentsAdapter);
                    // The first category is the default, so its departments fill the right list
                    // until another category is tapped.
                    mData = departmentBeans.get(0).getData();

                    departmentAdapter = new DepartmentAdapter(DepartmentsActivity.this, mData);
                    mRecycleviewTwo.setAdapter(departmentAdapter);
                    departmentsAdapter.setListener(new DepartmentsAdapter.onListener() {
                        @Override
                        public void OnListener(int position) {
                            departmentsAdapter.setOnclick(position);
                            mData = departmentBeans.get(position).getData();
                            departmentAdapter.setDepartmentBeans(mData);
                            // Hides a no-data state left over from an earlier empty search.
                            noDataLin.setVisibility(View.GONE);
                            mRecycleviewTwo.setVisibility(View.VISIBLE);
                        }
                    });

                    departmentAdapter.setListener(new DepartmentAdapter.onListener() {
                        @Override
                        public void OnListener(int id,String content) {
                            //保存前跳转
                            if(!getIntent().getBooleanExtra("isSave",true)){
                                Intent intent = getIntent();
                                intent.putExtra("departmentId",id);
                                intent.putExtra("department",content);
                                setResult(RESULT_OK,intent);
                                finish();
                            }else{
                                // The body becomes {"key":"departmentId","value":<id>} plus any
                                // keywords left in the map from a search. The answer comes back
                                // through success as a SuccesBean.
                                map.put("key","departmentId");
                                secondLevel=content;//保存科室
                                map.put("value",id);
                                JSONObject json = new JSONObject(map);
                                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
                                presenter.getpost("user/changeProfile", body, SuccesBean.class);
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed list request leaves both lists without adapters. The screen stays empty,
            // and searches only toggle the no-data view.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });

    }

    @Override
    public void success(Object data) {
        // success receives the answers to both presenter requests, told apart by their bean type.
        if(data instanceof SuccesBean) {
            int code = ((SuccesBean) data).getCode();
            // Only code 0 counts as saved; any other code leaves the screen open with no message.
            if(code==0){
                // Stores the chosen department name, not its id, under the departmentId key, then
                // returns RESULT_OK with the unchanged starting intent.
                SpzUtils.putString("departmentId",secondLevel);
                setResult(RESULT_OK,getIntent());
                finish();
            }
        }else if(data instanceof SearchDepartmentBean){
            SearchDepartmentBean searchDepartmentBean = (SearchDepartmentBean) data;
            List<SearchDepartmentBean.DataBean> searchData = searchDepartmentBean.getData();
            if(searchDepartmentBean.getData()!=null&&searchDepartmentBean.getData().size()>0) {
                // Each result is copied into a DepartmentBean.DataBean so the same department
                // adapter can show it. Clearing first keeps results from earlier searches out.
                mSearchData.clear();
                for (SearchDepartmentBean.DataBean sData : searchData) {
                    DepartmentBean.DataBean dataBean = new DepartmentBean.DataBean();
                    dataBean.setCreatedTime(sData.getCreatedTime());
                    dataBean.setFirstLevel(sData.getFirstLevel());
                    dataBean.setModifiedTime(sData.getModifiedTime());
                    dataBean.setId(sData.getId());
                    dataBean.setSecondLevel(sData.getSecondLevel());
                    mSearchData.add(dataBean);
                }

                if (departmentAdapter != null) {
                    departmentAdapter.setDepartmentBeans(mSearchData);
                }
                noDataLin.setVisibility(View.GONE);
                mRecycleviewTwo.setVisibility(View.VISIBLE);
            }else{
                noDataLin.setVisibility(View.VISIBLE);
                mRecycleviewTwo.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Request errors are ignored, so a failed save or search leaves the screen as it was.
     */
    @Override
    public void error(String error) {

    }

    private class MyTextWatcher implements  TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // The adapter is set only once the department list has loaded. Clearing the text
            // before that leaves the list untouched.
            String s = charSequence.toString();//获取文本框输入的字符
            if(s!=null&&!s.isEmpty()){
                // keywords goes into the shared map, so it is also sent with any later save
                // request.
                map.put("keywords",s);
                Gson gson = new Gson();
                String json = gson.toJson(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                presenter.getpost("system/searchDepartment", body, SearchDepartmentBean.class);
            }else{
                if (departmentAdapter != null) {
                    // The adapter is null if the list has not loaded yet.
                    departmentAdapter.setDepartmentBeans(mData);
                }
                noDataLin.setVisibility(View.GONE);
                mRecycleviewTwo.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
