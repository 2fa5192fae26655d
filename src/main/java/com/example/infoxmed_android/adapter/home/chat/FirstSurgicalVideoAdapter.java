/*
 * Binds second-level surgical video category chips, showing the Chinese name and switching between
 * selected and unselected drawable and text color from the item's select flag.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.yf.module_data.home.ai.OperationVideoCategoryBean;

public class FirstSurgicalVideoAdapter extends BaseAdapter<OperationVideoCategoryBean.DataBean.SubListBean> {


    public FirstSurgicalVideoAdapter(Context context, int layoutId, Object dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void bind(BaseViewHolder holder, OperationVideoCategoryBean.DataBean.SubListBean itemData, int position) {
        holder.setText(R.id.tv_title, itemData.getSecondZh());
        // Both branches set background and color together, so a recycled chip cannot keep the
        // other state's styling.
        if (itemData.isSelect()) {
            holder.setBackgroundResource(R.id.tv_title, R.drawable.lassification_true_shape);
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
        } else {
            holder.setBackgroundResource(R.id.tv_title, R.drawable.lassification_shape);
            holder.setTextColor(R.id.tv_title, ContextCompat.getColor(getContext(), R.color.color_666666));
        }
    }
}
