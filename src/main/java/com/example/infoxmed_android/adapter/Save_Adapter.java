/*
 * Shows a single-choice list of category names, drawing a selected row with a visible indicator
 * and a blue bold label and every other row in black normal text. A list of Boolean flags, indexed
 * like data1, holds the selection. Bind reads the flags. A row tap clears all flags, sets the
 * tapped one, rebinds every row and then notifies the listener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;

import java.util.ArrayList;
import java.util.List;

public class Save_Adapter extends RecyclerView.Adapter<Save_Adapter.MyViewHolder> {
    private Context context;
    private List<PharmacopoeiaBean.DataBean.ChildrenBean> data1;
    private onListener listener;
    /**
     * One flag per index of data1; onBindViewHolder reads isClicks.get(i), so this list must be at
     * least as long as the current data.
     */
    private List<Boolean> isClicks;

    public Save_Adapter(Context context, List<PharmacopoeiaBean.DataBean.ChildrenBean> data1) {
        this.context = context;
        this.data1 = data1;

        // Selection flags are built from the initial list with the first item selected;
        // setData1 appends unselected flags for a longer list and keeps the current selection.
        isClicks =new ArrayList<>();
        for (int i =0; i <data1.size(); i++){
            if (i == 0){
                isClicks.add(true);
            }else {
                isClicks.add(false);
            }
        }
    }

    public void setData1(List<PharmacopoeiaBean.DataBean.ChildrenBean> data) {
        this.data1 = data;
        while (data != null && isClicks.size() < data.size()) {
            // Adds true only when no flag exists yet. Example: an adapter built with an empty list
            // and then given three items gets true, false, false, so the first is selected. Flags
            // are never removed when the list shrinks.
            isClicks.add(isClicks.isEmpty());
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final  int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_more_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, final int i) {

        myViewHolder.tv_id.setText(data1.get(i).getFirstName());
        // Selected look; the else branch resets a recycled row to the unselected look.
        if (isClicks.get(i)){
            myViewHolder.view_id.setVisibility(View.VISIBLE);
            myViewHolder.tv_id.setTextColor(Color.parseColor("#819CDE"));
            myViewHolder.tv_id.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            myViewHolder.view_id.setVisibility(View.GONE);
            myViewHolder.tv_id.setTextColor(context.getColor(R.color.color_000000));
            myViewHolder.tv_id.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection only moves while a listener is registered; without one a tap changes
                // nothing.
                if (listener != null) {
                    for (int j = 0; j < isClicks.size(); j++) {
                        isClicks.set(j,false);
                    }
                    isClicks.set(i,true);
                    // Every row is rebound because the previously selected row, wherever it is in
                    // the list, must drop its highlight.
                    notifyDataSetChanged();
                    listener.OnListener(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so bind is never called in that state.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_id;
        View view_id;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
            view_id = itemView.findViewById(R.id.view_id);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }

}
