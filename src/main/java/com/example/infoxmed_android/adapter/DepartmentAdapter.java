/*
 * Shows DepartmentBean.DataBean entries as single-title rows using their secondLevel text. A tap
 * passes the entry's id and secondLevel to the listener set with setListener. setDepartmentBeans
 * swaps the list and redraws every row.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DepartmentBean;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.ViewHolder> {
    private Context context;
    private List<DepartmentBean.DataBean> departmentBeans;
    private onListener listener;

    public DepartmentAdapter(Context context, List<DepartmentBean.DataBean> departmentBeans) {
        this.context = context;
        this.departmentBeans = departmentBeans;
    }

    public void setDepartmentBeans(List<DepartmentBean.DataBean> departmentBeans) {
        this.departmentBeans = departmentBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itme_department, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(departmentBeans.get(position).getSecondLevel());
        // The listener field is read at tap time, so setListener may be called after rows are
        // already bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The bean's id is what arrives as the documentId argument of the callback.
                    listener.OnListener(departmentBeans.get(position).getId(), departmentBeans.get(position).getSecondLevel());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // departmentBeans must be non-null, both from the constructor and from setDepartmentBeans,
        // since size() is called on it directly.
        return departmentBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int documentId, String secondLevel);
    }

}
