/*
 * Renders DepartmentBean titles as a single-select list. The row at mPosition shows an indicator
 * view and bold coloured text, and every other row is plain. A tap only reports its position to
 * onListener. The highlight moves only when the caller then calls setOnclick, which stores the new
 * index and rebinds all rows.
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
import com.example.infoxmed_android.bean.DepartmentBean;

import java.util.List;

public class DepartmentsAdapter extends RecyclerView.Adapter<DepartmentsAdapter.ViewHolder> {
    private Context context;
    private List<DepartmentBean> departmentBeans;
    private onListener listener;
    /**
     * Index of the highlighted row, starting at the first; an index outside the list highlights
     * nothing.
     */
    private int mPosition = 0;

    public DepartmentsAdapter(Context context, List<DepartmentBean> departmentBeans) {
        this.context = context;
        this.departmentBeans = departmentBeans;
    }

    public void setOnclick(int position) {
        mPosition = position;
        // A full refresh rebinds both the old and the new selected rows in one call.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_departments, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both branches set visibility, colour and typeface, so a recycled holder never keeps
        // another row's styling.
        if (mPosition == position) {
            holder.view.setVisibility(View.VISIBLE);
            // Context.getColor(int) requires API level 23 or higher.
            holder.tv_title.setTextColor(context.getColor(R.color.color_4B639F));
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.view.setVisibility(View.GONE);
            holder.tv_title.setTextColor(context.getColor(R.color.color_000000));
            holder.tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.tv_title.setText(departmentBeans.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // departmentBeans must be non-null, since size() is called on it directly.
        return departmentBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.view);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }

}
