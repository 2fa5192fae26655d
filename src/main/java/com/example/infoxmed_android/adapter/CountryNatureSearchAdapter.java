/*
 * Binds NaturalBean.DataBean records to item_atural rows, one row per record and no footer. Each
 * row shows labelled project fields, with the title run through SearchHighlightUtile against the
 * stored keywords. A subject line is built from whichever of the three category names are present.
 * Tapping a row passes the record's id and NaturalrelevantpapersActivity to IntentUtils. setData1
 * replaces the list and updateList appends to it, and both are followed by a full refresh.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.NaturalrelevantpapersActivity;
import com.example.infoxmed_android.bean.NaturalBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

public class CountryNatureSearchAdapter extends RecyclerView.Adapter<CountryNatureSearchAdapter.ViewHolder> {
    private Context context;
    private List<NaturalBean.DataBean> data1;
    /**
     * Search term used for title highlighting; setkeywords does not refresh, so a new value shows
     * only on rows bound afterwards.
     */
    private String keywords;

    public CountryNatureSearchAdapter(Context context, List<NaturalBean.DataBean> data1) {
        this.data1 = data1;
        this.context = context;
    }

    public void setData1(List<NaturalBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    public void updateList(List<NaturalBean.DataBean> newDatas) {
        if (newDatas != null) {
            // Appends into the held list, so data1 must be non-null whenever newDatas is not.
            data1.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    public void setkeywords(String keywords) {
        this.keywords = keywords;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params to the row but leaves
        // attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_atural, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(SearchHighlightUtile.getHighLightSs("题目：" + data1.get(position).getTitle(), keywords));
        // A null field below is shown as the text "null", since Java string concatenation converts
        // it that way.
        holder.tvSubtitle.setText("负责人：" + data1.get(position).getOwner());
        holder.tvProjectNumber.setText("项目编号：" + data1.get(position).getProjectId());
        // Start and end times are joined with a hyphen as they come, with no date formatting.
        holder.tvSubjectAreas.setText("执行时间：" + data1.get(position).getStartTime() + "-" + data1.get(position).getEndTime());
        holder.tvSupportType.setText("批准年份：" + data1.get(position).getApproveYear());
        holder.tvAuthors.setText("项目类型：" + data1.get(position).getProjectType());
        // The amount gets the 万 unit appended, with no scaling of the number.
        holder.tvAmount.setText("金额：" + data1.get(position).getAmount() + "万");
        holder.tvJournalName.setText("单位：" + data1.get(position).getOrganization());
        // Only non-null category levels are added, each ending in "; "; levels 1 and 3 set to A
        // and C give "一级分类：A; 三级分类：C; ", and all three null leave only the 学科分类 label.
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

        holder.tvOrganization.setText("学科分类：" + builder.toString());


        // 设置点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The id is turned into a string and stored under the key gzrID in the bundle
                // handed over with the target activity.
                bundle.putString("gzrID", String.valueOf(data1.get(position).getId()));
                IntentUtils.getIntents().Intent(context, NaturalrelevantpapersActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing on isEmpty.
        if (data1 == null || data1.isEmpty()) {
            return 0;
        } else {
            return data1.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvProjectNumber;
        TextView tvSubjectAreas;
        TextView tvSupportType;
        TextView tvAuthors;
        TextView tvJournalName;
        TextView tvOrganization;
        TextView tvAmount;


        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvProjectNumber = itemView.findViewById(R.id.tv_project_number);
            tvSubtitle = itemView.findViewById(R.id.tv_sbtitle);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvSupportType = itemView.findViewById(R.id.tv_support_type);
            tvSubjectAreas = itemView.findViewById(R.id.tv_subject_areas);
            tvAuthors = itemView.findViewById(R.id.tv_authors);
            tvJournalName = itemView.findViewById(R.id.tv_journal_name);
            tvOrganization = itemView.findViewById(R.id.tv_organization);
        }
    }
}
