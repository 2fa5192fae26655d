/*
 * Shows the analysis dimensions the user picked on an earlier screen and lets them continue to the
 * enterprise filter list. initData reads the "data" extra, strips every sub-item whose isSel() is
 * false and then every group left empty, and gives the rest to an expandable list with all groups
 * opened. The "ids" and "keyword" extras this page received are passed unchanged to
 * EnterpeiseFilterActivity. initData relies on the views that initView looks up.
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

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 分析维度回显
 */

public class DimensionEchoActivity extends BaseActivity {


    private ExpandableListView mExpandablelistview;
    private TextView mTvImportDimensions;
    private TextView mTvItemSelected;
    private TextView mTvDimension;
    private List<ChooseAnalyseBean.DataBean> dataBeans=new ArrayList<>();
    private ChooseAnalyseAdapter chooseAnalyseAdapter;
    private List<ChooseAnalyseBean.DataBean> dataBeans1;


    @Override
    public int intiLayout() {
        return R.layout.activity_dimension_echo;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("分析")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
        mExpandablelistview=findViewById(R.id.expandablelistview);
        mTvImportDimensions=findViewById(R.id.tv_import_dimensions);
        mTvItemSelected=findViewById(R.id.tv_item_selected);
        mTvDimension=findViewById(R.id.tv_dimension);
    }

    @Override
    public void initData() {
        mTvItemSelected.setText(getIntent().getStringExtra("title")); //设置中间标题
        // The two loops below edit this list in place, so this field ends up holding only the
        // selected items.
        dataBeans1 = (List<ChooseAnalyseBean.DataBean>) getIntent().getSerializableExtra("data");
        //清除未选中项，将选中的项筛选出来
        for(int i=0;i<dataBeans1.size();i++){
            for(int j=0;j<dataBeans1.get(i).getSubList().size();j++){
                if(!dataBeans1.get(i).getSubList().get(j).isSel()){
                    dataBeans1.get(i).getSubList().remove(j);
                    // Removing at j shifts the next item into slot j, so j steps back to check it;
                    // for sub-items [A selected, B, C], both B and C are removed and only A stays.
                    j--;
                }
            }
        }

        for(int i=0;i<dataBeans1.size();i++){  //在遍历，把全部都没选中的删掉
            if(dataBeans1.get(i).getSubList().size()==0){
                dataBeans1.remove(i);
                // This pass uses the same index step-back and must run after the sub-item pass,
                // since only then does an empty sub-list mean nothing in the group was selected.
                i--;
            }
        }
        //回显adapter
        chooseAnalyseAdapter = new ChooseAnalyseAdapter(this,dataBeans1,false);
        mExpandablelistview.setAdapter(chooseAnalyseAdapter);
        // Every remaining group is expanded so all chosen items are visible without tapping.
        for(int i = 0; i < dataBeans1.size(); ++i){
            mExpandablelistview.expandGroup(i);
        }
        //跳转到数据筛选页面
        mTvImportDimensions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("ids",getIntent().getStringExtra("ids"));
                bundle.putString("keyword",getIntent().getStringExtra("keyword"));
                startActivity(EnterpeiseFilterActivity.class,bundle);
            }
        });
        //关闭当前页面
        mTvDimension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
    }

}
