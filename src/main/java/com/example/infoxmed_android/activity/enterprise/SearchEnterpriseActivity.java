/*
 * Collects a search term and opens SearchResultActivity with it under the "key" extra. Tapping
 * search with an empty field only shows the "请输入搜索内容" toast and stays on this page. initData has
 * nothing to load.
 */
package com.example.infoxmed_android.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;
import com.hjq.toast.ToastUtils;

/**
 * 搜索
 */

public class SearchEnterpriseActivity extends BaseActivity {
    private TextView mTvSearch;
    private EditText mEtSearch;


    @Override
    public int intiLayout() {
        return R.layout.activity_search_enterprise;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("搜索")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        mTvSearch = findViewById(R.id.tv_search);
        mEtSearch = findViewById(R.id.et_search);
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is read fresh on each tap. Only a zero-length string is rejected, so
                // text made only of spaces is still sent on to the result page.
                if (mEtSearch.getText().toString()==null || mEtSearch.getText().toString().isEmpty()){
                    ToastUtils.show("请输入搜索内容");
                }else {
                    Bundle bundle =new Bundle();
                    bundle.putString("key",mEtSearch.getText().toString());
                    startActivity(SearchResultActivity.class,bundle);
                }

            }
        });
    }

    @Override
    public void initData() {

    }

}
