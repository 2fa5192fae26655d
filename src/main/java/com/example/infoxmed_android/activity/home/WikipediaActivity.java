/*
 * Loads the first level of the disease encyclopedia and shows it as a three-column grid. The right
 * title icon opens the shared list search screen. The request goes out in initData with an empty
 * JSON body, and the reply is handed to a new adapter in success.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.WikipediaAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ZlbkListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class WikipediaActivity extends BaseActivity implements MyView{
    /**
     * Never filled, so every request body is "{}".
     */
    private HashMap<String,Object> map=new HashMap<>();
    private RecyclerView recyclerView;
    private MyPresenterImpl presenter;

    @Override
    public int intiLayout() {
        return R.layout.activity_wikipedia;
    }

    @Override
    public void initView() {
        TitleBuilder t1=new TitleBuilder(this);
        t1.setTitleText("info百科").setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setRightIco(R.drawable.icon_clinicalcase)
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(PublicListSearchActivity.class);
                    }
                });

        recyclerView=findViewById(R.id.thired_recyclerview);

        GridLayoutManager g2=new GridLayoutManager(this,3);
        recyclerView.setLayoutManager(g2);

        // The presenter is created here, so initData must run after initView or its request would
        // hit a null presenter.
        presenter=new MyPresenterImpl(this);
    }

    @Override
    public void initData() {
        presenter.getpost("medtools/getDiseaseFisrtLevel", RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new JSONObject(map).toString()), ZlbkListBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof ZlbkListBean){
            List<ZlbkListBean.DataBean> data1=((ZlbkListBean) data).getData();
            // A new adapter is set for each reply, which replaces the whole grid.
            WikipediaAdapter adapter=new WikipediaAdapter(this,data1);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Failures are ignored, so the grid stays empty.
     */
    @Override
    public void error(String error) {

    }

}
