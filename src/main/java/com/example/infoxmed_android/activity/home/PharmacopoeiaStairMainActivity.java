/*
 * Shows the third level of the medication category tree. The intent brings the two parent titles
 * and a serialized ChildrenBean; initData posts that bean's id as parentId to
 * medtools/getCgyy3Menu while a loading dialog is shown. success() lists the returned items or
 * shows a no-data view. Tapping a row opens SecondDetailsActivity with a path of titles, the
 * item's name and its id.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.PharmacopoeiaStairAdapter;
import com.example.infoxmed_android.adapter.Save_Adapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;
import com.example.infoxmed_android.bean.YysmListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.loading.LoadingDialog;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PharmacopoeiaStairMainActivity extends BaseActivity implements MyView{

    private LoadingDialog mLoadingDialog;
    private RecyclerView mRecyclerView;
    private List<YysmListBean.DataBean> data1;
    private PharmacopoeiaStairAdapter pharmacopoeiaStairAdapter;
    private String mTitle,mSecondyTitle,mTitleName;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private PharmacopoeiaBean.DataBean.ChildrenBean childrenBean;
    private LinearLayout noDataLin;

    @Override
    public int intiLayout() {
        return R.layout.activity_pharmacopoeia_stair_main;
    }

    @Override
    public void initView() {
        // Reads the extras "title", "secondytitle" and "data"; any of them may be null if the
        // caller left it out.
        mTitle = getIntent().getStringExtra("title");
        mSecondyTitle = getIntent().getStringExtra("secondytitle");
        childrenBean = (PharmacopoeiaBean.DataBean.ChildrenBean) getIntent().getSerializableExtra("data");
        new TitleBuilder(this).setTitleText(mSecondyTitle).setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        mLoadingDialog = new LoadingDialog(this,"加载中");

        TextView titleTextview = (TextView) findViewById(R.id.titleTextview);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        noDataLin = (LinearLayout) findViewById(R.id.noDataLin);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Builds the path heading, for example "A | B>>" for titles A and B.
        titleTextview.setText(mTitle+" | "+mSecondyTitle+">>");
    }

    @Override
    public void initData() {
        // Without a "data" extra, no request is sent and no dialog is shown, so the list stays
        // empty.
        if (childrenBean!=null){
            mLoadingDialog.show();
            map.put("parentId",childrenBean.getId());
            presenter.getpost("medtools/getCgyy3Menu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),YysmListBean.class);
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof YysmListBean){
            // The dialog is closed here when a YysmListBean arrives, and in error() when the
            // request fails.
            mLoadingDialog.close();
            data1 = ((YysmListBean) data).getData();
            if (data1!=null&&data1.size()>0){
                noDataLin.setVisibility(View.GONE);
                // A new adapter and click listener are built for each successful response.
                pharmacopoeiaStairAdapter = new PharmacopoeiaStairAdapter(this,data1);
                mRecyclerView.setAdapter(pharmacopoeiaStairAdapter);

                pharmacopoeiaStairAdapter.setListener(new Save_Adapter.onListener() {
                    @Override
                    public void OnListener(int i) {
                        Bundle bundle = new Bundle();
                        map.clear();
                        mTitleName = data1.get(i).getSecondName();
                        // "name" carries the full path, such as "A | B | C", and "parentId" the
                        // item's id as a string.
                        bundle.putString("name",mTitle+" | "+mSecondyTitle+" | "+mTitleName);
                        bundle.putString("title", mTitleName);
                        bundle.putString("parentId", String.valueOf(data1.get(i).getId()));
                        IntentUtils.getIntents().Intent(PharmacopoeiaStairMainActivity.this, SecondDetailsActivity.class, bundle);
                    }
                });
            }else {
                // A null or empty list shows the no-data view instead of rows.
                noDataLin.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * On failure the dialog is closed and the no-data view shown, so the screen does not keep
     * showing the loading spinner.
     */
    @Override
    public void error(String error) {
        mLoadingDialog.close();
        noDataLin.setVisibility(View.VISIBLE);
    }
}
