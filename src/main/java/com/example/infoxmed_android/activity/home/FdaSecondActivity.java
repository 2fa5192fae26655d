/*
 * Lists FDA records for one drug. The drug name arrives as the intent's "title" extra. The same
 * string sets the header text and is sent as drugName to the getByDrugName endpoint in initData.
 * success fills the list from the response. The page also records a user-activity event through
 * DotUtile with a string resource as its label.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.FdaSecondAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.FdaSecondBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class FdaSecondActivity extends BaseActivity implements MyView {

    private RecyclerView rl;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String title;

    @Override
    public int intiLayout() {
        return R.layout.activity_fda_second;
    }

    @Override
    public void initView() {
        DotUtile.addUserUA(this, getResources().getString(R.string.ua_FDA_details_page));
        title = getIntent().getStringExtra("title");
        ImageView title_leftIco = findViewById(R.id.title_leftIco);
        TextView title_text = findViewById(R.id.title_text);
        title_text.setText(title);

        rl = findViewById(R.id.rl);
        rl.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // This page uses its own title views and not TitleBuilder, so the back handler is attached
        // here by hand.
        title_leftIco.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        map.put("drugName", title);
        JSONObject object = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(object));
        presenter.getpost("medtools/getByDrugName", body, FdaSecondBean.class);
    }

    @Override
    public void success(Object data) {
        // Each response builds a new adapter around its list and installs it, so a second response
        // replaces the rows and does not add to them.
        if (data instanceof FdaSecondBean) {
            List<FdaSecondBean.DataBean> list = ((FdaSecondBean) data).getData();
            FdaSecondAdapter fdaSecondAdapter = new FdaSecondAdapter(this, list);
            rl.setAdapter(fdaSecondAdapter);
            fdaSecondAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Request failures are ignored. The list keeps whatever adapter it had, or stays empty.
     */
    @Override
    public void error(String error) {

    }
}
