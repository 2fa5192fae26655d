/*
 * Shows a list of second-level titles in which at most one row is marked as selected: that row is
 * drawn in an accent color and shows its indicator view. setData1 replaces the list and rebuilds
 * the parallel isClicks flags, with the first row selected. A tap clears every flag, selects the
 * tapped row, redraws the list and then reports the position to the registered listener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SecondLevelfirstLevelIdBean;

import java.util.ArrayList;
import java.util.List;

public class EncyclopediaLevelAdapter extends RecyclerView.Adapter<EncyclopediaLevelAdapter.ViewHolder> {
    private Context context;
    private List<SecondLevelfirstLevelIdBean.DataBean> data1;
    private onListener listener;
    /**
     * One flag per row of data1, index for index, where true marks the selected row. It is created
     * only in setData1, and onBindViewHolder reads it.
     */
    private List<Boolean> isClicks;

    public EncyclopediaLevelAdapter(Context context, List<SecondLevelfirstLevelIdBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public void setData1(List<SecondLevelfirstLevelIdBean.DataBean> data1) {
        this.data1 = data1;
        // The flags are rebuilt after the notify call, but the rebinding runs on a later layout
        // pass, by then isClicks matches the new list. For three rows the flags become true,
        // false, false; an empty list gives no flags.
        notifyDataSetChanged();
        isClicks = new ArrayList<>();
        for (int i = 0; i < data1.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_encyclopedialevel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EncyclopediaLevelAdapter.ViewHolder holder, final int position) {
        holder.titleTextView.setText(data1.get(position).getSecondLevel());
        if (isClicks.get(position)) {
            holder.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.titleTextView.setTextColor(Color.parseColor("#819CDE"));
            holder.view_id.setVisibility(View.VISIBLE);
        } else {
            // Both states use bold text, so only the text color and the visibility of view_id tell
            // the selected row apart.
            holder.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.titleTextView.setTextColor(context.getColor(R.color.color_000000));
            holder.view_id.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection changes only when a listener is set; without one a tap does nothing.
                // The whole list is redrawn so that the previously selected row loses its
                // highlight as well as the tapped row gaining it.
                if (listener != null) {
                    for (int i = 0; i < isClicks.size(); i++) {
                        isClicks.set(i, false);
                    }
                    isClicks.set(position, true);
                    notifyDataSetChanged();
                    listener.OnListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        View view_id;


        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = (TextView) itemView.findViewById(R.id.titleTextView);
            view_id = itemView.findViewById(R.id.view_id);

        }
    }
}
