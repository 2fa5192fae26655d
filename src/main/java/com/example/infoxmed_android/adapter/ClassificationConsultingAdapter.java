/*
 * Shows a row of category labels and highlights the one at selectedPosition with a filled
 * background and white text, while the others get a plain background and grey text. A tap only
 * reports its position. The highlight moves only when the caller passes a new index to setI, which
 * redraws every label.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.List;

public class ClassificationConsultingAdapter extends RecyclerView.Adapter<ClassificationConsultingAdapter.ViewHolder> {

    private List<String> list;
    private int selectedPosition;
    private Context context;


    /**
     * Redraws all rows so the old highlight is cleared and the new one drawn. An index outside the
     * list, such as -1, leaves every label unhighlighted.
     */
    public void setI(int i) {
        this.selectedPosition = i;
        notifyDataSetChanged();
    }

    public ClassificationConsultingAdapter(Context context, List<String> list, int i) {
        this.context = context;
        this.list = list;
        this.selectedPosition = i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //  获取布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.item_lassificationconsulting, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set the background and the text colour, so a recycled holder never keeps a
        // stale highlight.
        if (selectedPosition == position) {
            holder.tv_id.setBackgroundResource(R.drawable.lassification_true_shape);
            holder.tv_id.setTextColor(context.getColor(R.color.ffffff));

        } else {
            holder.tv_id.setBackgroundResource(R.drawable.lassification_shape);
            holder.tv_id.setTextColor(context.getColor(R.color.color_666666));

        }
        holder.tv_id.setText(list.get(position));


        // Clicking does not change selectedPosition itself; the listener must call setI for the
        // highlight to follow.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        // A null or empty list gives 0 items instead of throwing.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_id;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
        }
    }

    public interface onListener {
        void OnListener(int i);
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
