/*
 * Binds each meeting notice row on BaseAdapter. Title, country and department go straight into
 * text views. The start and end times are each formatted by DateUtils to minute precision and
 * joined with "至" into one range line.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.MeetingNoticeBean;
import com.example.infoxmed_android.util.DateUtils;

public class MeetingNoticeAdapter extends BaseAdapter<MeetingNoticeBean.DataBean> {
    public MeetingNoticeAdapter(Context context, int resId, Object listeners) {
        super(context, resId, listeners);
    }

    @Override
    public void bind(BaseViewHolder holder, MeetingNoticeBean.DataBean data, int position) {
        holder.setText(R.id.tv_tilte, data.getMeetingTitle());
        holder.setText(R.id.tv_countries, data.getMeetingCountry());
        holder.setText(R.id.tv_department, data.getMeetingDepartment());
        // Both ends go through the same formatter, so the two halves of the range always read in
        // one format.
        String timeStart = DateUtils.getDateToMinuteStrings(data.getMeetingStart());
        String timeEnd = DateUtils.getDateToMinuteStrings(data.getMeetingEnd());
        holder.setText(R.id.tv_yean, timeStart + "至" + timeEnd);
    }
}
