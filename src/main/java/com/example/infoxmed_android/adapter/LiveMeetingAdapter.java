/*
 * Shows meeting notices as RecyclerView rows with title, city, a start-to-end time range and
 * department, and opens PublicListActivity with the tapped meeting. The list passed in or set is
 * held by reference. addData1 appends to it in place, so it must be non-null and mutable, while
 * setData1 replaces it outright. Each bind reads the bean at its position and registers a click
 * handler that looks the item up again in the current list when tapped.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PublicListActivity;
import com.example.infoxmed_android.bean.MeetingNoticeBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class LiveMeetingAdapter extends RecyclerView.Adapter<LiveMeetingAdapter.MyViewHolder> {
    private Context context;
    private List<MeetingNoticeBean.DataBean> data1;

    public LiveMeetingAdapter(Context context, List<MeetingNoticeBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public void setData1(List<MeetingNoticeBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends to the held list itself, so the caller's original list grows as well; a null
     * argument is not checked here.
     */
    public void addData1(List<MeetingNoticeBean.DataBean> data1) {
        this.data1.addAll(data1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_meeting_notice, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tv_tilte.setText(data1.get(position).getMeetingTitle());
        holder.tv_countries.setText(data1.get(position).getMeetingCity());
        // Start and end are each formatted to minute precision by DateUtils.getDateToMinuteStrings
        // and joined with "至" between them.
        holder.tv_yean.setText(DateUtils.getDateToMinuteStrings(data1.get(position).getMeetingStart()) + "至" + DateUtils.getDateToMinuteStrings(data1.get(position).getMeetingEnd()));
        holder.tv_department.setText(data1.get(position).getMeetingDepartment());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The whole bean, which is Serializable, goes into the bundle under the key
                // "data", so the opened screen must read it with that same key.
                bundle.putSerializable("data", data1.get(position));
                IntentUtils.getIntents().Intent(context, PublicListActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tilte;
        TextView tv_countries;
        TextView tv_yean;
        TextView tv_department;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_tilte = (TextView) itemView.findViewById(R.id.tv_tilte);
            tv_countries = (TextView) itemView.findViewById(R.id.tv_countries);
            tv_yean = (TextView) itemView.findViewById(R.id.tv_yean);
            tv_department = (TextView) itemView.findViewById(R.id.tv_department);
        }

    }
}
