/*
 * Shows the literature sort options as text rows, with one selected row marked by a tick and a
 * highlight colour. The selection lives in selectPosition: setSelectPosition sets it from outside,
 * and a tap moves it to the tapped row and reports the new position to the listener. In both cases
 * every row is redrawn, so the old tick disappears.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.List;

/**
 * 文献排序方式列表：选中的一项显示对勾并高亮
 */
public class LiteratureRankingAdapter extends RecyclerView.Adapter<LiteratureRankingAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Optional; when it is null, taps still move the selection but report nothing.
     */
    private onListener listener;
    /**
     * 选中项位置，-1表示没有选中项
     */
    private int selectPosition = -1;

    public LiteratureRankingAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_literature_ranking, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position));
        // A selectPosition outside the list, such as -1, matches no row, so every row shows as
        // unselected.
        boolean selected = position == selectPosition;
        holder.ivApprove.setVisibility(selected ? View.VISIBLE : View.GONE);
        // Both visibility and colour are set on every bind because recycled rows keep the state of
        // the option they last showed.
        holder.tvTitle.setTextColor(context.getColor(selected ? R.color.color_4B639F : R.color.color_333333));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection moves to the tapped row; the 0-based position goes to the listener.
                selectPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
                if (listener != null) {
                    listener.OnListener(selectPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivApprove;
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivApprove = itemView.findViewById(R.id.iv_approve);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }
}
