package com.example.infoxmed_android.activity.college;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.NotedDocumentsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.NotedDocumentsBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的笔记
 */
public class ClassificationActivity extends BaseActivity implements MyView {
    private LinearLayout noDataLin;
    private RecyclerView recyclerView;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("我的笔记")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        recyclerView = findViewById(R.id.rv_id);
        noDataLin = findViewById(R.id.noDataLin);
        DividerItemDecoration mDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        recyclerView.addItemDecoration(mDivider);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));


    }

    @Override
    public void initData() {
        // The notes list is requested with an empty JSON object body, since nothing is ever put
        // into map here. The reply arrives in success(), and error() ignores failures, so the
        // screen keeps its last state.
        presenter.getpost("home/note/getNotedDocuments", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), NotedDocumentsBean.class);
    }


    @Override
    public void success(Object data) {
        // The presenter reports every reply through success(), so only a NotedDocumentsBean is
        // handled here.
        if (data instanceof NotedDocumentsBean) {
            NotedDocumentsBean notedDocumentsBean = (NotedDocumentsBean) data;
            // A 401 code closes the screen before the list or the empty view is touched.
            if (notedDocumentsBean.getCode() == 401) {
                finish();
                return;
            }
            List<NotedDocumentsBean.DataBean> list = notedDocumentsBean.getData();
            // A null or empty list shows the no-data layout instead of the list. Either way
            // exactly one of the two views is visible.
            if (list != null && list.size() > 0) {
                noDataLin.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on each reply, so a reload replaces the whole list rather
                // than appending to it.
                NotedDocumentsAdapter submissionRecordAdapter = new NotedDocumentsAdapter(this, list);
                recyclerView.setAdapter(submissionRecordAdapter);
            } else {
                noDataLin.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen requests the notes again, so edits made on another screen
        // show up.
        initData();
    }

    @Override
    public void error(String message) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_classification;
    }
}
