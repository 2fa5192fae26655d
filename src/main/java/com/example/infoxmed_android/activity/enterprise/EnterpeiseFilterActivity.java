/*
 * Loads the records tied to a set of document ids and shows them in a vertical list with a count
 * label. initData posts the "ids" extra as the raw JSON body to
 * enterprise/getContentByDocumentIds, and success takes an EnterpriseByDocumentBean, the class
 * given to getpost, and turns its data into the RecyclerView adapter and the count text. The
 * "keyword" extra is only displayed. The filter button opens an AnalyticalScreeningDialog that is
 * kept for reuse.
 */
package com.example.infoxmed_android.activity.enterprise;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.EnterpeiseFilterAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.EnterpriseByDocumentBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AnalyticalScreeningDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 *
 * 企业列表筛选
 */

public class EnterpeiseFilterActivity extends BaseActivity implements View.OnClickListener, MyView {
    private TextView mTvFilter;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecyclerView mRecycle;
    private TextView mTvKeyword;
    private TextView mTvNumber;


    @Override
    public int intiLayout() {
        return R.layout.activity_enterpeise_filter;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("筛选")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        mTvFilter = findViewById(R.id.tv_filter);
        mRecycle = findViewById(R.id.recycle);
        mTvKeyword = findViewById(R.id.tv_keyword);
        mTvNumber = findViewById(R.id.tv_number);
        mTvKeyword.setText("关键词：" + getIntent().getStringExtra("keyword"));
        mRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mTvFilter.setOnClickListener(new View.OnClickListener() {
            // The dialog is held in the listener rather than the activity, so it lives as long as
            // this click listener and is shared by all taps on the filter button.
            private AnalyticalScreeningDialog analyticalScreeningDialog;

            @Override
            public void onClick(View view) {
                // The first tap constructs the dialog; every tap shows it.
                if (analyticalScreeningDialog==null){
                    analyticalScreeningDialog = new AnalyticalScreeningDialog(EnterpeiseFilterActivity.this);
                }
                analyticalScreeningDialog.show();
            }
        });
        // The rows are separated by a divider drawn with the custom_divider drawable instead of
        // the default one.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        mRecycle.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void initData() {
        // The "ids" extra is sent verbatim as the request body, so it must already be JSON text; a
        // list string such as "[12, 34]" is a valid JSON array.
        presenter.getpost("enterprise/getContentByDocumentIds", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), getIntent().getStringExtra("ids")), EnterpriseByDocumentBean.class);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public void success(Object object) {
        // Other result types are ignored. Each matching response rebuilds the adapter from the
        // returned data, and the label shows the row count, for example "文献量：3篇" for three
        // records.
        if (object instanceof EnterpriseByDocumentBean) {
            List<EnterpriseByDocumentBean.DataBean> data = ((EnterpriseByDocumentBean) object).getData();
            EnterpeiseFilterAdapter adapter = new EnterpeiseFilterAdapter(this, data);
            mRecycle.setAdapter(adapter);
            mTvNumber.setText("文献量：" + data.size() + "篇");
        }
    }

    @Override
    public void error(String e) {

    }
}
