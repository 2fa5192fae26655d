/*
 * Lists ResearchProgressListBean entries with their title and publication year. Tapping a row
 * opens ClinicalPathwayDetailsActivity and passes the whole bean in a Bundle under the key "data".
 * setContent replaces the list and addData1 appends to the current one; both redraw every row.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ClinicalPathwayDetailsActivity;
import com.example.infoxmed_android.bean.ResearchProgressListBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class ClinicalPathwayAdapter extends RecyclerView.Adapter<ClinicalPathwayAdapter.ViewHolder> {


    private Context context;

    private List<ResearchProgressListBean.DataBean> data1;


    public ClinicalPathwayAdapter(Context context, List<ResearchProgressListBean.DataBean> data) {
        this.context = context;
        this.data1 = data;
    }

    /**
     * Replaces the reference, so later calls to addData1 append to this new list object.
     */
    public void setContent(List<ResearchProgressListBean.DataBean> data) {
        this.data1 = data;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list in place, so data1 must be non-null and mutable when this is
     * called.
     */
    public void addData1(List<ResearchProgressListBean.DataBean> data) {
        this.data1.addAll(data);
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clinical_pathway, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvName.setText(data1.get(position).getTitle());

        long timeStamp = data1.get(position).getPublishTime();

        // publishTime is read as epoch milliseconds and formatted with the "yyyy" pattern into a
        // four-digit year, followed by the year character 年.
        holder.tvSubName.setText(TimeUtils.millis2String(timeStamp,"yyyy")+"年");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // putSerializable accepts only Serializable values, so DataBean has to implement
                // Serializable for this to compile. The bean is read at click time from the bound
                // position.
                bundle.putSerializable("data", data1.get(position));
                IntentUtils.getIntents().Intent(context, ClinicalPathwayDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list shows nothing instead of throwing.
        if (data1 == null || data1.isEmpty()) {
            return 0;
        } else
            return data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvSubName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);

            tvSubName = itemView.findViewById(R.id.tv_sub_name);

        }

    }
}
