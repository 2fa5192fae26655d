/*
 * Builds a fixed two-group list of analysis dimensions, four method items and five result items,
 * and shows it in an ExpandableListView through ChooseAnalyseAdapter with every group expanded.
 * Selection lives in each SubListBean's sel flag, which the adapter changes; the listeners then
 * rebuild a per-group count summary in mTitle. The confirm button sends the summary, the whole
 * list as Serializable, and the forwarded ids and keyword to DimensionEchoActivity, but only when
 * at least one item is selected.
 */
package com.example.infoxmed_android.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ChooseAnalyseAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ChooseAnalyseBean;
import com.example.infoxmed_android.util.TitleBuilder;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseAnalyseActivity extends BaseActivity {
    private ExpandableListView mExpandablelistview;
    private TextView mTvImportDimensions, mTvItemSelected;
    private ChooseAnalyseAdapter chooseAnalyseAdapter;
    private List<ChooseAnalyseBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Null until the first selection callback; renewSelected rebuilds it from scratch on every
     * change.
     */
    private StringBuffer mTitle;
    @Override
    public int intiLayout() {
        return R.layout.activity_choose_analyse;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("分析").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mExpandablelistview = findViewById(R.id.expandablelistview);
        mTvImportDimensions = findViewById(R.id.tv_import_dimensions);
        mTvItemSelected = findViewById(R.id.tv_item_selected);
    }

    @Override
    public void initData() {
        // The dimension items are built locally; no request is made.
        ChooseAnalyseBean.DataBean.SubListBean subListBean = new ChooseAnalyseBean.DataBean.SubListBean();
        ChooseAnalyseBean.DataBean.SubListBean subListBean1 = new ChooseAnalyseBean.DataBean.SubListBean();
        ChooseAnalyseBean.DataBean.SubListBean subListBean2 = new ChooseAnalyseBean.DataBean.SubListBean();
        ChooseAnalyseBean.DataBean.SubListBean subListBean3 = new ChooseAnalyseBean.DataBean.SubListBean();

        ChooseAnalyseBean.DataBean.SubListBean subListBean4 = new ChooseAnalyseBean.DataBean.SubListBean();
        ChooseAnalyseBean.DataBean.SubListBean subListBean5 = new ChooseAnalyseBean.DataBean.SubListBean();
        ChooseAnalyseBean.DataBean.SubListBean subListBean6 = new ChooseAnalyseBean.DataBean.SubListBean();
        ChooseAnalyseBean.DataBean.SubListBean subListBean7 = new ChooseAnalyseBean.DataBean.SubListBean();
        ChooseAnalyseBean.DataBean.SubListBean subListBean8 = new ChooseAnalyseBean.DataBean.SubListBean();

        subListBean.setDoc_keywords("实验方法");
        subListBean1.setDoc_keywords("实验统计");
        subListBean2.setDoc_keywords("实验设计");
        subListBean3.setDoc_keywords("实验诊断");

        subListBean4.setDoc_keywords("结果方法");
        subListBean5.setDoc_keywords("结果诊断");
        subListBean6.setDoc_keywords("结果效果");
        subListBean7.setDoc_keywords("结果治疗");
        subListBean8.setDoc_keywords("结果过程");

        List<ChooseAnalyseBean.DataBean.SubListBean> methodItems = new ArrayList<>();
        List<ChooseAnalyseBean.DataBean.SubListBean> resultItems = new ArrayList<>();
        methodItems.add(subListBean);
        methodItems.add(subListBean1);
        methodItems.add(subListBean2);
        methodItems.add(subListBean3);

        resultItems.add(subListBean4);
        resultItems.add(subListBean5);
        resultItems.add(subListBean6);
        resultItems.add(subListBean7);
        resultItems.add(subListBean8);

        ChooseAnalyseBean.DataBean dataBean = new ChooseAnalyseBean.DataBean();
        ChooseAnalyseBean.DataBean dataBean1 = new ChooseAnalyseBean.DataBean();
        dataBean.setSubList(methodItems);
        // The group label set here is what renewSelected prints between the brackets.
        dataBean.setDay("方法项");
        dataBean1.setSubList(resultItems);
        dataBean1.setDay("结果项");
        dataBeans.add(dataBean);
        dataBeans.add(dataBean1);

        // The adapter is given the same dataBeans list, so sel flags it changes are read directly
        // by the loops in this class.
        chooseAnalyseAdapter = new ChooseAnalyseAdapter(this, dataBeans, true);
        mExpandablelistview.setAdapter(chooseAnalyseAdapter);


        // Must run after the adapter is created, since it registers the listener on it.
        initEvents();

        //展开所有
       for (int i=0;i<dataBeans.size();i++){
           mExpandablelistview.expandGroup(i);
       }
    }

    public void initEvents() {
        //设置监听
        chooseAnalyseAdapter.mOnListener(new ChooseAnalyseAdapter.OnListener() {
            @Override
            public void onSjChecked(int groupPosition) {
                // The adapter's answer for this group is passed straight back to SjSelected, then
                // the list is redrawn and the summary rebuilt.
                boolean isAllSub = chooseAnalyseAdapter.isAllSjselected(groupPosition);
                chooseAnalyseAdapter.SjSelected(groupPosition, isAllSub);
                chooseAnalyseAdapter.notifyDataSetChanged();
                renewSelected();

            }

            @Override
            public void onChildChecked(int groupPosition, int childPosition) {
                renewSelected();

            }

        });
        mTvImportDimensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean selectedOne=false;
                // The loops do not stop at the first hit; one selected item in any group is
                // enough.
                for (int i = 0; i < dataBeans.size(); i++) {
                    for (int j = 0; j < dataBeans.get(i).getSubList().size(); j++) {
                        if (dataBeans.get(i).getSubList().get(j).isSel()){
                            selectedOne=true;

                        }
                    }

                }
                if (selectedOne){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", mTitle.toString());
                    // The list goes along with its sel flags, so the next screen can tell which
                    // dimensions were chosen.
                    bundle.putSerializable("data", (Serializable) dataBeans);
                    bundle.putString("ids",getIntent().getStringExtra("ids"));
                    bundle.putString("keyword",getIntent().getStringExtra("keyword"));
                    startActivity(DimensionEchoActivity.class, bundle);
                }else{
                    ToastUtils.show("请选择维度");
                }

            }
        });
    }


    /**
     * Counts selected items per group and skips groups with none; e.g. two method items and one
     * result item give "【方法项】：2条；【结果项】：1条；", while no selection leaves mTitle empty and clears the
     * label.
     */
    private void renewSelected() {
        //遍历所有存入的复选框的值
        mTitle = new StringBuffer();
        for (int i = 0; i < dataBeans.size(); i++) {
            boolean isSelected = false;
            int sum = 0;
            for (int j = 0; j < dataBeans.get(i).getSubList().size(); j++) {
                if (dataBeans.get(i).getSubList().get(j).isSel()) {
                    isSelected = true;
                    sum = sum + 1;
                }
            }
            if (isSelected) {

                mTitle.append("【");
                mTitle.append(dataBeans.get(i).getDay());
                mTitle.append("】：");
                mTitle.append(sum + "");
                mTitle.append("条；");
            }

        }
        if (mTitle != null && !mTitle.toString().isEmpty()) {
            mTvItemSelected.setText(mTitle.toString());
        } else {
            mTvItemSelected.setText("");
        }
    }


}
