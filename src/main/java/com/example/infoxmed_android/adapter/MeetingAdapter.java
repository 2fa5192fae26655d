/*
 * Fills each meeting row of a BaseAdapter list. bind writes the title, a participant count built
 * from the view count, and the meeting picture loaded by URL. It then sets the same fixed pattern
 * of shown and hidden views on every row, so all rows share one layout.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.MeetingListBean;

public class MeetingAdapter extends BaseAdapter<MeetingListBean.DataBean> {

    public MeetingAdapter(Context context, int resId, Object listeners) {
        super(context, resId, listeners);
    }

    @Override
    public void bind(BaseViewHolder holder, MeetingListBean.DataBean data, int position) {
        holder.setText(R.id.tv_title, data.getTitle());
        holder.setText(R.id.tv_num, data.getViewCount() + "" + "人参与");
        holder.setImageUrl(R.id.iv_id, data.getMeetingPic());
        holder.setVisibility(R.id.iv_meeting, false);
        holder.setVisibility(R.id.iv_playback, true);
        holder.setVisibility(R.id.imagevip, true);
        holder.setVisibility(R.id.lin_id, false);
        holder.setVisibility(R.id.view_id, false);
    }
}
