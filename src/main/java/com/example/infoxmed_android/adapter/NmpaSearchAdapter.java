/*
 * Shows drug search results as one-line titles, formatted by type in the same way as NmpaAdapter:
 * type 0 shows the product name and approval number, type 1 the alternate name and registration
 * number. It reuses the item_nmpa_layout row but fills only tv_name. A click opens
 * HomegrownActivity for type 0 or ImportActivity for type 1, passing the record id and a fixed
 * "type" of 1. The type field is shared by all rows and is overwritten by setContent and addData.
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
import com.example.infoxmed_android.bean.SearschNmpaBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class NmpaSearchAdapter extends RecyclerView.Adapter<NmpaSearchAdapter.ViewHolder> {
    private List<SearschNmpaBean.DataBean> content;
    private Context context;
    private int type;

    public NmpaSearchAdapter(List<SearschNmpaBean.DataBean> data, Context context,int type) {
        this.content = data;
        this.context = context;
        this.type = type;
    }
    public void setContent(List<SearschNmpaBean.DataBean> data,int type) {
        this.content = data;
        this.type = type;
        notifyDataSetChanged();
    }
    /**
     * Appends into the held list and overwrites type, so rows added earlier are re-labelled if
     * type changes.
     */
    public void addData(List<SearschNmpaBean.DataBean> data,int type) {
        this.content.addAll(data);
        this.type = type;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public NmpaSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The other TextViews in this shared layout are never written by this adapter, so they
        // show whatever the layout XML defines.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nmpa_layout, parent, false);
        return new NmpaSearchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NmpaSearchAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Any type other than 0 or 1 leaves tv_name untouched, and a recycled holder keeps its old
        // title.
        if (type == 0){
            holder.tv_name.setText(content.get(position).getProductName() +"("+content.get(position).getApprovalNumber()+")");
        }else if (type == 1){
            holder.tv_name.setText(content.get(position).getProductNameC() +"("+content.get(position).getRegistrationNumber()+")");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id",""+content.get(position).getId());
                // Unlike NmpaAdapter, which sends only "id", this always adds "type" set to 1,
                // regardless of the type field that chooses the destination activity.
                bundle.putInt("type",1);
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
        if (content != null && content.size() > 0) {
            return content.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds only the title view, because this adapter fills nothing else in the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name ;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
