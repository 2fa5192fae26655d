/*
 * Binds guideline-organisation search results, showing only each result's association name in the
 * title view.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.GuidelineJiGouSearchBean;

/**
 * Describe: 机构搜索适配器
 */
public class FramerSearchAdapter extends BaseAdapter<GuidelineJiGouSearchBean.DataBean> {
    public FramerSearchAdapter(Context mContext, int layoutId, Object listener) {
        super(mContext, layoutId, listener);
    }


    @Override
    public void bind(final BaseViewHolder holder, final GuidelineJiGouSearchBean.DataBean itemData, final int position) {
        // Only the association name is bound; the rest of the result data is not displayed.
        holder.setText(R.id.title, itemData.getAssociation());
    }
}
