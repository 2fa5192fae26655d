/*
 * Shows AgeBean rows as a title plus a selection icon that mirrors each bean's isChoose flag, and
 * forwards row taps by position to one registered listener. The adapter never changes the flags
 * itself, so code that toggles a bean in the listener must also notify the adapter before the icon
 * changes on screen.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.AgeBean;

import java.util.List;

public class AgeDistributionAdapter extends RecyclerView.Adapter<AgeDistributionAdapter.MyViewHodel> {
    private Context mContext;
    /**
     * Held by reference to the caller's list and read on every bind and count, so edits to that
     * list appear after a notify call.
     */
    private List<AgeBean> list;

    public AgeDistributionAdapter(Context mContext, List<AgeBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public AgeDistributionAdapter.MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_analyse_child2, null);
        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AgeDistributionAdapter.MyViewHodel holder, final int position) {
        holder.mTvTitle.setText(list.get(position).getTitle());
        // Both icon states are set explicitly because holders are recycled; setting only the
        // selected icon would leave a checked mark on a reused row whose bean is unselected.
        if (list.get(position).isChoose()) {
            holder.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection_yes);
        } else {
            holder.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection);
        }
        // A new click listener replaces the row's previous one on every bind; it reads the
        // listener field only when tapped, so a listener set after binding still receives the tap,
        // while a null field makes it a no-op.
        holder.mLinItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        private LinearLayout mLinItem;
        private TextView mTvTitle;
        private ImageView mIvSelectAll;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            mLinItem = itemView.findViewById(R.id.lin_item);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mIvSelectAll = itemView.findViewById(R.id.iv_select_all);

        }
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }
}
