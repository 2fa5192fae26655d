/*
 * Renders category chips for the home literature list and highlights exactly one of them. A
 * non-blank mContent selects the chip whose text equals it, and otherwise the chip at selePosition
 * is highlighted. A tap only reports its position through onListener; the caller updates the
 * highlight by calling setSelePosition, which drops the text match and rebinds every chip.
 */
package com.example.infoxmed_android.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

// 首页分类
public class HomeDocSortAdapter extends RecyclerView.Adapter<HomeDocSortAdapter.ViewHolder> {

    /**
     * Used both for inflating chips and for resolving highlight colours.
     */
    private Context context;

    /**
     * Chip labels; null is allowed and counts as zero items.
     */
    private List<String> list;
    // 接口回调监听点击事件
    private HomeDocSortAdapter.onListener listener;
    // 选中分类的默认位置
    private int selePosition = 0;

    /**
     * Initial selection by label. While it is non-blank it overrides selePosition, and
     * setSelePosition clears it for good.
     */
    private String mContent;

    // 首页文献分类
    public HomeDocSortAdapter(Context context, List<String> list, String content) {
        this.context = context;
        this.list = list;
        mContent = content;
    }

    /**
     * Sets mContent to null so the index rule applies from now on, then rebinds every item to move
     * the highlight.
     */
    public void setSelePosition(int selePosition) {
        mContent = null;
        this.selePosition = selePosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HomeDocSortAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout params declared on the root of
        // item_subscribe_subject are not applied.
        @SuppressLint("InflateParams") View inflate = LayoutInflater.from(context).inflate(R.layout.item_subscribe_subject, null);
        return new HomeDocSortAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeDocSortAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_condition.setText(list.get(position));

        if (StringUtils.isNotBlank(mContent)) {
            // The labels are compared with equals. For labels ["A","B"] and mContent "B", index 1
            // is highlighted even while selePosition is still 0; a label that matches nothing
            // leaves every chip unhighlighted.
            if (list.get(position).equals(mContent)) {
                holder.tv_condition.setTextColor(context.getColor(R.color.color_FFFFFF));
                holder.tv_condition.setBackgroundResource(R.drawable.cancel_shape);
            } else {
                holder.tv_condition.setTextColor(context.getColor(R.color.color_666666));
                holder.tv_condition.setBackgroundResource(R.drawable.homedocsort_false_shape);
            }
        } else {
            if (selePosition == position) {
                holder.tv_condition.setTextColor(context.getColor(R.color.color_FFFFFF));
                holder.tv_condition.setBackgroundResource(R.drawable.cancel_shape);
            } else {
                holder.tv_condition.setTextColor(context.getColor(R.color.color_666666));
                holder.tv_condition.setBackgroundResource(R.drawable.homedocsort_false_shape);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is reported. The adapter does not change its
                // own highlight here.
                if (listener != null) listener.OnListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        //计算返回的行数，如果是null或者0条则返回0条
        return list == null || list.size() <= 0 ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The label view from item_subscribe_subject; both its text and its selected/unselected
         * styling are set in onBindViewHolder.
         */
        private TextView tv_condition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_condition = (TextView) itemView.findViewById(R.id.tv_condition);
        }
    }

    // 接口
    public interface onListener {

        /**
         * Called with the tapped chip's adapter position.
         */
        void OnListener(int position);
    }

    // 回调
    public void setListener(HomeDocSortAdapter.onListener listener) {
        // Without a listener, chip taps do nothing.
        this.listener = listener;
    }
}
