/*
 * Runs one enterprise search for the "key" extra and lists the results, letting the user select
 * them all and start an analysis with the selected ids. initData posts the keyword with page 1 and
 * size 10 to enterprise/search, and success stores the returned list in data1 and wraps it in the
 * adapter. The select-all popup and the analyze button both read data1, so before results arrive
 * they have nothing to act on. The back and modify buttons both just close the page.
 */
package com.example.infoxmed_android.activity.enterprise;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.EnterpriseSearchAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.popupwindow.SelectNumberPopuwidow;
import com.yf.module_data.event.EnterpriseSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 *
 * 搜索结果页
 */

public class SearchResultActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ImageView mIvBack;
    private TextView mTvModify;
    private RecyclerView mResult;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayout mLinAnalyze;
    private List<EnterpriseSearchBean.DataBean> data1;
    private ImageView mIvSelect;
    private TextView mTvSelect;
    private LinearLayout mLinSelect;
    /**
     * Tracks the select-all state that the popup listener toggles. It starts false, matching the
     * icon_no_select image set in initData.
     */
    private boolean isSelect=false;
    private EnterpriseSearchAdapter enterpriseSearchAdapter;
    /**
     * Only read in initData, so just the first page of ten results is requested.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private SelectNumberPopuwidow selectNumberPopuwidow;
    private TextView mTvSelectAnalysis;
    private String key;


    @Override
    public int intiLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initView() {
        mIvBack = findViewById(R.id.iv_back);
        mTvModify = findViewById(R.id.tv_modify);
        mResult = findViewById(R.id.re_result);
        mLinAnalyze = findViewById(R.id.lin_analyze);
        mIvSelect = findViewById(R.id.iv_select);
        mTvSelect = findViewById(R.id.tv_select);
        mLinSelect = findViewById(R.id.lin_select);
        mTvSelectAnalysis = findViewById(R.id.tv_select_analysis);
        mIvBack.setOnClickListener(this);
        mTvModify.setOnClickListener(this);
        mLinAnalyze.setOnClickListener(this);
        mLinSelect.setOnClickListener(this);
        mResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mResult.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        key = getIntent().getStringExtra("key");
        map.put("keywords", key);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The body is the map as JSON, such as {"keywords":"heart","pageNum":1,"pageSize":10} for
        // the key "heart"; a HashMap gives no fixed field order.
        presenter.getpost("enterprise/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map) + ""), EnterpriseSearchBean.class);
        mIvSelect.setBackgroundResource(R.mipmap.icon_no_select);
    }


    @Override
    public void onClick(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_modify:
                finish();
                break;
            case R.id.lin_select:
                // The first tap builds the popup and attaches the listener; only later taps call
                // show() on that same instance.
                if (selectNumberPopuwidow == null) {
                    selectNumberPopuwidow = new SelectNumberPopuwidow(this, view);
                    selectNumberPopuwidow.setListener(new SelectNumberPopuwidow.onListener() {
                        @Override
                        public void OnListener() {
                            // Until a search result has arrived there is nothing to select, so the
                            // toggle does nothing.
                            if (data1 == null || enterpriseSearchAdapter == null) {
                                return;
                            }
                            // This toggle sets every item's click flag to the same value. With 10
                            // results, selecting shows "已选择：10项", and deselecting clears the
                            // label.
                            if (isSelect) {
                                mIvSelect.setBackgroundResource(R.mipmap.icon_no_select);
                                mTvSelect.setTextColor(getColor(R.color.color_666666));
                                isSelect = false;
                                for (int i = 0; i < data1.size(); i++) {
                                    data1.get(i).setClick(false);
                                }
                                enterpriseSearchAdapter.ShowSeleChoice(false);
                                mTvSelectAnalysis.setText("");
                            } else {
                                mIvSelect.setBackgroundResource(R.mipmap.icon_yes_select);
                                mTvSelect.setTextColor(getColor(R.color.color_4B639F));
                                isSelect = true;
                                for (int i = 0; i < data1.size(); i++) {
                                    data1.get(i).setClick(true);
                                }
                                enterpriseSearchAdapter.ShowSeleChoice(true);
                                mTvSelectAnalysis.setText("已选择：" + data1.size() + "项");
                            }
                        }
                    });
                } else {
                    selectNumberPopuwidow.show();
                }
                break;
            case R.id.lin_analyze:
                // Only items whose click flag is true are added. If data1 is null, the loop body
                // never runs and the list stays empty.
                List<String> listId=new ArrayList<>();
                for (int i = 0; data1 != null && i < data1.size(); i++) {
                    if (data1.get(i).isClick()) {
                        listId.add(data1.get(i).getId()+"");
                    }
                }
                // List.toString gives the ids in bracketed form, such as "[12, 34]" for two chosen
                // items or "[]" for none, and that string is sent as the "ids" extra.
                bundle.putString("ids",listId+"");
                bundle.putString("keyword",key);
                startActivity(AnalyseActivity.class,bundle);
                break;
        }
    }


    @Override
    public void success(Object object) {
        if (object instanceof EnterpriseSearchBean) {
            // Each successful search replaces data1 and builds a new adapter on it, so the popup
            // listener and the analyze button act on the latest result list.
            data1 = ((EnterpriseSearchBean) object).getData();
            enterpriseSearchAdapter = new EnterpriseSearchAdapter(this, data1);
            mResult.setAdapter(enterpriseSearchAdapter);
        }
    }

    @Override
    public void error(String e) {
        Log.e(TAG, "error: " + e );
    }
}
