/*
 * Shows a list of ChildrenHintBean labels: selected entries get blue text, a light-blue fill and a
 * 1dp outline, and the others get black text on a gray fill. A tap passes only the row position to
 * onListener, and this adapter never changes isSelect itself. For a new selection to show, the
 * owner has to update the beans and call setChildrenHintBeans, which redraws every row. The first
 * row hides its view with id view, and every later row shows it.
 */
package com.example.infoxmed_android.adapter.home.chat;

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
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.expert_insight.ChildrenHintBean;

import java.util.List;

public class DeptTreeHintAdapter extends RecyclerView.Adapter<DeptTreeHintAdapter.ViewHolder> {

    private List<ChildrenHintBean> childrenHintBeans;
    private Context context;
    private onListener listener;

    public DeptTreeHintAdapter(List<ChildrenHintBean> childrenHintBeans, Context context) {
        this.childrenHintBeans = childrenHintBeans;
        this.context = context;
    }

    public void setChildrenHintBeans(List<ChildrenHintBean> childrenHintBeans) {
        this.childrenHintBeans = childrenHintBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout_ attributes on the layout's root are not turned
        // into LayoutParams and RecyclerView applies its defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.itme_dept_tree_hint, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Both branches set visibility, because a holder reused from the first position would
        // otherwise stay GONE.
        if (position == 0) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        holder.textView.setText(childrenHintBeans.get(position).getLabel());

        if (childrenHintBeans.get(position).isSelect()) {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_4B639F));
            holder.textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), context.getColor(R.color.color_DFEAFF), context.getColor(R.color.color_4B639F), ConvertUtils.dp2px(1)));
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(context, R.color.color_000000));
            // The unselected stroke has width 0 and uses the fill color, so the shape keeps the
            // same 4dp corners with no visible border.
            holder.textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), context.getColor(R.color.color_F5F7FB), context.getColor(R.color.color_F5F7FB), 0));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured at bind time; after setChildrenHintBeans every
                    // row is bound again, so these positions are refreshed.
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return (childrenHintBeans != null && childrenHintBeans.size() > 0) ? childrenHintBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
            textView = itemView.findViewById(R.id.textView);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }
}
