/*
 * Fetches the first-level categories of clinical trials and shows them in a three-column grid.
 * initData sends the request through the presenter. On a non-empty ClinicTestFisrtLevelBean
 * result, success creates the adapter and attaches it to the grid. The right title icon opens
 * ResearchSeachActivity.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalriTalFirstAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ClinicTestFisrtLevelBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 临床试验
 */
public class ClinicalriTalActivity extends BaseActivity implements MyView {
    /**
     * Nothing is ever put into this map, so the request body is always {}.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecyclerView recyclerview;
    private ClinicalriTalFirstAdapter clinicalriTalFirstAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_clinicalri_tal;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("临床试验").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightIco(R.drawable.icon_clinicalcase).setRightIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ResearchSeachActivity.class);
            }
        });
        recyclerview = findViewById(R.id.recyclerview);
        // The grid always uses three columns. It has no adapter until data arrives.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerview.setLayoutManager(layoutManager);

    }

    @Override
    public void initData() {
        presenter.getpost("medtools/getClinicTestFisrtLevel", RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ClinicTestFisrtLevelBean.class);
    }

    private List<ClinicTestFisrtLevelBean.DataBean> data1=new ArrayList<>();

    @Override
    public void success(Object data) {
        if (data instanceof ClinicTestFisrtLevelBean) {
           data1 = ((ClinicTestFisrtLevelBean) data).getData();
            // A null or empty result leaves the grid without an adapter, so nothing is shown.
            if (data1 != null && data1.size()>0) {
                clinicalriTalFirstAdapter = new ClinicalriTalFirstAdapter(data1,this);
                recyclerview.setAdapter(clinicalriTalFirstAdapter);
            }
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the screen empty.
     */
    @Override
    public void error(String error) {

    }
}
