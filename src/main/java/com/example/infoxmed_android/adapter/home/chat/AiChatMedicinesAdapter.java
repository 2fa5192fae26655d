/*
 * Binds one drug-approval record to a row by writing thirteen text views, each a fixed Chinese
 * label followed by the matching bean value.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.yf.module_data.home.ai.WSResponseMedicinesBean;

/**
 * 医药
 */
public class AiChatMedicinesAdapter extends BaseAdapter<WSResponseMedicinesBean> {
    /**
     * layoutResId must be a row layout that holds every view id written in bind. context and
     * object go unchanged to BaseAdapter.
     */
    public AiChatMedicinesAdapter(Context context, int layoutResId, Object object) {
        super(context, layoutResId, object);
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, WSResponseMedicinesBean itemData, int position) {
        // No getter result is checked, so Java string concatenation shows a null value as the text
        // null after its label, while an empty value leaves the label alone.
        baseViewHolder.setText(R.id.tv_title, "商品名：" + itemData.getName());
        baseViewHolder.setText(R.id.tv_sub_title, "商品详情名：" + itemData.getSubName());
        baseViewHolder.setText(R.id.tv_request_numbe, "申请号：" + itemData.getApplyNum());
        baseViewHolder.setText(R.id.tv_application_numbe, "产品号：" + itemData.getProNum());
        baseViewHolder.setText(R.id.tv_application_type, "申请类型：" + itemData.getApplyType());
        baseViewHolder.setText(R.id.tv_ingredients, "活性成分：" + itemData.getActiveIngredient());
        baseViewHolder.setText(R.id.tv_dosage, "剂型/剂量：" + itemData.getSpecification());
        baseViewHolder.setText(R.id.tv_reference_drugs, "参比药物：" + itemData.getRld());
        baseViewHolder.setText(R.id.tv_criteria_bioequivalence, "生物等效参考标准：" + itemData.getRs());
        baseViewHolder.setText(R.id.tv_originally_approved, "申请号原始批准/暂定批准日期：" + itemData.getProvisionalApprovalDate());
        baseViewHolder.setText(R.id.tv_product_number, "产品号批准日期：" + itemData.getProNumApproDate());
        baseViewHolder.setText(R.id.tv_proposer, "申请人：" + itemData.getApplicant());
        baseViewHolder.setText(R.id.tv_market, "市场状态：" + itemData.getMarketState());
    }

}
