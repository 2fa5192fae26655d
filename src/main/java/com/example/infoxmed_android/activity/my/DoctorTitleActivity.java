/*
 * Lets the user pick a professional title from a two-level list read from a bundled raw JSON file,
 * then either returns it to the caller or saves it to the profile. initView works out
 * mIdentityType from the start intent or the stored identityType. initData parses the file and
 * uses that type to choose which first-level group's titles fill the right list at start. Tapping
 * a group replaces those titles. Tapping a title either finishes with it in the result intent or
 * posts it through the presenter, whose SuccesBean answer in success stores it and closes the
 * screen.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.FristDoctorTitleAdapter;
import com.example.infoxmed_android.adapter.SeconDoctorAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.JobTitleBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class DoctorTitleActivity extends BaseActivity implements MyView {
    private RecyclerView rcWellClassification;
    private RecyclerView rvSecondaryClassification;
    private SeconDoctorAdapter seconDoctorAdapter;
    private JSONObject json;
    private RequestBody body;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Identity type, expected to be 1 to 6; it selects the first-level group whose titles are
     * shown at start.
     */
    private int mIdentityType=1;
    private List<String> second_category;
    /**
     * Title being saved, kept here until success stores it locally.
     */
    private String title;

    @Override
    public int intiLayout() {
        return R.layout.activity_doctor_title;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("职称").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rcWellClassification = findViewById(R.id.rc_well_classification);
        rvSecondaryClassification = findViewById(R.id.rv_secondary_classification);
        rcWellClassification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvSecondaryClassification.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        // An extra of 0, or no extra at all, falls back to the stored identityType, where "0" is
        // treated as 1. For example, a stored "3" gives 3 and shows the third group.
        int intExtra = getIntent().getIntExtra("mIdentityType", 0);
        if(intExtra==0){
            String identityType = SpzUtils.getString("identityType");
            if(identityType.equals("0")){
                mIdentityType =Integer.parseInt("1");
            }else{
                mIdentityType =Integer.parseInt(identityType);
            }
        }else{
            // With a non-zero extra, reading it again with default 1 returns the same value
            // already held in intExtra.
            mIdentityType= getIntent().getIntExtra("mIdentityType", 1);
        }

    }

    @Override
    public void initData() {

        JsonDataToString();
    }

    @Override
    public void success(Object data) {
        if(data instanceof SuccesBean){
            int code = ((SuccesBean) data).getCode();
            // Only code 0 stores the title and closes with RESULT_OK; any other code leaves the
            // screen open with no message.
            if(code==0){
                SpzUtils.putString("title",title);
                setResult(RESULT_OK,getIntent());
                finish();
            }
        }
    }

    /**
     * Request errors are ignored, so a failed save leaves the screen open.
     */
    @Override
    public void error(String error) {

    }

    private void JsonDataToString() {
        String json="";
        // The file is read line by line and joined without line breaks, which does not change how
        // the JSON parses.
        try {
            // 读取 raw 目录下的职称数据文件
            InputStream inputStream = getResources().openRawResource(R.raw.jobtitle);
            InputStreamReader inputStreamReader = null;
            inputStreamReader = new InputStreamReader(inputStream,"UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null){
                sb.append(line);
            }
            inputStreamReader.close();
            reader.close();
            json = sb.toString();
            // Logs the whole file content each time the screen loads.
            Log.i("TAG", sb.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading threw, json was never reassigned, so both lists are left without adapters.
        if(json!=""){
            Gson gson = new Gson();
            JobTitleBean jobTitleBean = gson.fromJson(json, JobTitleBean.class);
            List<JobTitleBean.DataBean> jobTitles = jobTitleBean.getData();

            FristDoctorTitleAdapter fristDoctorTitleAdapter = new FristDoctorTitleAdapter(this, jobTitles);
            // The listener uses seconDoctorAdapter, which is created below before any tap can
            // reach this callback.
            fristDoctorTitleAdapter.setListener(new FristDoctorTitleAdapter.onListener() {
                @Override
                public void OnListener(int position) {
                    List<String> second_category2 = jobTitles.get(position).getSecond_category();
                    seconDoctorAdapter.setData2(second_category2);
                }
            });
            rcWellClassification.setAdapter(fristDoctorTitleAdapter);
            // Type n selects group n-1; for example, type 3 shows jobTitles.get(2). A type outside
            // 1 to 6 matches no case, and second_category stays null on this first load.
            switch (mIdentityType){
                case 1:
                    second_category = jobTitles.get(0).getSecond_category();
                    break;
                case 2:
                    second_category = jobTitles.get(1).getSecond_category();
                    break;
                case 3:
                    second_category = jobTitles.get(2).getSecond_category();
                    break;
                case 4:
                    second_category = jobTitles.get(3).getSecond_category();
                    break;
                case 5:
                    second_category = jobTitles.get(4).getSecond_category();
                    break;
                case 6:
                    second_category = jobTitles.get(5).getSecond_category();
                    break;

            }
            seconDoctorAdapter = new SeconDoctorAdapter(this, second_category);
            rvSecondaryClassification.setAdapter(seconDoctorAdapter);
            seconDoctorAdapter.setListener(new SeconDoctorAdapter.onListener() {
                @Override
                public void OnListener(String title) {
                    //保存前跳转
                    if(!getIntent().getBooleanExtra("isSave",true)){
                        Intent intent = getIntent();
                        intent.putExtra("title",title);
                        setResult(RESULT_OK,intent);
                        finish();
                    }else{
                        // The body is {"key":"title","value":<title>}, and the presenter's answer
                        // returns through success.
                        DoctorTitleActivity.this.title=title;
                        map.put("key","title");
                        map.put("value",title);
                        DoctorTitleActivity.this.json = new JSONObject(map);
                        body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(DoctorTitleActivity.this.json));
                        presenter.getpost("user/changeProfile", body, SuccesBean.class);
                    }
                }
            });
        }
    }
}
