/*
 * Displays a list of retraction notices that the caller passes in the "data" intent extra, with no
 * network request. initView sets up the title bar, a vertical RecyclerView with a custom divider,
 * and a ReferenceListAdapter over that list.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ReferenceListAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.RetractInfoBean;
import com.example.infoxmed_android.util.TitleBuilder;

import java.util.List;

public class ReferenceListActivity extends BaseActivity {


    private List<RetractInfoBean.DataBean> data;
    private RecyclerView mRecycleView;

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("撤稿通知")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Unchecked cast: the caller must put a serializable List of RetractInfoBean.DataBean
        // under "data".
        data = (List<RetractInfoBean.DataBean>) getIntent().getSerializableExtra("data");
        mRecycleView=findViewById(R.id.recycle);
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        DividerItemDecoration decoration=new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        // Uses custom_divider instead of the default divider drawable between rows.
        decoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.custom_divider));
        mRecycleView.addItemDecoration(decoration);
        ReferenceListAdapter adapter=new ReferenceListAdapter(this,data);
        mRecycleView.setAdapter(adapter);
    }



    /**
     * Left empty because all the data arrives with the intent.
     */
    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_reference_list;
    }
}
