/*
 * Lists the first-level training assessment categories by name. On tap it hands the tapped
 * category's bean to the listener, so the caller decides what happens next. The adapter holds the
 * caller's list itself: setmData1 swaps in a new list reference and redraws, and a null list shows
 * no rows.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean;

import java.util.List;

/**
 * 规培考核一级分类列表：点击把该分类交给监听者
 */
public class OneLevelTrainingAdapter extends RecyclerView.Adapter<OneLevelTrainingAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, not a copy. Edits to it show only after the caller notifies the adapter
     * or calls setmData1.
     */
    private List<HomeTrainingAssessmentBean.DataDTO> mData1;
    private onListener listener;

    public OneLevelTrainingAdapter(Context context, List<HomeTrainingAssessmentBean.DataDTO> mData1) {
        this.context = context;
        this.mData1 = mData1;
    }

    public void setmData1(List<HomeTrainingAssessmentBean.DataDTO> mData1) {
        this.mData1 = mData1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_one_level_training, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean captured here is what the click delivers, so a tap reports the category shown
        // when this row was bound.
        HomeTrainingAssessmentBean.DataDTO dataDTO = mData1.get(position);
        holder.tvName.setText(dataDTO.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (listener != null) {
                    listener.OnListener(dataDTO);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData1 == null ? 0 : mData1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(HomeTrainingAssessmentBean.DataDTO data);
    }
}
