/*
 * Lists calculator titles from the caller's list and opens CalculatorDetailsActivity for a tapped
 * row. Each bound row gets a click listener that sends the row's position as the "id" extra, so
 * this list's order must match the order the details screen uses to choose a calculator.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.CalculatorDetailsActivity;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * 计算器列表：点击第N项打开第N个计算器
 */
public class CalculatorAdapter extends RecyclerView.Adapter<CalculatorAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, read by reference; a null list shows no rows.
     */
    private List<String> list;

    public CalculatorAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_calculator, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CalculatorDetailsActivity picks the calculator by this index.
                Bundle bundle = new Bundle();
                // getAdapterPosition is read at click time rather than taken from the bound
                // position, so the id follows the row if rows shift; the third row sends 2.
                bundle.putInt("id", holder.getAdapterPosition());
                IntentUtils.getIntents().Intent(context, CalculatorDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
