/*
 * Binds each ChildrenBean of the department tree as a single text row showing its label, with the
 * layout and type given through the BaseAdapter constructor.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.yf.module_data.home.ai.expert_insight.ChildrenBean;

/**
 * 科室树
 */

public class DeptTreeAdapter extends BaseAdapter<ChildrenBean> {

    public DeptTreeAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public void bind(BaseViewHolder viewHolder, ChildrenBean itemData, int position) {
        viewHolder.setText(R.id.textView, itemData.getLabel());
    }
}
