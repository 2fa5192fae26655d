/*
 * Lists clinical documents with their titles and publication years, and opens the clinical pathway
 * details screen on tap. The adapter keeps its own copy of the rows: setContent replaces them with
 * a first page, addData1 appends the next page, and both redraw the whole list. A tap passes the
 * whole row bean in the bundle under "data", not just an id.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ClinicalPathwayDetailsActivity;
import com.example.infoxmed_android.bean.ClinicalDocsListBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 临床文档列表：标题与发表年份，点击打开详情
 */
public class ResearchProgressAdapter extends RecyclerView.Adapter<ResearchProgressAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own copy of the rows, never null. Lists passed in are copied, so the caller's
     * later changes do not show until the rows are passed again.
     */
    private List<ClinicalDocsListBean.DataBean> data1 = new ArrayList<>();

    public ResearchProgressAdapter(Context context, List<ClinicalDocsListBean.DataBean> data) {
        this.context = context;
        if (data != null) {
            this.data1.addAll(data);
        }
    }

    /**
     * 替换数据（第一页）
     */
    public void setContent(List<ClinicalDocsListBean.DataBean> data) {
        // Clearing first means null or an empty first page leaves no rows rather than the previous
        // ones.
        this.data1.clear();
        if (data != null) {
            this.data1.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）
     */
    public void addData1(List<ClinicalDocsListBean.DataBean> data) {
        if (data != null) {
            // Null is ignored, but the list still redraws. Rows are appended after the existing
            // ones with no duplicate check.
            this.data1.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clinical_pathway, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClinicalDocsListBean.DataBean dataBean = data1.get(position);
        holder.tvName.setText(dataBean.getTitle());
        // Only the year is shown, e.g. a time in 2020 shows as 2020年.
        holder.tvSubName.setText(TimeUtils.millis2String(dataBean.getPublishTime(), "yyyy") + "年");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen reads a ResearchProgressListBean.DataBean from "data", which
                // ClinicalDocsListBean.DataBean is.
                Bundle bundle = new Bundle();
                // The bean goes into the bundle whole, so it has to stay Serializable.
                bundle.putSerializable("data", dataBean);
                IntentUtils.getIntents().Intent(context, ClinicalPathwayDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSubName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSubName = itemView.findViewById(R.id.tv_sub_name);
        }
    }
}
