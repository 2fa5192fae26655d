/*
 * Shows the second-level choices of one review-writing parameter as a row of text chips. The
 * selection lives in each bean's selection field (1 for chosen), and onBindViewHolder draws a
 * bordered white rounded rectangle whose border color reflects that field. A tap sets every entry
 * to 0 and the tapped one to 1, so after any tap exactly one choice is selected. The list is held
 * by reference, so the chosen value is visible through the bean that owns the list.
 */
package com.example.infoxmed_android.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ReviewWritingParameterBean;
import com.example.infoxmed_android.util.shape.ShapeUtils;

import java.util.List;

public class OptionsRecyclerViewAdapter extends RecyclerView.Adapter<OptionsRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> reviewWritingParameterLevelTwoSelectionBeans;

    public OptionsRecyclerViewAdapter(Context context,List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> reviewWritingParameterLevelTwoSelectionBeans){
        this.context = context;
        this.reviewWritingParameterLevelTwoSelectionBeans = reviewWritingParameterLevelTwoSelectionBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_options_recycler_view,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Only the value 1 counts as chosen; any other value gets the unselected style.
        int selection = reviewWritingParameterLevelTwoSelectionBeans.get(position).getSelection();
        holder.textView.setText(reviewWritingParameterLevelTwoSelectionBeans.get(position).getSelectionTitle());
        if(selection == 1){
            // White fill, 6dp corners and a 1dp border; only the border color differs between the
            // two states.
            holder.textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), ContextCompat.getColor(context,R.color.color_FFFFFF), ContextCompat.getColor(context,R.color.color_4B639F),ConvertUtils.dp2px(1)));
        }else {
            holder.textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), ContextCompat.getColor(context,R.color.color_FFFFFF), ContextCompat.getColor(context,R.color.color_979797),ConvertUtils.dp2px(1)));
        }

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing every entry first enforces single selection, even if the incoming data
                // had several entries set to 1.
                for (int i = 0; i < reviewWritingParameterLevelTwoSelectionBeans.size(); i++) {
                    reviewWritingParameterLevelTwoSelectionBeans.get(i).setSelection(0);
                }
                // Uses the position captured at bind time; notifyDataSetChanged then redraws every
                // chip.
                reviewWritingParameterLevelTwoSelectionBeans.get(position).setSelection(1);

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list, so a parameter with no choices shows
        // nothing instead of throwing.
        return reviewWritingParameterLevelTwoSelectionBeans != null&&!reviewWritingParameterLevelTwoSelectionBeans.isEmpty()?reviewWritingParameterLevelTwoSelectionBeans.size():0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
