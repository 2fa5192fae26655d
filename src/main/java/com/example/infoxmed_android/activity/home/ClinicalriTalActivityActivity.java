/*
 * Shows the second-level clinical trial categories for the first-level id passed in the intent,
 * and lets the user pick a year filter before opening a category. initView builds the title bar,
 * the list and the item-click handler. initData posts the id to
 * "medtools/getClinicTestSecondLevel", and success hands the returned list to the adapter. The
 * year picked in the popup is stored in searchTime and is only read when an item is tapped, so it
 * changes nothing on this screen except the title icon.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.SecondLevelActivity;
import com.example.infoxmed_android.adapter.ClinicalriTalAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ClinicalTrialsBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.PublicBouncedPopupwindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 临床实验跳转二级
 */
public class ClinicalriTalActivityActivity extends BaseActivity implements MyView {

    /**
     * Holds the request body fields; initData puts only "firstLevelId" into it before turning it
     * into JSON.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RecyclerView dimensionalityRecycleView;
    private ClinicalriTalAdapter clinicalriTalAdapter;
    private PublicBouncedPopupwindow publicBouncedPopupwindow;//弹出框
    private List<String> list = new ArrayList<>();
    private List<String> listType = new ArrayList<>();
    private List<String> listDate = new ArrayList<>();
    private TitleBuilder title;
    private String id;
    private int searchType = 1;
    /**
     * An empty string means no year filter; otherwise it holds a four-character year such as
     * "2019", which is forwarded as "date" to the next screen.
     */
    private String searchTime = "";
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public void initView() {


        title = new TitleBuilder(this)
                .setTitleText(getIntent().getStringExtra("title"))
                .setLeftIco(R.drawable.icon_back)
                .setRightIco(R.drawable.icon_data_false)
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The clicked icon view is passed on and becomes the popup's anchor when
                        // the popup is first created.
                        searchTimeClick(v);
                    }
                }).setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // initData puts this value into the request body, so it has to be read before initData
        // runs.
        id = getIntent().getStringExtra("id");
        dimensionalityRecycleView = (RecyclerView) findViewById(R.id.dimensionalityRecycleView);

        // 将线性布局设置到recyclerview上
        dimensionalityRecycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // 设置recyclerview适配器
        clinicalriTalAdapter = new ClinicalriTalAdapter(this, data1);
        dimensionalityRecycleView.setAdapter(clinicalriTalAdapter);
        //添加item之间的自定义间隔
        ItemDecorationPowerful xItemDecoration = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_F1F1F1), 1);
        dimensionalityRecycleView.addItemDecoration(xItemDecoration);

        clinicalriTalAdapter.setListener(new ClinicalriTalAdapter.onListener() {
            @Override
            public void OnListener(int id, String title) {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putInt("id", id);
                // searchTime is read at tap time, so a year chosen after this listener was set
                // still reaches the next screen.
                bundle.putString("date", searchTime);
                IntentUtils.getIntents().Intent(ClinicalriTalActivityActivity.this, SecondLevelActivity.class, bundle);
            }
        });
    }


    @Override
    public void initData() {
        initlistType();
        initlistDate();
        map.put("firstLevelId", id);

        // JSONObject turns the map into JSON, and concatenating with "" gives its text, which is
        // sent as a UTF-8 JSON body.
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject + "");
        presenter.getpost("medtools/getClinicTestSecondLevel", body, ClinicalTrialsBean.class);
    }

    //搜索方式
    private void initlistType() {
        listType.add("搜目录");
        listType.add("搜标题");
    }

    //时间筛选
    private void initlistDate() {
        listDate.add("所有时间");
        listDate.add("2021年");
        listDate.add("2020年");
        listDate.add("2019年");
        listDate.add("2018年");
        listDate.add("2017年");
        listDate.add("2016年");
        listDate.add("2015年");
        listDate.add("2014年");
        listDate.add("2013年");
        listDate.add("2012年");
        listDate.add("2011年");
        listDate.add("2010年");
        listDate.add("2009年");
        listDate.add("2008年");
        listDate.add("2007年");
        listDate.add("2006年");
        listDate.add("2005年");
        listDate.add("2004年");
        listDate.add("2003年");
        listDate.add("2002年");
        listDate.add("2001年");
        listDate.add("2000年");
        listDate.add("1999年");
        listDate.add("1998年");
        listDate.add("1997年");
        listDate.add("1996年");
        listDate.add("1995年");
        listDate.add("1994年");
        listDate.add("1993年");
        listDate.add("1992年");
        listDate.add("1991年");
        listDate.add("1990年");
    }

    //筛选时间点击
    public void searchTimeClick(View view) {
        // The first click builds the popup from listDate with the clicked view as anchor; later
        // clicks reuse that instance and call show() on it.
        if (publicBouncedPopupwindow != null) {
            publicBouncedPopupwindow.show();
        } else {
            publicBouncedPopupwindow = new PublicBouncedPopupwindow(ClinicalriTalActivityActivity.this, view, ClinicalriTalActivityActivity.this, listDate, 0, 5);
        }
        // The listener is set again on every click, both on a new popup and on a reused one.
        publicBouncedPopupwindow.setListener(new PublicBouncedPopupwindow.onListener() {
            @Override
            public void OnListener(int i) {

                // The first entry clears the filter and switches the title icon back to the
                // unselected variant.
                if (listDate.get(i).equals("所有时间")) {
                    searchTime = "";
                    title.setRightIco(R.drawable.icon_data_false);
                } else {
                    // Every other entry is a four-digit year followed by "年", so substring(0, 4)
                    // keeps only the digits, e.g. "2019年" becomes "2019".
                    searchTime = listDate.get(i).substring(0, 4);
                    title.setRightIco(R.drawable.icon_data);
                }

            }
        });


    }


    @Override
    public int intiLayout() {
        return R.layout.activity_clinicalri_tal_activity;
    }


    private List<ClinicalTrialsBean.DataBean> data1 = new ArrayList<>();

    @Override
    public void success(Object data) {
        if (data instanceof ClinicalTrialsBean) {
            // Only a ClinicalTrialsBean response is handled; data1 is replaced by the server list
            // and passed to the adapter.
            data1 = ((ClinicalTrialsBean) data).getData();
            clinicalriTalAdapter.setData1(data1);
        }
    }

    @Override
    public void error(String e) {

    }


}
