/*
 * Draws the identity choices as icon-and-name cells and reports taps to a listener. Which identity
 * is chosen lives in the items' route field, and each bind picks the selected or plain drawable
 * and text colour from it. The adapter never changes route itself; the listener set through
 * setListener must update the items and refresh the grid for a tap to show.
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
import com.example.infoxmed_android.bean.MyFunctionBean;

import java.util.List;

/**
 * 身份选择宫格：route为1的是选中的身份，显示选中图标
 */
public class DentityAdapter extends RecyclerView.Adapter<DentityAdapter.ViewHolder> {
    private Context context;
    private List<MyFunctionBean> list;
    /**
     * Null until setListener is called; taps before that do nothing.
     */
    private onListener listener;

    public DentityAdapter(Context context, List<MyFunctionBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_identity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyFunctionBean bean = list.get(position);
        // Any route other than 1, such as 0, draws the item as not selected.
        boolean selected = bean.getRoute() == 1;
        holder.ivId.setImageDrawable(selected ? bean.getDrawables_select() : bean.getDrawables());
        holder.tvName.setText(bean.getName());
        // Context.getColor is available only from API level 23.
        holder.tvName.setTextColor(context.getColor(selected ? R.color.color_4B639F : R.color.color_333333));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller moves the selection and refreshes the grid.
                if (listener != null) {
                    // The position is read at tap time, so it matches the list even after rows
                    // move.
                    listener.OnListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivId;
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivId = itemView.findViewById(R.id.iv_id);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        /**
         * Receives the tapped row's position in the list.
         */
        void OnListener(int position);
    }
}
