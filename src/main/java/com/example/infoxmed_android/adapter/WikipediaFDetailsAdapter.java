/*
 * Lists WikipedBean titles and styles each row by its isSele flag. The adapter only reads the
 * flag. A tap goes to the registered listener with the row position and its title TextView, and
 * that listener is left to change the selection and redraw.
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
import com.example.infoxmed_android.bean.WikipedBean;

import java.util.List;

public class WikipediaFDetailsAdapter extends RecyclerView.Adapter<WikipediaFDetailsAdapter.MyViewHolder> {
    private Context context;
    private List<WikipedBean> list;

    public WikipediaFDetailsAdapter(List<WikipedBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tv, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.tv_details.setText(list.get(position).getTitle());
        // Selected rows show view_id and a bold title in the accent color. Unselected rows hide
        // view_id and use normal weight in grey. Both branches set every property, so a recycled
        // row does not keep its old styling.
        if (list.get(position).isSele()) {
            holder.view_id.setVisibility(View.VISIBLE);
            holder.tv_details.setTextColor(Color.parseColor("#4B639F"));
            holder.tv_details.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.view_id.setVisibility(View.GONE);
            holder.tv_details.setTextColor(Color.parseColor("#999990"));
            holder.tv_details.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a tap does nothing.
                if (listener != null) {
                    listener.OnListener(position, holder.tv_details);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list passed to the constructor must not be null.
        return list.size();
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped position and the row's title TextView, not the whole row view.
     */
    public interface onListener {
        void OnListener(int position, View view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_details;
        private View view_id;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_details = (TextView) itemView.findViewById(R.id.tv_details);
            view_id = itemView.findViewById(R.id.view_id);
        }
    }
}
