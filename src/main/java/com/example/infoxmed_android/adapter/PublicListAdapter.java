/*
 * A RecyclerView adapter for video rows: thumbnail, title, subtitle, duration in minutes, author
 * and a VIP badge. It runs in two modes chosen by isMultipleChoice. In normal mode a tap reports
 * the position to the listener. In multiple-choice mode a tap toggles the selected flag stored on
 * the entry itself and swaps the check icons. setData1 replaces the list, addData1 appends a page,
 * and switching the mode off clears every selected flag.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.VideoByMenuIdBean;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

/**
 * 公共的 列表视频界面
 */
public class PublicListAdapter extends RecyclerView.Adapter<PublicListAdapter.MyViewHolder> {
    private Context context;
    private List<VideoByMenuIdBean.DataBean> data1;
    private onListener listener;
    /**
     * Read on every bind to decide which click handler and which icons a row gets.
     */
    private Boolean isMultipleChoice = false;


    public PublicListAdapter(Context context, List<VideoByMenuIdBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    /**
     * Replaces the reference and does not copy. Selected flags already on the new entries are kept
     * as they are.
     */
    public void setData1(List<VideoByMenuIdBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list, so both data1 and data must be non-null here.
     */
    public void addData1(List<VideoByMenuIdBean.DataBean> data) {
        data1.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 设置列表项是否显示多选功能
     */
    public void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
        // Leaving selection mode clears every flag, so the next selection starts empty. Entering
        // it keeps any flags the entries already carry.
        if (!isMultipleChoice) {
            for (int i = 0; i < this.data1.size(); i++) {
                data1.get(i).setSelected(false);
            }
        }
        // Every row has to be rebound, because its click handler and icon visibility depend on the
        // mode.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_institute_video_collection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        GlideUtils.loadRoundCircleImage(context, data1.get(position).getVideoPic(), holder.ivId);


        holder.tvName.setText(data1.get(position).getTitle());
        holder.tvSuname.setText(data1.get(position).getSubTitle());
        // The duration is shown as given plus a unit, so 45 becomes "45分钟".
        holder.tvTime.setText(data1.get(position).getVideoDuration() + "分钟");

        holder.tvAuthor.setText(data1.get(position).getAuthor());

        // Only the value 1 shows the badge; any other value hides it.
        if (data1.get(position).getIsVip() == 1) {
            holder.imagevip.setVisibility(View.VISIBLE);
        } else {
            holder.imagevip.setVisibility(View.GONE);
        }
        if (isMultipleChoice) {
            // The click handler is replaced on each bind, so a mode change reaches a row only when
            // that row is rebound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag kept on the entry. It survives scrolling and recycling
                    // because it is not stored in the holder.
                    if (data1.get(position).isSelected()) {

                        data1.get(position).setSelected(false);

                    } else {
                        data1.get(position).setSelected(true);
                    }
                    // Rebinding just this row refreshes its check icons without redrawing the rest
                    // of the list.
                    notifyItemChanged(position);
                }
            });
            // Exactly one of the two check icons is visible while selecting.
            if (data1.get(position).isSelected()) {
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
                    // The listener is called only in normal mode. In selection mode taps never
                    // reach it.
                    if (listener != null) {
                        listener.OnListener(position);
                    }

                }
            });
            // 隐藏选中图标
            holder.ivSelectedTrue.setVisibility(View.GONE);
            holder.ivSelectedFalse.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }

    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {

        /**
         * The parameter is named type, but the adapter passes the row position.
         */
        public void OnListener(int type);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivId;
        TextView tvName;
        TextView tvSuname;
        TextView tvAuthor;
        TextView tvTime;
        ImageView imagevip;
        ImageView ivSelectedFalse; // 未被选中的效果
        ImageView ivSelectedTrue; // 被选中的效果

        public MyViewHolder(View itemView) {
            super(itemView);
            ivId = itemView.findViewById(R.id.iv_id);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSuname = itemView.findViewById(R.id.tv_suname);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvTime = itemView.findViewById(R.id.tv_time);
            imagevip = itemView.findViewById(R.id.imagevip);
            ivSelectedFalse = itemView.findViewById(R.id.iv_selected_false);
            ivSelectedTrue = itemView.findViewById(R.id.iv_selected_true);
        }
    }
}
