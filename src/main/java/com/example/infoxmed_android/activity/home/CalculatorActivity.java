/*
 * Shows the calculator entry screen: a title bar whose back icon finishes the activity, and a
 * vertical list of ten common medical calculation names bound to CalculatorAdapter.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.CalculatorAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.TitleBuilder;

import java.util.ArrayList;
import java.util.List;

//计算器
public class CalculatorActivity extends BaseActivity {

    /**
     * Filled in initView, which appends the names each time it runs.
     */
    private List<String> list = new ArrayList<>();
    @Override
    public void initView() {
        TitleBuilder titleBuilder = new TitleBuilder(this);
        titleBuilder.setTitleText("info计算器")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        //常用计算
        RecyclerView commonly_used_calculation = findViewById(R.id.rv_id);
        commonly_used_calculation.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));

        // Rows appear in insertion order; CalculatorAdapter receives this list as it stands.
        list.add("体重BMI");
        list.add("基础能量消耗");
        list.add("理想体重(桂法)");
        list.add("标准体重IBW");
        list.add("理想体重Broca法");
        list.add("基础能耗Harris-Benedic");
        list.add("基础能耗Shizgal-Rosa");
        list.add("静脉补液体滴速");
        list.add("小儿基础代谢率");
        list.add("营养预后指数(PNI)");

        //初始化
        CalculatorAdapter calculatorAdapter = new CalculatorAdapter(this,list);
        commonly_used_calculation.setAdapter(calculatorAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_calculator;
    }

}
