/*
 * Feeds a RecyclerView with ConsultingBean.DataBean rows plus one footer row after them, but only
 * when the list is non-empty. getItemCount adds one slot past the data, and getItemViewType marks
 * that last slot as the footer type. onCreateViewHolder then picks the item or footer layout from
 * that type. onBindViewHolder fills only item holders and routes row taps to the onListener given
 * to setListener. setData1 swaps the whole list, while updateList appends a page to the held list
 * and stores hasMore.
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
import com.example.infoxmed_android.bean.ConsultingBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

public class ConsultingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes compared in getItemViewType and onCreateViewHolder; the footer code must
     * differ from the item code.
     */
    private int normalType = 0;// 第一种ViewType，正常的item
    private int footType = 1;// 第二种ViewType，底部刷新
    private boolean hasMore = true; // 变量，是否有更多数据
    private boolean fadeTips = false; // 变量，是否隐藏了底部的提示
    private onListener listener;
    private Context context;
    private List<ConsultingBean.DataBean> data1;

    public void setData1(List<ConsultingBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    public ConsultingAdapter(Context context, List<ConsultingBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    //得到最后一个item的位置
    public int getRealLastPosition() {
        return data1.size();
    }

    public int getItemViewType(int position) {
        // 最后一个item设置为footView
        if (position == getItemCount() - 1) {
            return footType;
        }
        return normalType;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_consulting, null));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview, null));
        }
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Footer holders fall through, so nothing is bound for the footer row here.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).tv_title.setText(data1.get(position).getTitle());
            ((ViewHolder) holder).tv_sbtitle.setText(data1.get(position).getSubtitle());
            ((ViewHolder) holder).tv_reading.setText("阅读量："+data1.get(position).getViewcount());
            // The last three characters are dropped before DateUtils.times2 gets the value, so a
            // 13-character string becomes 10 characters; null or values of three characters or
            // fewer leave tv_time untouched.
            String tv = data1.get(position).getPublishDate();
            if (tv != null) {
                if (tv.length() > 3) {
                    tv = tv.substring(0, tv.length() - 3);
                    ((ViewHolder) holder).tv_time.setText(DateUtils.times2(tv));
                }
            }
            GlideUtils.loadRoundCircleImage(context, data1.get(position).getCover(), ((ViewHolder) holder).iv_id);
            // position is captured at bind time, and data1 is read again when the tap happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.OnListener(position, data1.get(position));
                    }
                }
            });
        }
    }

    public int getItemCount() {
        // A null or empty list gives zero rows, so no footer appears without data.
        if (data1 != null && data1.size() > 0) {
            return data1.size() + 1;
        } else {
            return 0;
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            tips = (TextView) itemView.findViewById(R.id.tips);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_sbtitle;
        ImageView iv_id;
        TextView tv_reading;
        TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_id = (ImageView) itemView.findViewById(R.id.iv_id);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_sbtitle = (TextView) itemView.findViewById(R.id.tv_sutitle);
            tv_reading = (TextView) itemView.findViewById(R.id.tv_reading);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    public void updateList(List<ConsultingBean.DataBean> newDatas, boolean hasMore) {
        // Appends into the list object already held, so data1 must be non-null; a null newDatas
        // only stores hasMore and redraws.
        if (newDatas != null) {
            data1.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position, ConsultingBean.DataBean data1s);
    }

}
