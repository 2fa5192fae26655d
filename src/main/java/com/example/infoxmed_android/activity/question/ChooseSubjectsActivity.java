/*
 * Lets the user pick an interest subject for the question bank. initData requests the category
 * list. success hands that list to ChooseAdapter along with the subject taken from the incoming
 * title, so one entry starts out selected. When the adapter reports a click, the value is saved
 * locally and sent to tiku/upsertUserCategoryId. Only a reply with code 0 broadcasts
 * Constant.SELECT_SUBJECT_OF_INTEREST over EventBus and closes the screen.
 */
package com.example.infoxmed_android.activity.question;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ChooseAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ChooseSubjectsBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ChooseSubjectsActivity extends BaseActivity implements MyView {
    /**
     * Shared JSON body for both POST requests; the click handler clears it first so that only
     * categoryId goes to the upsert.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String title;
    private RecyclerView recyclerview;
    private String substring;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Starts empty so the adapter can be attached in initView before the category list arrives;
     * success replaces it with the server's list.
     */
    private List<ChooseSubjectsBean.Data> data1 = new ArrayList<>();
    private ChooseAdapter chooseAdapter;

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
//        采集埋点
        DotUtile.addUserUA(ChooseSubjectsActivity.this, getResources().getString(R.string.ua_Switch_subject_page));

        new TitleBuilder(ChooseSubjectsActivity.this)
                .setTitleText("选择您的兴趣学科")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(ChooseSubjectsActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerview.getRecycledViewPool().setMaxRecycledViews(1, 0);//不缓存类型1的item视图
        chooseAdapter = new ChooseAdapter(ChooseSubjectsActivity.this, data1);
        recyclerview.setAdapter(chooseAdapter);
        //adapter item点击事件
        chooseAdapter.setListener(new ChooseAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                // The value the adapter passes is stored under tikuCategoryId before the request
                // is sent, so it stays saved even if the call fails or returns a non-zero code.
                SpzUtils.putInt("tikuCategoryId", position);
                map.clear();
                map.put("categoryId", position);
                presenter.getpost("tiku/upsertUserCategoryId", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
            }
        });
    }

    @Override
    public void initData() {
        // The body is whatever map holds at this point, which is an empty JSON object unless a
        // click has already filled it.
        presenter.getpost("tiku/getCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChooseSubjectsBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_choose_subjects;
    }

    @Override
    public void success(Object data) {
        if (data instanceof ChooseSubjectsBean) {
            data1 = ((ChooseSubjectsBean) data).getData();
//          默认选中兴趣学科
            if (title != null) {
                int i = title.indexOf("丨");
                substring = title.substring(i + 1, title.length());
            }
            chooseAdapter.setData1(data1, substring);
        } else if (data instanceof SuccesBean) {
//            选中兴趣学科
            if (((SuccesBean) data).getCode() == 0) {
                EventMessageBean messageBean = new EventMessageBean("", Constant.SELECT_SUBJECT_OF_INTEREST);
                EventBus.getDefault().post(messageBean);
                finish();
            }
        }
    }

    @Override
    public void error(String data) {

    }
}
