/*
 * Lists papers by title, authors, journal and publish date, and opens
 * NationalNaturalCollectionActivity with the tapped record when a row is clicked. It has no
 * selection mode. It uses the same record type and the same "data" bundle key as
 * NaturalCollectionAdapter, so both lists lead to the same detail screen. setData1 swaps the list
 * reference, addData1 appends into the current list, and both refresh every row.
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

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.service.NationalNaturalCollectionActivity;
import com.example.infoxmed_android.bean.NaturalrelevantpapersBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class NaturalrelevantpapersAdapter extends RecyclerView.Adapter<NaturalrelevantpapersAdapter.ViewHolder> {
    private Context context;
    private List<NaturalrelevantpapersBean.DataBean> data1;

    public NaturalrelevantpapersAdapter(Context context, List<NaturalrelevantpapersBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public void setData1(List<NaturalrelevantpapersBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends into the held list in place, so that list must be non-null and mutable before this
     * is called.
     */
    public void addData1(List<NaturalrelevantpapersBean.DataBean> data1) {
        this.data1.addAll(data1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NaturalrelevantpapersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_* attributes are not applied against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_naturalrelevantpapers, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NaturalrelevantpapersAdapter.ViewHolder holder, int position) {
        holder.tvTitle.setText(data1.get(position).getTitleZh());
        holder.tvAuthors.setText("作者：" + data1.get(position).getAuthorsStr());
        // StringUtils.isEmpty treats both null and "" as empty, so a missing journal shows the
        // placeholder "暂无". The other fields are concatenated as they are and show "null" when
        // absent.
        holder.tvJournalName.setText("期刊：" + (StringUtils.isEmpty(data1.get(position).getJournalName()) ? "暂无" : data1.get(position).getJournalName()));
        holder.tvTime.setText("发表时间：" + data1.get(position).getPublishDate());
        // The listener captures the bind-time position and re-reads the record at that index when
        // clicked, so it passes whatever object sits there at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data1.get(position));
                IntentUtils.getIntents().Intent(context, NationalNaturalCollectionActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows instead of throwing.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvAuthors;
        TextView tvJournalName;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvAuthors = (TextView) itemView.findViewById(R.id.tv_authors);
            tvJournalName = (TextView) itemView.findViewById(R.id.tv_journal_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
