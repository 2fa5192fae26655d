/*
 * Shows the first-level clinical trial categories as icon-and-name cells. onBindViewHolder sets
 * the name, loads the icon through GlideUtils and attaches a click listener that holds the bound
 * item. A tap opens ClinicalriTalActivityActivity with the category name as "title" and its id as
 * "id".
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ClinicalriTalActivityActivity;
import com.example.infoxmed_android.bean.ClinicTestFisrtLevelBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * 临床试验一级分类（宫格）：点击进入该分类的二级列表
 */
public class ClinicalriTalFirstAdapter extends RecyclerView.Adapter<ClinicalriTalFirstAdapter.ViewHolder> {
    /**
     * The caller's list, read by reference; null shows no cells.
     */
    private List<ClinicTestFisrtLevelBean.DataBean> data1;
    private Context context;

    public ClinicalriTalFirstAdapter(List<ClinicTestFisrtLevelBean.DataBean> data1, Context context) {
        this.data1 = data1;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clinicalritalfirst, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener holds this item, so a tap opens the category this row was last bound
        // to.
        ClinicTestFisrtLevelBean.DataBean dataBean = data1.get(position);
        holder.titleTextView.setText(dataBean.getFirstLevelName());
        GlideUtils.loadImage(context, dataBean.getIcon(), holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClinicalriTalActivityActivity reads the title and the first-level id as strings.
                Bundle bundle = new Bundle();
                bundle.putString("title", dataBean.getFirstLevelName());
                // The numeric id is turned into text, so 12 is sent as "12".
                bundle.putString("id", String.valueOf(dataBean.getId()));
                IntentUtils.getIntents().Intent(context, ClinicalriTalActivityActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1 == null ? 0 : data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView titleTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            titleTextView = itemView.findViewById(R.id.titleTextView);
        }
    }
}
