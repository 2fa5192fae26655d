/*
 * Binds drug-market rows showing the product name with its approval number, plus labelled type,
 * dosage form, specification and manufacturer fields. Tapping a row opens HomegrownActivity with
 * the item's id in a Bundle.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.HomegrownActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.WSResponseDrugMarketBean;

public class AiChatDrugMarketAdapter extends BaseAdapter<WSResponseDrugMarketBean> {
    public AiChatDrugMarketAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    @Override
    public void bind(BaseViewHolder holder, WSResponseDrugMarketBean itemData, int position) {

        // The approval number goes in parentheses right after the name, so name A with number B
        // shows "A(B)".
        holder.setText(R.id.tv_name, itemData.getProductName() +"("+itemData.getApprovalNumber()+")");
        holder.setText(R.id.tv_type, "类型：" + itemData.getProductCategory());
        holder.setText(R.id.tv_dosage_form, "剂型：" + itemData.getDosageForm());
        holder.setText(R.id.tv_specification, "规格：" + itemData.getSpecification());
        holder.setText(R.id.tv_manufacturer, "生产厂商：" + itemData.getProductionUnit());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the id into a String, so the receiving
                // activity must read key "id" with getString.
                bundle.putString("id", itemData.getId() + "");
                IntentUtils.getIntents().Intent(getContext(), HomegrownActivity.class, bundle);
            }
        });

    }
}
