/*
 * Shows national drug-regulator search results in one of two modes fixed at construction: type 0
 * for domestic products and type 1 for imported ones. The mode picks which name and number form
 * the highlighted title and which detail activity a tap opens with the record id. Category, dosage
 * form and specification always show, and the manufacturer line hides when it is empty. The
 * highlight keyword is supplied separately through setkeywords.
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
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

/**
 * Describe：国家药监局搜索结果
 */
public class MedicalNmpaAdapter extends RecyclerView.Adapter<MedicalNmpaAdapter.MyVideoHodel> {
    private List<SearschNmpaBean.DataBean> data1;
    private Context context;
    /**
     * 0 selects the domestic fields and HomegrownActivity, and 1 selects the imported fields and
     * ImportActivity; other values leave the title unset and make taps open nothing.
     */
    private int type;
    private String keywords;

    public MedicalNmpaAdapter(List<SearschNmpaBean.DataBean> data1, Context context, int type) {
        this.data1 = data1;
        this.type = type;
        this.context = context;
    }

    public void setData1(List<SearschNmpaBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the held list must be non-null and mutable.
     */
    public void addData1(List<SearschNmpaBean.DataBean> data1) {
        this.data1.addAll(data1);
        notifyDataSetChanged();
    }

    /**
     * Stores the highlight keyword without redrawing, so it only applies to rows bound after this
     * call.
     */
    public void setkeywords(String keywords) {
        this.keywords = keywords;
    }

    @NonNull
    @Override
    public MyVideoHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_nmpa_search, parent, false);
        return new MyVideoHodel(view);
    }

    @SuppressLint({"CheckResult", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull MyVideoHodel holder, int position) {
        if (type == 0) {
            // Title is the name followed by its number in parentheses, e.g. name "A" and number
            // "B" give "A(B)", with the keyword highlighted anywhere in it, the number included.
            holder.tv_title.setText(SearchHighlightUtile.getHighLightSs(data1.get(position).getProductName() + "(" + data1.get(position).getApprovalNumber() + ")", keywords));

        } else if (type == 1) {
            holder.tv_title.setText(SearchHighlightUtile.getHighLightSs(data1.get(position).getProductNameC() + "(" + data1.get(position).getRegistrationNumber() + ")", keywords));

        }
        holder.tv_type.setText("类型：" + data1.get(position).getProductCategory());
        holder.tv_dosage_form.setText("剂型：" + data1.get(position).getDosageForm());
        holder.tv_specification.setText("规格：" + data1.get(position).getSpecification());
        // The manufacturer line shows only for a non-empty value and is hidden otherwise, so a
        // recycled row never shows the previous item's manufacturer.
        if (data1.get(position).getProductionUnit() != null && !data1.get(position).getProductionUnit().isEmpty()) {
            holder.tv_manufacturer.setText("生产厂商：" + data1.get(position).getProductionUnit());
            holder.tv_manufacturer.setVisibility(View.VISIBLE);
        } else {
            holder.tv_manufacturer.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id is sent as a string by concatenation, and "type" is always 1 whichever
                // detail screen opens.
                bundle.putString("id", data1.get(position).getId() + "");
                bundle.putInt("type", 1);
                if (type == 0) {
                    IntentUtils.getIntents().Intent(context, HomegrownActivity.class, bundle);
                } else if (type == 1) {
                    IntentUtils.getIntents().Intent(context, ImportActivity.class, bundle);


                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // Requires a non-null list; the count is its size directly.
        return data1.size();
    }

    public class MyVideoHodel extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_type;
        TextView tv_dosage_form;
        TextView tv_specification;
        TextView tv_manufacturer;

        public MyVideoHodel(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_name);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);

            tv_dosage_form = (TextView) itemView.findViewById(R.id.tv_dosage_form);
            tv_specification = (TextView) itemView.findViewById(R.id.tv_specification);
            tv_manufacturer = (TextView) itemView.findViewById(R.id.tv_manufacturer);


        }
    }
}
