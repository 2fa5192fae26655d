/*
 * Fills master list rows through the shared BaseAdapter: bind puts name, department and hospital
 * into three text views and loads the header image URL into iv_pic.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.MasterListBean;

public class MasterListAdapter extends BaseAdapter<MasterListBean.DataBean> {
    /**
     * The layout resource and the adapter model are passed straight to BaseAdapter.
     */
    public MasterListAdapter(Context context, int itemLayoutRes, Object adapterModel) {
        super(context, itemLayoutRes, adapterModel);
    }

    @Override
    public void bind(BaseViewHolder viewHolder, MasterListBean.DataBean itemData, int position) {
        viewHolder.setText(R.id.tv_title, itemData.getName());
        viewHolder.setText(R.id.tv_sb_title, itemData.getDepartment());
        viewHolder.setText(R.id.tv_doc, itemData.getHospital());

        viewHolder.setImageUrl(R.id.iv_pic, itemData.getHeader());
    }
}
