/*
 * A RecyclerView adapter for a list of strings with single selection. It keeps isClicks, a flag
 * list parallel to the strings, with the first row selected at start. A tap clears every flag,
 * sets the tapped one, redraws and then reports the position to the listener. The selection
 * changes only while a listener is set.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.ArrayList;
import java.util.List;

public class PublicBouncedAdapter extends RecyclerView.Adapter<PublicBouncedAdapter.ViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Built once in the constructor with the same length as list. If list later grows,
     * isClicks.get(position) in bind runs out of range.
     */
    private List<Boolean> isClicks;
    private onListener listener;

    public PublicBouncedAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        isClicks = new ArrayList<>();
        // Three strings give [true, false, false]. An empty list gives an empty flag list, so
        // nothing is selected.
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root drops the item root's layout_ attributes, and RecyclerView applies its
        // default params.
        View myView =  LayoutInflater.from(context).inflate(R.layout.item_pulinc_bounced,null);
        return new ViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.titleTextView.setText(list.get(position));
        // Both states are bold; only the text color differs between the selected and unselected
        // rows.
        if (isClicks.get(position)) {
            holder.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.titleTextView.setTextColor(context.getResources().getColor(R.color.color_819CDE));
        } else {
            holder.titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.titleTextView.setTextColor(context.getResources().getColor(R.color.color_000000));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection update sits inside the listener check, so with no listener a tap
                // changes nothing on screen.
                if (listener!=null){
                    for (int i = 0; i < isClicks.size(); i++) {

                        isClicks.set(i, false);

                    }

                    isClicks.set(position,true);

                    // A full redraw is needed because the previously selected row also has to lose
                    // its color. It is requested before the callback runs.
                    notifyDataSetChanged();
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleTextView;
        public ViewHolder(View itemView) {
            super(itemView);

            titleTextView = itemView.findViewById(R.id.titleTextView);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener{

        public void OnListener(int position);
    }
}
