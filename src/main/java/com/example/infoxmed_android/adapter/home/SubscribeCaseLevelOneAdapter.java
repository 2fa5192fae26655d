/*
 * Shows first-level categories as a single-choice row of items in a RecyclerView. The selected
 * flag stored on each DataBean drives how an item looks. The selected item is bold and colored and
 * shows its indicator view; the others use normal weight and black text and hide the indicator. A
 * click clears every flag, sets the flag of the clicked item, redraws all rows and then reports
 * the position to the listener.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.CategoryGroupListBean;

import java.util.List;

public class SubscribeCaseLevelOneAdapter extends RecyclerView.Adapter<SubscribeCaseLevelOneAdapter.ViewHolder> {

    /**
     * The list is held by reference, so the selected flags written on click change the caller's
     * beans directly.
     */
    private List<CategoryGroupListBean.DataBean> mData;
    private Context context;
    private onListener listener;

    public SubscribeCaseLevelOneAdapter(Context context, List<CategoryGroupListBean.DataBean> subList) {
        this.context = context;
        this.mData = subList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_king_kong, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.name.setText(mData.get(position).getFirstCategory());
        // Both branches set the typeface, the indicator visibility and the color, because a
        // recycled holder keeps whatever a previous item left.
        if (mData.get(position).isSelected()) {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.view.setVisibility(View.VISIBLE);
            holder.name.setTextColor(context.getColor(R.color.color_4B639F));
        } else {
            holder.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            holder.view.setVisibility(View.GONE);
            holder.name.setTextColor(context.getColor(R.color.color_000000));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection changes only when a listener is set; without one, a tap leaves every
                // flag as it was.
                if (listener != null) {
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelected(false);
                    }
                    // For example, tapping item 2 of 4 leaves the flags false, false, true, false.
                    // notifyDataSetChanged rebinds every row, so each click listener captures a
                    // fresh position.
                    mData.get(position).setSelected(true);
                    notifyDataSetChanged();
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0, so a null mData shows nothing instead of throwing.
        return mData != null && mData.size() > 0 ? mData.size() : 0;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_title);
            view = itemView.findViewById(R.id.view);
        }
    }

    public interface onListener {
        void OnListener(int position);
    }
}
