/*
 * Shows a list of ConsultingBean.DataBean items, each with a title, a shortened subtitle, a view
 * count, a formatted publish date and a rounded cover image. Every row switches between two click
 * behaviours. In normal mode a tap reports the item through DotUtile and opens
 * ConsultingDetailsActivity with the item's id and title. In multiple-choice mode a tap toggles
 * the item's selected flag and redraws that row with the matching check icon. The data list is
 * shared state: setDataBeans swaps it, addData appends into the same instance, and
 * setMultipleChoice clears the selected flags when leaving selection mode, each followed by a full
 * refresh.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ConsultingDetailsActivity;
import com.example.infoxmed_android.bean.ConsultingBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.List;

public class CollectHarvardAdapter extends RecyclerView.Adapter<CollectHarvardAdapter.MyViewHolder> {


    private Context context;
    /**
     * Starts false, so rows open the details screen until setMultipleChoice(true) is called.
     */
    private Boolean isMultipleChoice = false;
    private List<ConsultingBean.DataBean> dataBeans;
    /**
     * Written on every bind and read right after, so it carries no value from one row to the next.
     */
    private String substring;


    public CollectHarvardAdapter(Context context, List<ConsultingBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setDataBeans(List<ConsultingBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list currently held, which is the caller's instance from the constructor or
     * setDataBeans, so that list must be non-null and modifiable.
     */
    public void addData(List<ConsultingBean.DataBean> dataBeans) {
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged(); // 通过通知系统数据已更改来刷新列表
    }

    public void setMultipleChoice(boolean MultipleChoice) {
        isMultipleChoice = MultipleChoice;
        // Leaving selection mode clears every flag, so no row shows as checked when selection mode
        // is opened again.
        if (!isMultipleChoice) {
            for (int i = 0; i < dataBeans.size(); i++) {
                dataBeans.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collectconsulting, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.tv_title.setText(dataBeans.get(position).getTitle());
        String subtitle = dataBeans.get(position).getSubtitle();
        // Subtitles longer than 40 characters are cut to their first 30. A 45-character subtitle
        // shows 30 characters, a 40-character one is shown whole, and null passes through
        // unchanged.
        if (subtitle != null && subtitle.length() > 40) {
            substring = subtitle.substring(0, 30);
        } else {
            substring = subtitle;
        }
        holder.tv_sbtitle.setText(substring);
        holder.tv_reading.setText("阅读量：" + dataBeans.get(position).getViewcount() + "");

        String replace = dataBeans.get(position).getPublishDate();
        // Drops the last three characters before DateUtils.times2 formats the date, so publishDate
        // must be non-null and at least three characters long.
        String substring1 = replace.substring(0, replace.length() - 3);
        String times = DateUtils.times2(substring1);
        holder.tv_time.setText(times);
        GlideUtils.loadRoundCircleImage(context, dataBeans.get(position).getCover(), holder.iv_id);

        // Click listeners are reattached on every bind because a recycled holder would otherwise
        // keep the previous row's behaviour and position.
        if (isMultipleChoice) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataBeans.get(position).isSelected()) {
                        dataBeans.get(position).setSelected(false);
                    } else {
                        dataBeans.get(position).setSelected(true);
                    }
                    // Only this row is rebound, which re-runs the branch below and swaps the
                    // visible check icon.
                    notifyItemChanged(position);
                }
            });
            // In selection mode exactly one of the two check icons is visible, chosen by the
            // item's flag.
            if (dataBeans.get(position).isSelected()) {
                holder.ivSelectedTrue.setVisibility(View.VISIBLE);
                holder.ivSelectedFalse.setVisibility(View.GONE);
            } else {
                holder.ivSelectedTrue.setVisibility(View.GONE);
                holder.ivSelectedFalse.setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打点
                    DotUtile.requestRetrofit("2", dataBeans.get(position).getId(), SpzUtils.getStringsUserId());

                    // After the tap is reported, the id is passed as a string under "id" and the
                    // title under "title" for ConsultingDetailsActivity.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(dataBeans.get(position).getId()));
                    bundle.putString("title", dataBeans.get(position).getTitle());
                    IntentUtils.getIntents().Intent(context, ConsultingDetailsActivity.class, bundle);
                }
            });
            // Outside selection mode both check icons are hidden, and both are set here because
            // recycled rows may still show them.
            holder.ivSelectedTrue.setVisibility(View.GONE);
            holder.ivSelectedFalse.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        if (dataBeans != null && dataBeans.size() > 0) {
            return dataBeans.size();
        } else {
            return 0;
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_id;
        TextView tv_title;
        TextView tv_sbtitle;
        TextView tv_reading;
        TextView tv_time;
        ImageView ivSelectedFalse;
        ImageView ivSelectedTrue;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_id = itemView.findViewById(R.id.iv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sutitle);
            tv_reading = itemView.findViewById(R.id.tv_reading);
            tv_time = itemView.findViewById(R.id.tv_time);
            ivSelectedFalse = itemView.findViewById(R.id.iv_selected_false);
            ivSelectedTrue = itemView.findViewById(R.id.iv_selected_true);
        }
    }
}
