/*
 * Shows a second-level list under a parent entry. initView sets the title bar from the "title"
 * extra and a "name>>" header, then builds an adapter over the list passed in the "data" extra so
 * rows appear at once. initData requests the first page of 10 children of parentId, and success
 * swaps the adapter's data for the server's list. Errors are ignored, leaving the passed-in rows
 * on screen.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SecondDetailsAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CgyyDetailListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SecondDetailsActivity extends BaseActivity implements MyView {


    private RecyclerView mrecyclerview;
    private TextView titleTextview;
    private SecondDetailsAdapter secondDetailsAdapter;
    private List<CgyyDetailListBean.DataBean> data1;
    /**
     * Only page 1 is ever requested; nothing in this screen changes these values.
     */
    private int PAGE = 1;
    private int PAGE_COUNT = 10;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    private String parentId;

    @Override
    public void initView() {
        String title = getIntent().getStringExtra("title");
        String name = getIntent().getStringExtra("name");
        parentId = getIntent().getStringExtra("parentId");
        // Unchecked cast: the extra must be a serializable List of CgyyDetailListBean.DataBean.
        data1= (List<CgyyDetailListBean.DataBean>) getIntent().getSerializableExtra("data");
        new TitleBuilder(this)
                .setTitleText(title)
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        titleTextview=findViewById(R.id.titleTextview);
        mrecyclerview=findViewById(R.id.recyclerview);
        // For example, a name of "X" is shown as "X>>".
        titleTextview.setText(name+">>");
        mrecyclerview.setLayoutManager(new LinearLayoutManager(SecondDetailsActivity.this,LinearLayoutManager.VERTICAL,false));
        secondDetailsAdapter=new SecondDetailsAdapter(SecondDetailsActivity.this,data1);
        mrecyclerview.setAdapter(secondDetailsAdapter);
    }

    @Override
    public void initData() {
        map.put("parentId", parentId);
        map.put("pageNum", PAGE);
        map.put("pageSize", PAGE_COUNT);
        presenter.getpost("medtools/getNewCgyyDetailList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), CgyyDetailListBean.class);

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_second_details;
    }

    @Override
    public void success(Object data) {
        if(data instanceof CgyyDetailListBean) {
            data1 = ((CgyyDetailListBean) data).getData();
            // Replaces rather than appends, so the rows from the intent are discarded once the
            // response arrives.
            secondDetailsAdapter.setData1(data1);
        }
    }

    @Override
    public void error(String error) {

    }
}
