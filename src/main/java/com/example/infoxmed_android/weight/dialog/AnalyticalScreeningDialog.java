/*
 * Presents a bottom filter sheet with two single-choice grids, one of age groups and one of
 * stages, plus back and confirm actions. Views are found first; then click handlers and two-column
 * layout managers are attached; then initData builds the option lists and their adapters. Tapping
 * an option clears every flag in its list, marks the tapped option and redraws that grid. The back
 * icon and the confirm button both dismiss the dialog.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.AgeDistributionAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.AgeBean;

import java.util.ArrayList;
import java.util.List;

public class AnalyticalScreeningDialog extends BaseDialog implements View.OnClickListener {
    private ImageView mIvBack;
    private RecyclerView mRecyAge;
    private RelativeLayout mRvGend;
    private RelativeLayout mRlStage;
    private RelativeLayout mRlTypeStudy;
    private TextView mTvGend;
    private RecyclerView mEnterpriseResearchResult;
    private TextView mTvSure;
    private Context mContext;


    /**
     * The order matters: initListener uses the views that initView finds, and initData sets
     * adapters on those same RecyclerViews.
     */
    public AnalyticalScreeningDialog(Context context) {
        super(context);
        mContext = context;
        initView();
        initListener();
        initData();
    }

    private void initView() {
        mIvBack = mDialog.findViewById(R.id.iv_back);
        mRecyAge = mDialog.findViewById(R.id.recy_age);
        mRvGend = mDialog.findViewById(R.id.rv_gend);
        mTvGend = mDialog.findViewById(R.id.tv_gend);
        mRlStage = mDialog.findViewById(R.id.rl_stage);
        mRlTypeStudy = mDialog.findViewById(R.id.rl_type_study);
        mEnterpriseResearchResult = mDialog.findViewById(R.id.recy_enterprise_research_result);
        mTvSure = mDialog.findViewById(R.id.tv_sure);


    }

    private void initListener() {
        mIvBack.setOnClickListener(this);
        mRvGend.setOnClickListener(this);
        mRlStage.setOnClickListener(this);
        mRlTypeStudy.setOnClickListener(this);
        mTvSure.setOnClickListener(this);

        // Two managers are needed because a LayoutManager can be attached to only one RecyclerView
        // at a time.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContext,2);
        GridLayoutManager gridLayoutManager2=new GridLayoutManager(mContext,2);
        mRecyAge.setLayoutManager(gridLayoutManager);
        mEnterpriseResearchResult.setLayoutManager(gridLayoutManager2);

        
        
    }

    private void initData() {
        // All options start unselected. The lists are local, but they stay reachable through the
        // adapters and the listeners that capture them.
        List<AgeBean> age=new ArrayList<>();
        List<AgeBean> result=new ArrayList<>();
        age.add(new AgeBean("儿童（出生-17岁）",false));
        age.add(new AgeBean("成人（18-64岁）",false));
        age.add(new AgeBean("老年人（65岁以上）",false));

        result.add(new AgeBean("不合适",false));
        result.add(new AgeBean("早期阶段",false));
        result.add(new AgeBean("第1阶段",false));
        result.add(new AgeBean("第2阶段",false));
        result.add(new AgeBean("第3阶段",false));
        result.add(new AgeBean("第4阶段",false));



        AgeDistributionAdapter ageDistributionAdapter=new AgeDistributionAdapter(mContext,age);
        mRecyAge.setAdapter(ageDistributionAdapter);
        // Single choice: tapping position 1 leaves only 成人（18-64岁） chosen, even if 儿童 was chosen
        // before, and then every row is refreshed.
        ageDistributionAdapter.setListener(new AgeDistributionAdapter.onListener() {
            @Override
            public void OnListener(int pos) {
                for (int i = 0; i < age.size(); i++) {
                    age.get(i).setChoose(false);
                }
                // pos comes from the adapter; a value outside 0 to 2 would make get throw.
                age.get(pos).setChoose(true);
                ageDistributionAdapter.notifyDataSetChanged();
            }
        });
        AgeDistributionAdapter mResult=new AgeDistributionAdapter(mContext,result);
        mEnterpriseResearchResult.setAdapter(mResult);
        // The stage grid follows the same single-choice rule over its six options.
        mResult.setListener(new AgeDistributionAdapter.onListener() {
            @Override
            public void OnListener(int pos) {
                for (int i = 0; i < result.size(); i++) {
                    result.get(i).setChoose(false);
                }
                result.get(pos).setChoose(true);
                mResult.notifyDataSetChanged();

            }
        });




    }


    @Override
    public int getLayoutId() {
        return R.layout.analytical_screening_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        // iv_back and tv_sure both close the sheet through mDialog.dismiss().
        switch (v.getId()) {
            case R.id.iv_back:
                mDialog.dismiss();

                break;
            case R.id.rv_gend:
                break;
            case R.id.rl_stage:
                break;
            case R.id.rl_type_study:
                break;
            case R.id.tv_sure:
                mDialog.dismiss();
                break;


        }
    }
}
