/*
 * Lets the user pick a major from a list fetched in one request and filtered locally as they type
 * in the search box. initView sets up the list and search box. initData sends the list request and
 * installs the adapter, whose click callback decides what a choice does. success receives each
 * response. When the launching intent carries isSave as true, the choice is sent to the profile
 * endpoint and cached only after the server answers with code 0; otherwise it goes straight back
 * to the caller as the majorName result extra.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.MajorAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MajorBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MajorActivity extends BaseActivity implements MyView, TextWatcher {

    private RecyclerView recyclerMajor;
    /**
     * Results of both requests made through this presenter are handled in success(Object), which
     * tells them apart by their type.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private MajorAdapter majorAdapter;
    /**
     * Full list from the last load. It stays null until the first response, so a search typed
     * before then leaves the adapter untouched.
     */
    private List<MajorBean.DataBean> data1;
    /**
     * Shared request-body map used by both requests, so it has to be cleared before another
     * request's keys go in.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private int pageNum = 1;
    /**
     * With pageNum 1 and a page size of 500, one request fetches up to 500 majors, and searching
     * covers only what that page returned.
     */
    private int pageSize = 500;
    private EditText mEtSearch;
    private List<MajorBean.DataBean> searchData = new ArrayList<>();
    /**
     * Kept from the click so success can cache it once the profile update answers.
     */
    private String mMajorName;
    private boolean isTiJiao;


    @Override
    public int intiLayout() {
        return R.layout.activity_major;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("选择专业").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        isTiJiao = getIntent().getBooleanExtra("isSave", false);
        mEtSearch = findViewById(R.id.et_search);
        recyclerMajor = findViewById(R.id.recycleview);
        DividerItemDecoration recyclerViewDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.one_divider);
        recyclerViewDivider.setDrawable(drawable);
        recyclerMajor.addItemDecoration(recyclerViewDivider);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        recyclerMajor.setLayoutManager(linearLayoutManager);
        mEtSearch.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("system/getLibMajorList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(new JSONObject(map))), MajorBean.class);
        // The adapter starts with data1 still null because the list response has not arrived yet;
        // success fills it later through setData1.
        majorAdapter = new MajorAdapter(this, data1);
        recyclerMajor.setAdapter(majorAdapter);
        majorAdapter.setListener(new MajorAdapter.onListener() {
            @Override
            public void OnListener(String majorName) {
                mMajorName = majorName;
                if (isTiJiao) {
                    // Clearing removes pageNum and pageSize, so the profile request carries only
                    // key and value.
                    map.clear();
                    map.put("key", "major");
                    map.put("value", majorName);
                    presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map)), SuccesBean.class);
                } else {
                    // Reusing the launching intent as the result means its own extras, such as
                    // isSave, go back to the caller along with majorName.
                    Intent intent = getIntent();
                    intent.putExtra("majorName", majorName);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        if (data instanceof MajorBean) {
            data1 = ((MajorBean) data).getData();
            majorAdapter.setData1(data1, null);
        } else if (data instanceof SuccesBean) {
            // Any other code keeps the screen open, caches nothing and sets no result.
            if (((SuccesBean) data).getCode() == 0) {
                SpzUtils.putString("major", mMajorName);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchData.clear();
        // An empty box restores the full list and passes a null keyword.
        if (s.toString() == null || s.toString().isEmpty()) {
            majorAdapter.setData1(data1, null);
        } else {
            if (data1 != null && data1.size() > 0) {
                for (int i = 0; i < data1.size(); i++) {
                    // This is a case-sensitive substring match. With the majors Nursing and
                    // Clinical Medicine, typing Nurs keeps only Nursing, while nurs keeps neither.
                    if (data1.get(i).getProfessional().contains(s)) {
                        // Each match is copied into a new bean that holds only the name and the
                        // id.
                        MajorBean.DataBean dataBean = new MajorBean.DataBean();
                        dataBean.setProfessional(data1.get(i).getProfessional());
                        dataBean.setId(data1.get(i).getId());
                        searchData.add(dataBean);
                    }
                }
                majorAdapter.setData1(searchData, s.toString());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
