/*
 * Lists drug records of one of two kinds, selected by type. Type 0 shows the product name with its
 * approval number and opens HomegrownActivity. Type 1 shows the alternate product name with its
 * registration number and opens ImportActivity. The same type field drives both the row title and
 * the click destination, and setContent and addData overwrite it with every batch. The detail
 * screen receives only the record id, as a string under "id".
 */
package com.example.infoxmed_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.HomegrownActivity;
import com.example.infoxmed_android.activity.home.ImportActivity;
import com.example.infoxmed_android.bean.NmpaDrugsListBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class NmpaAdapter  extends RecyclerView.Adapter<NmpaAdapter.ViewHolder> {
    private List<NmpaDrugsListBean.DataBean.ContentBean> content;
    private Context context;
    /**
     * Expected to be 0 or 1. It is one value for the whole adapter, so it applies to every row,
     * including rows loaded earlier.
     */
    private int type;

    public NmpaAdapter(List<NmpaDrugsListBean.DataBean.ContentBean> data, Context context,int type) {
        this.content = data;
        this.context = context;
        this.type = type;
    }
    public void setContent(List<NmpaDrugsListBean.DataBean.ContentBean> data,int type) {
        this.content = data;
        this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Because type is a single field, appending with a different type re-labels the existing rows
     * too. For example, loading with 0 and then calling addData with 1 makes earlier rows show
     * getProductNameC and open ImportActivity.
     */
    public void addData(List<NmpaDrugsListBean.DataBean.ContentBean> data,int type) {
        this.content.addAll(data);
        this.type = type;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public NmpaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params without
        // adding the view, which RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nmpa_layout, parent, false);
        return new NmpaAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NmpaAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // For any type other than 0 or 1, tv_name is not set here, so a recycled holder keeps the
        // title of a previous row.
        if (type == 0){
            holder.tv_name.setText(content.get(position).getProductName() +"("+content.get(position).getApprovalNumber()+")");
        }else if (type == 1){
            holder.tv_name.setText(content.get(position).getProductNameC() +"("+content.get(position).getRegistrationNumber()+")");
        }
        holder.tv_type.setText("类型："+content.get(position).getProductCategory());
        holder.tv_dosage_form.setText("剂型："+content.get(position).getDosageForm());
        holder.tv_specification.setText("规格："+content.get(position).getSpecification());
        // The manufacturer line is hidden when the value is null or empty. The explicit VISIBLE in
        // the else branch is needed because a recycled holder may have been hidden by an earlier
        // row.
        if (content.get(position).getProductionUnit() == null || content.get(position).getProductionUnit().isEmpty()){
            holder.tv_manufacturer.setVisibility(View.GONE);
        }else {
            holder.tv_manufacturer.setText("生产厂商："+content.get(position).getProductionUnit());
            holder.tv_manufacturer.setVisibility(View.VISIBLE);
        }
        // The @SuppressLint on position silences the lint warning about capturing a bind position.
        // The listener reads content at that index when clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Prefixing "" converts the id to a string whatever its type, so a null id becomes
                // "null".
                bundle.putString("id",""+content.get(position).getId());
                if (type == 0){
                    IntentUtils.getIntents().Intent(context, HomegrownActivity.class,bundle);
                }else if (type == 1){
                    IntentUtils.getIntents().Intent(context, ImportActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        if (content != null && content.size() > 0) {
            return content.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name ,tv_type,tv_dosage_form,tv_specification,tv_manufacturer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_dosage_form = (TextView) itemView.findViewById(R.id.tv_dosage_form);
            tv_specification = (TextView) itemView.findViewById(R.id.tv_specification);
            tv_manufacturer = (TextView) itemView.findViewById(R.id.tv_manufacturer);
        }
    }
}
