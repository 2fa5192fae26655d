/*
 * Shows the exam key-point list for practice. initView sets the title bar, shows the title extra
 * as the discipline name and gives the RecyclerView a vertical layout. initData then posts to
 * tiku/keyPointList, and success builds a PointListAdapter from the returned list.
 */
package com.example.infoxmed_android.activity.question;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.PointListAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.PointListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ExaminationActivity extends BaseActivity implements View.OnClickListener, MyView {

    /**
     * Nothing is put into this map in this class, so the request body is always an empty JSON
     * object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String title;
    private TextView tvDiscipline;
    private RecyclerView recycleview;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public void initView() {
        new TitleBuilder(ExaminationActivity.this)
                .setTitleText("考点练习")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        title = getIntent().getStringExtra("title");
        tvDiscipline = (TextView) findViewById(R.id.tv_discipline);
        recycleview = (RecyclerView) findViewById(R.id.recycleview);
        // The title extra is shown as given; a missing extra sets null, which leaves the TextView
        // empty.
        tvDiscipline.setText(title);
//        设置线性布局管理器
        recycleview.setLayoutManager(new LinearLayoutManager(ExaminationActivity.this, LinearLayoutManager.VERTICAL, false));


    }

    @Override
    public void initData() {
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
        presenter.getpost("tiku/keyPointList", body, PointListBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_examination;
    }

    @Override
    public void success(Object data) {
        if (data instanceof PointListBean) {
            List<PointListBean.Data> data1 = ((PointListBean) data).getData();
            // A null or empty list sets no adapter, so the list stays blank. Each non-empty reply
            // replaces the adapter with a new one built on that list.
            if (data1 != null && data1.size() > 0) {
                PointListAdapter pointListAdapter = new PointListAdapter(ExaminationActivity.this, data1);
                recycleview.setAdapter(pointListAdapter);
            }
        }
    }

    @Override
    public void error(String data) {

    }

    @Override
    public void onClick(View v) {

    }
}
