/*
 * Shows paper records (title, project, field, support type, authors, journal, organization and
 * publish date) in a RecyclerView, with two click behaviours. In normal mode a tap opens
 * NationalNaturalCollectionActivity with the tapped record in a Bundle under "data". In
 * multiple-choice mode a tap toggles the record's selected flag and redraws only that row.
 * Selection state lives on the data objects themselves, so setMultipleChoice(false) clears each
 * flag before refreshing, and selections can be read back from the same list the adapter holds.
 * setData1 replaces the list, while addData1 appends to it in place.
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
import com.example.infoxmed_android.activity.service.NationalNaturalCollectionActivity;
import com.example.infoxmed_android.bean.NaturalrelevantpapersBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class NaturalCollectionAdapter extends RecyclerView.Adapter<NaturalCollectionAdapter.ViewHolder> {
    private Context context;
    private List<NaturalrelevantpapersBean.DataBean> data1;
    /**
     * Chooses which click handler and which selection icons onBindViewHolder applies. It changes
     * only through setMultipleChoice, which rebinds every row so all rows switch mode together.
     */
    private Boolean isMultipleChoice = false;

    public NaturalCollectionAdapter(Context context, List<NaturalrelevantpapersBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later addData1 calls and selection
     * toggles write into that same list.
     */
    public void setData1(List<NaturalrelevantpapersBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends with addAll to whatever list is held, so that list must be non-null and mutable; a
     * fixed-size list would throw UnsupportedOperationException.
     */
    public void addData1(List<NaturalrelevantpapersBean.DataBean> data1) {
        this.data1.addAll(data1);
        notifyDataSetChanged();
    }

    /**
     * Turning the mode off resets selected to false on every record, so re-entering multiple
     * choice starts with nothing checked. Turning it on keeps the existing flags. The full refresh
     * rebinds all rows so their listeners and icons match the new mode.
     */
    public void setMultipleChoice(boolean isMultipleChoice) {
        this.isMultipleChoice = isMultipleChoice;
        if (!isMultipleChoice) {
            for (int i = 0; i < this.data1.size(); i++) {
                this.data1.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NaturalCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_* attributes from XML are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_natural_collection, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NaturalCollectionAdapter.ViewHolder holder, int position) {
        // Each label is a fixed Chinese prefix followed by the bean value. Concatenation turns a
        // null value into the text "null", for example "期刊：null".
        holder.tvTitle.setText(data1.get(position).getTitleZh());
        holder.tvSubtitle.setText("项目名称：" + data1.get(position).getFundProject());
        holder.tvSubjectAreas.setText("学科领域：" + data1.get(position).getFieldCodeName());
        holder.tvSupportType.setText("资助类型：" + data1.get(position).getSupportTypeName());
        holder.tvAuthors.setText("作者：" + data1.get(position).getAuthorsStr());
        holder.tvJournalName.setText("期刊：" + data1.get(position).getJournalName());
        holder.tvOrganization.setText("研究机构：" + data1.get(position).getOrganization());
        holder.tvTime.setText("发表时间：" + data1.get(position).getPublishDate());
        if (isMultipleChoice) {
            // The listener captures the bind-time position. It flips that record's flag and calls
            // notifyItemChanged, which rebinds just this row. For example, tapping an unselected
            // row sets selected to true, and the rebind shows ivSelectedTrue and hides
            // ivSelectedFalse.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data1.get(position).isSelected()) {
                        data1.get(position).setSelected(false);
                    } else {
                        data1.get(position).setSelected(true);
                    }
                    notifyItemChanged(position);
                }
            });
            // In this mode exactly one of the two icons is visible, chosen by the record's current
            // flag.
            if (data1.get(position).isSelected()) {
                holder.ivSelectedTrue.setVisibility(View.VISIBLE);
                holder.ivSelectedFalse.setVisibility(View.GONE);
            } else {
                holder.ivSelectedTrue.setVisibility(View.GONE);
                holder.ivSelectedFalse.setVisibility(View.VISIBLE);
            }
        } else {
            // Sends the whole record through putSerializable, which requires DataBean to be
            // Serializable. The receiver reads it under the key "data".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", data1.get(position));
                    IntentUtils.getIntents().Intent(context, NationalNaturalCollectionActivity.class, bundle);
                }
            });
            // Both icons are hidden outside multiple choice, because a recycled holder may still
            // show icons from an earlier multiple-choice bind.
            holder.ivSelectedTrue.setVisibility(View.GONE);
            holder.ivSelectedFalse.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }
    }

    /**
     * Looks up the row's views once per holder. The view with id tv_sbtitle is the one that
     * receives the project name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubtitle;
        TextView tvSubjectAreas;
        TextView tvSupportType;
        TextView tvAuthors;
        TextView tvJournalName;
        TextView tvOrganization;
        TextView tvTime;
        ImageView ivSelectedFalse;
        ImageView ivSelectedTrue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvSubtitle = (TextView) itemView.findViewById(R.id.tv_sbtitle);
            tvSupportType = (TextView) itemView.findViewById(R.id.tv_support_type);
            tvSubjectAreas = (TextView) itemView.findViewById(R.id.tv_subject_areas);
            tvAuthors = (TextView) itemView.findViewById(R.id.tv_authors);
            tvJournalName = (TextView) itemView.findViewById(R.id.tv_journal_name);
            tvOrganization = (TextView) itemView.findViewById(R.id.tv_organization);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            ivSelectedFalse = (ImageView) itemView.findViewById(R.id.iv_selected_false);
            ivSelectedTrue = (ImageView) itemView.findViewById(R.id.iv_selected_true);
        }
    }
}
