/*
 * Shows the saved advanced-search history and lets the user clear it. initData reads every row's
 * content and keywords columns through the SQLite helper into beans. It then switches between the
 * list and the no-data layout and hands the list to the adapter. The delete icon wipes the table
 * and the adapter together, and the back icon closes the screen.
 */
package com.example.infoxmed_android.activity.home;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.AdvancedSearchHistorySearchAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.home.AdvancedSearchHistorySearchBean;
import com.example.infoxmed_android.sqlite.AdvancedSearchHistorySearchSQLiteOpenHelper;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.ArrayList;
import java.util.List;

public class AdvancedSearchHistorySearchActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mTitleLeftIco, mIvDelete;
    private RecyclerView mRecyclerView;
    private LinearLayout mNoDataLin;
    /**
     * Created in initData and reused by the delete handler, so initData must run before any click
     * is handled.
     */
    private AdvancedSearchHistorySearchSQLiteOpenHelper dbHelper;
    private AdvancedSearchHistorySearchAdapter mAdvancedSearchHistorySearchAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_aisearch;
    }

    @Override
    public void initView() {
        mTitleLeftIco = findViewById(R.id.title_leftIco);
        mIvDelete = findViewById(R.id.iv_delete);
        mRecyclerView = findViewById(R.id.recyclerView);
        mNoDataLin = findViewById(R.id.noDataLin);

        mTitleLeftIco.setOnClickListener(this);
        mIvDelete.setOnClickListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        ItemDecorationPowerful powerful = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_FFFFFF), DensityUtil.dip2px(this, 10), true);
        mRecyclerView.addItemDecoration(powerful);
    }

    @Override
    public void initData() {
        List<AdvancedSearchHistorySearchBean> data = new ArrayList<>();
        // 初始化 Helper
        dbHelper = new AdvancedSearchHistorySearchSQLiteOpenHelper(this);
        Cursor cursor = dbHelper.getAllRecords();

        // moveToNext starts before the first row, so the loop visits each row once, and an empty
        // table yields an empty list.
        while (cursor.moveToNext()) {
            AdvancedSearchHistorySearchBean bean = new AdvancedSearchHistorySearchBean();
            // SuppressLint only silences the lint warning that getColumnIndex can return -1 when a
            // column is missing.
            @SuppressLint("Range") String content = cursor.getString(cursor.getColumnIndex("content"));
            @SuppressLint("Range") String keyWords = cursor.getString(cursor.getColumnIndex("keywords"));
            bean.setContent(content);
            bean.setKeyWords(keyWords);
            data.add(bean);
            System.out.println("Content: " + content + ", Keywords: " + keyWords);
        }
        // The cursor is closed once all of its rows have been copied into beans.
        cursor.close();

        // With no rows, the delete icon is hidden because there is nothing to clear.
        if (data.isEmpty()) {
            mIvDelete.setVisibility(View.GONE);
            mNoDataLin.setVisibility(View.VISIBLE);
        } else {
            mNoDataLin.setVisibility(View.GONE);
            mIvDelete.setVisibility(View.VISIBLE);
        }

        mAdvancedSearchHistorySearchAdapter = new AdvancedSearchHistorySearchAdapter(this, data);
        mRecyclerView.setAdapter(mAdvancedSearchHistorySearchAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // The database and the adapter are cleared together, so the list cannot keep
                // showing rows that are gone from storage.
                dbHelper.clearAllRecords();
                mAdvancedSearchHistorySearchAdapter.clearAll();
                mNoDataLin.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                break;
            case R.id.title_leftIco:
                finish();
                break;
        }
    }

}
