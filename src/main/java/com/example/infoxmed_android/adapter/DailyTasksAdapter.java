/*
 * Lists MovablePosterBean tasks as rows with a title, a points value and a status button. The
 * button's text and background depend on the task's sign flag and on the mType given at
 * construction. With a sign of 0, each row reads 去完成 and taps go to onListener with the row
 * position and the task's path. With a sign of 1, the row shows a finished label and taps do
 * nothing. mType 0 and 1 differ only in that finished label.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.MovablePosterBean;

import java.util.List;

public class DailyTasksAdapter extends RecyclerView.Adapter<DailyTasksAdapter.ViewHolder> {
    private onListener listener;
    private Context context;
    private List<MovablePosterBean> mRvDailyTasksList;
    /**
     * Only 0 and 1 are handled; any other value leaves the status button unset and makes every row
     * ignore taps.
     */
    private int mType;

    public DailyTasksAdapter(Context context, List<MovablePosterBean> mRvDailyTasksList, int mType) {
        this.context = context;
        this.mRvDailyTasksList = mRvDailyTasksList;
        this.mType = mType;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_tasks, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(mRvDailyTasksList.get(position).getTitle());
        // The points value is joined with the 积分 unit, so 10 becomes "10积分".
        holder.tv_integral_num.setText(mRvDailyTasksList.get(position).getIntegral_num() + "积分");
        //任务完成状态 0：未完成 1：已完成
        if (mType == 0) {
            // A sign other than 0 or 1 skips both branches, so the holder keeps whatever label it
            // last showed.
            if (mRvDailyTasksList.get(position).ismTaskSign() == 0) {
                holder.tv_complete.setText("去完成");
                holder.tv_complete.setBackgroundResource(R.drawable.to_finish_shape);
            } else if (mRvDailyTasksList.get(position).ismTaskSign() == 1) {
                // With mType 0, a done task shows 明日再来 (come back tomorrow) instead of 已完成.
                holder.tv_complete.setText("明日再来");
                holder.tv_complete.setBackgroundResource(R.drawable.to_no_finish_shape);
            }
        } else if (mType == 1) {
            if (mRvDailyTasksList.get(position).ismTaskSign() == 0) {
                holder.tv_complete.setText("去完成");
                holder.tv_complete.setBackgroundResource(R.drawable.to_finish_shape);
            } else if (mRvDailyTasksList.get(position).ismTaskSign() == 1) {
                holder.tv_complete.setText("已完成");
                holder.tv_complete.setBackgroundResource(R.drawable.to_no_finish_shape);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // && binds tighter than ||, so this reduces to mType being 0 or 1 while the sign
                // is 0; for example, mType 1 with sign 1 is ignored.
                if ((mType == 0) && (mRvDailyTasksList.get(position).ismTaskSign() == 0) || (mType == 1) && (mRvDailyTasksList.get(position).ismTaskSign() == 0)) {
                    if (listener != null) {
                        listener.OnListener(position, mRvDailyTasksList.get(position).getPath());
                    }
                }
            }
        });

    }

    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if (mRvDailyTasksList != null && mRvDailyTasksList.size() > 0) {
            return mRvDailyTasksList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_integral_num;
        private TextView tv_complete;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_integral_num = (TextView) itemView.findViewById(R.id.tv_integral);
            tv_complete = (TextView) itemView.findViewById(R.id.tv_complete);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position, String url);
    }

}
