/*
 * Fills each fund-project row from a DfjjSearchBean.DataBean, putting a Chinese label before each
 * field and a placeholder text when the field is empty. bind is the BaseAdapter override that sets
 * every text view of one row. Tapping a row passes the whole bean as the Serializable extra "data"
 * to LocalFundDetailsActivity.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.LocalFundDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.DfjjSearchBean;

public class LocalFundListAdapter extends BaseAdapter<DfjjSearchBean.DataBean> {


    public LocalFundListAdapter(Context context, int mLayoutResId, Object objects) {
        super(context, mLayoutResId, objects);
    }

    @Override
    public void bind(BaseViewHolder viewHolder, DfjjSearchBean.DataBean itemData, int position) {
        viewHolder.setText(R.id.tv_title, itemData.getTitle());
        // StringUtils.isEmpty treats both null and "" as missing, so either case shows the
        // placeholder.
        if (!StringUtils.isEmpty(itemData.getProjectCode())) {
            viewHolder.setText(R.id.tv_project_number, "项目批准号：" + itemData.getProjectCode());
        } else {
            viewHolder.setText(R.id.tv_project_number, "项目批准号：暂无");
        }
        // The year is concatenated with no empty check and no fallback.
        viewHolder.setText(R.id.tv_year_approval, "批准年份：" + itemData.getApproveYear() + "年");
        if (!StringUtils.isEmpty(itemData.getLeader())) {
            viewHolder.setText(R.id.tv_in_charge, "负责人：" + itemData.getLeader());
        } else {
            viewHolder.setText(R.id.tv_in_charge, "负责人：暂无");
        }
        // Logs the raw amount under a fixed tag before it is formatted.
        LogUtils.d("1111111", itemData.getAmount());
        // An amount of "0" is handled the same as a missing one: "0" shows the placeholder, while
        // "12" shows as the amount followed by the unit suffix.
        if (!StringUtils.isEmpty(itemData.getAmount()) && !"0".equals(itemData.getAmount())) {
            viewHolder.setText(R.id.tv_amount_funding, "资助金额：" + itemData.getAmount() + "万");
        } else {
            viewHolder.setText(R.id.tv_amount_funding, "资助金额：暂无");
        }
        if (!StringUtils.isEmpty(itemData.getProvince())) {
            viewHolder.setText(R.id.tv_provinces, "申报省市：" + itemData.getProvince());
        } else {
            viewHolder.setText(R.id.tv_provinces, "申报省市：暂无");
        }
        if (!StringUtils.isEmpty(itemData.getSubject())) {
            viewHolder.setText(R.id.tv_subject_classification, "学科分类：" + itemData.getSubject());
        } else {
            viewHolder.setText(R.id.tv_subject_classification, "学科分类：暂无");
        }

        // Unit and project type are concatenated directly, with no placeholder branch.
        viewHolder.setText(R.id.tv_reporting_unit, "依托单位：" + itemData.getUnit());
        viewHolder.setText(R.id.tv_project_type, "项目类型：" + itemData.getProjectType());


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The bean is handed over whole, so the detail screen gets every field and not
                // only the ones shown here.
                bundle.putSerializable("data", itemData);
                IntentUtils.getIntents().Intent(getContext(), LocalFundDetailsActivity.class, bundle);
            }
        });
    }
}
