/*
 * Fills a grid of statistics cells, each showing a count and its title, from a list of
 * NumberStatistics. setDataList swaps in a new list and redraws every cell; passing null empties
 * the grid.
 */
package com.example.infoxmed_android.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.yf.module_data.home.ai.expert_insight.NumberStatistics;

import java.util.List;

/**
 * 人数统计宫格：每格一个数量和它的名称
 */
public class NumberStatisticsAdapter extends RecyclerView.Adapter<NumberStatisticsAdapter.ViewHolder> {
    /**
     * Replaced wholesale by setDataList and never modified by the adapter.
     */
    private List<NumberStatistics> dataList;

    public NumberStatisticsAdapter(List<NumberStatistics> dataList) {
        this.dataList = dataList;
    }

    public void setDataList(List<NumberStatistics> dataList) {
        this.dataList = dataList;
        // A full redraw is used because the new list may differ from the old one in both size and
        // content.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is inflated with the parent's context because the adapter stores no context
        // of its own.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_number_statistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NumberStatistics statistics = dataList.get(position);
        holder.tvNumber.setText(statistics.getNumber());
        holder.tvTitle.setText(statistics.getTitle());
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
