/*
 * Binds plain strings as text chips on an 8dp rounded background, one per item.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.shape.ShapeUtils;

public class PaperPolishingSubstitutionAdapter extends BaseAdapter<String> {

    public PaperPolishingSubstitutionAdapter(Context context, int layoutId, Object dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void bind(BaseViewHolder holder, String itemData, int position) {
        TextView textView=holder.getView(R.id.tv_title);
        textView.setText(itemData);
        // The background is rebuilt on each bind, and the color is resolved through the adapter's
        // context.
        textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),getContext().getColor(R.color.color_F5F7FB)));
    }
}
