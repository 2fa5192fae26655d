/*
 * Builds an alphabetically grouped drug name list from a JSON file bundled as a raw resource, with
 * no network call. initView runs the read and parse, then sets up the RecyclerView with a divider
 * and sticky section headers. The title bar's right icon opens DictionarySearchActivity.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.DividerDecoration;
import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.GeneralMoreAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ContactsBean;
import com.example.infoxmed_android.bean.FdaBean;
import com.example.infoxmed_android.util.TitleBuilder;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FDAActivity extends BaseActivity {
    private RecyclerView rlId;
    private GeneralMoreAdapter generalMoreAdapter;
    /**
     * One entry per drug name, sorted by ContactsBean's own ordering. The adapter and the sticky
     * header decoration both use it.
     */
    private List<ContactsBean> namelist = new ArrayList<>();
    private LinearLayoutManager manager;
    private String[] array;
    private List<FdaBean.Data> records;
    private Handler mHandler=new Handler();
    private boolean isScale = false;
    @Override
    public int intiLayout() {
        return R.layout.activity_f_d_a;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("FDA").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightIco(R.drawable.icon_clinicalcase).setRightIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DictionarySearchActivity.class);
            }
        });
        rlId=findViewById(R.id.rl_id);
        JsonDataToString();
    }
    /**
     * 从raw资源的json数据转换成string
     * */
    private void JsonDataToString() {
        String resultString = "";
        try {
            //打开raw资源中的json文件
            InputStreamReader inputReader = new InputStreamReader(
                    getResources().openRawResource(R.raw.fda_drugs), "UTF-8");
            //使用IO流读取json文件内容
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder builder = new StringBuilder();
            // readLine drops the line breaks, so the JSON is joined into one line before Gson
            // parses it.
            while ((line = bufReader.readLine()) != null) {
                builder.append(line);
            }
            // If reading throws, the catch blocks only print the stack trace. resultString then
            // keeps its initial value and the list is not built.
            inputReader.close();
            bufReader.close();
            resultString = builder.toString();
            Log.i("TAG", builder.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (resultString != "") {

            FdaBean fdaBean = new Gson().fromJson(resultString, FdaBean.class);
            records = fdaBean.getData();
            // Copies each record's name in order, and then wraps each name in a ContactsBean. The
            // record objects are not passed to the adapter, only their names.
            array = new String[records.size()];
            for (int i = 0; i < records.size(); i++) {
                array[i] = records.get(i).getName();
            }
            for (int i = 0; i < array.length; i++) {
                ContactsBean c = new ContactsBean(array[i]);
                namelist.add(c);
            }
            // The sort must happen before the adapter is built, so that names sharing a header
            // come next to each other under the sticky headers.
            Collections.sort(namelist);
            DividerDecoration decoration =
                    new DividerDecoration.Builder(this)
                            .setHeight(R.dimen.dp_0_5)
                            .setLeftPadding(R.dimen.dp_20)
                            .setColorResource(R.color.color_F1F1F1)
                            .build();
            manager = new LinearLayoutManager(this);
            rlId.setHasFixedSize(true);
            rlId.setLayoutManager(manager);
            rlId.addItemDecoration(decoration);
            generalMoreAdapter = new GeneralMoreAdapter(this,namelist);
            // The sticky header decoration takes its headers from GeneralMoreAdapter. It is added
            // at index 1, after the divider at index 0, so headers are drawn over the dividers.
            StickyHeaderDecoration pinnerHeaderDecoration=new StickyHeaderDecoration(generalMoreAdapter);
            rlId.setAdapter(generalMoreAdapter);
            rlId.addItemDecoration(pinnerHeaderDecoration,1);
        } else {
            Log.i("TAG", "resultString is null");
        }
    }

    @Override
    public void initData() {

    }

}
