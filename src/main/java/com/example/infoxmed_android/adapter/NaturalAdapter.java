/*
 * Shows funded research projects in a RecyclerView, one card per item. Each card holds labelled
 * fields for title, owner, project number, period, approval year, type, amount and organization,
 * plus a subject line built from up to three category levels. setData1 swaps the list and addData1
 * appends a page; each is followed by a full refresh. Tapping a card opens
 * NaturalrelevantpapersActivity with the item's id as a string.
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

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.NaturalrelevantpapersActivity;
import com.example.infoxmed_android.bean.NaturalBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class  NaturalAdapter extends RecyclerView.Adapter<NaturalAdapter.ViewHolder>{
    private Context context;
    private List<NaturalBean.DataBean> data1;

    public NaturalAdapter(Context context, List<NaturalBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }
    /**
     * Replaces the list reference rather than its contents, then redraws every row. A null list
     * gives zero rows because getItemCount checks for it.
     */
    public void setData1(List<NaturalBean.DataBean> data) {
        this.data1 = data;
        notifyDataSetChanged();
    }
    /**
     * Appends in place, so the current list must be non-null and modifiable, and the list handed
     * in earlier is itself changed. For example, 10 rows plus a page of 10 gives 20.
     */
    public void addData1(List<NaturalBean.DataBean> data) {
        this.data1.addAll(data);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout_ attributes on the card's root view are
        // dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.item_atural, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvTitle.setText("题目："+ data1.get(position).getTitle());
        holder.tvSubtitle.setText("负责人："+data1.get(position).getOwner());
        holder.tvProjectNumber.setText("项目编号："+data1.get(position).getProjectId());
        // Start and end are joined with "-" as they come, with no date formatting.
        holder.tvSubjectAreas.setText("执行时间："+data1.get(position).getStartTime() +"-"  + data1.get(position).getEndTime());
        holder.tvSupportType.setText("批准年份："+data1.get(position).getApproveYear());
        holder.tvAuthors.setText("项目类型："+data1.get(position).getProjectType());
        // The amount is shown with the 万 unit appended.
        holder.tvAmount.setText("金额："+data1.get(position).getAmount() +"万");
        holder.tvJournalName.setText("单位："+data1.get(position).getOrganization());
        // Each non-null category level adds "label：name; ". With only levels 1 and 2 set, the line
        // reads "学科分类：一级分类：A; 二级分类：B; ". With all three null it reads just "学科分类：".
        StringBuilder builder = new StringBuilder();
        if (data1.get(position).getCategoryName1() != null) {
            builder.append("一级分类：");
            builder.append(data1.get(position).getCategoryName1() + "; ");
        }
        if (data1.get(position).getCategoryName2() != null) {
            builder.append("二级分类：");
            builder.append(data1.get(position).getCategoryName2() + "; ");
        }
        if (data1.get(position).getCategoryName3() != null) {
            builder.append("三级分类：");
            builder.append(data1.get(position).getCategoryName3() + "; ");
        }
        holder.tvOrganization.setText("学科分类："+builder.toString());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id goes in through String.valueOf, so the target screen has to read "gzrID"
                // as a string extra.
                bundle.putString("gzrID", String.valueOf(data1.get(position).getId()));
                IntentUtils.getIntents().Intent(context, NaturalrelevantpapersActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list means zero rows.
        if (data1 != null && !data1.isEmpty()) {
            return data1.size();
        } else {
            return 0;
        }
    }

    /**
     * Field names do not match what they display: tvSubjectAreas shows the execution period,
     * tvAuthors the project type, tvJournalName the organization and tvOrganization the subject
     * line.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvProjectNumber;
        TextView tvSubjectAreas;
        TextView tvSupportType;
        TextView tvAuthors;
        TextView tvAmount;
        TextView tvJournalName;
        TextView tvOrganization;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvProjectNumber = (TextView) itemView.findViewById(R.id.tv_project_number);
            tvSubtitle = (TextView) itemView.findViewById(R.id.tv_sbtitle);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
            tvSupportType = (TextView) itemView.findViewById(R.id.tv_support_type);
            tvSubjectAreas = (TextView) itemView.findViewById(R.id.tv_subject_areas);
            tvAuthors = (TextView) itemView.findViewById(R.id.tv_authors);
            tvJournalName = (TextView) itemView.findViewById(R.id.tv_journal_name);
            tvOrganization = (TextView) itemView.findViewById(R.id.tv_organization);
        }
    }
}
