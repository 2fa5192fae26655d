/*
 * Shows LiteratureBean.DataBean entries as cards: onCreateViewHolder inflates item_latest_issue
 * into a MyViewHodel that caches its text views, onBindViewHolder fills them with labelled title,
 * author, journal, PMID, DOI, IF, type, keywords and publish time, and a tap opens the document
 * details screen for that entry's id. The constructor's list is used directly and getItemCount
 * reads its size, so the caller owns it and must notify the adapter after changing it.
 */
package com.example.infoxmed_android.adapter.selection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class LatestIssueAdapter extends RecyclerView.Adapter<LatestIssueAdapter.MyViewHodel> {
    private Context mContext;
    /**
     * The caller's list itself, not a copy; a null list makes getItemCount throw.
     */
    private List<LiteratureBean.DataBean> data1;

    public LatestIssueAdapter(Context mContext, List<LiteratureBean.DataBean> data1) {
        this.mContext = mContext;
        this.data1 = data1;
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView while still applying the parent's
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_latest_issue, parent, false);
        return new MyViewHodel(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_title.setText(data1.get(position).getDocTitle());

        holder.tv_sbtitle.setText("作者：" + data1.get(position).getDocAuthor());
        holder.tv_journal.setText("来源期刊："+data1.get(position).getDocSourceJournal());

        holder.tv_pmid.setText("PMID："+data1.get(position).getPmid());

        holder.tv_doo.setText("DOI："+data1.get(position).getDocDoi());
        holder.tv_info.setText("IF："+data1.get(position).getDocIf());
        // A type that is null, empty or only whitespace hides the row; otherwise the untrimmed
        // value is shown, surrounding spaces included.
        if (data1.get(position).getDocPublishType() != null && !data1.get(position).getDocPublishType().trim().isEmpty()){
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText("文献类型："+(data1.get(position).getDocPublishType().trim().isEmpty() ? "----" : data1.get(position).getDocPublishType()));
        }
        else
        {
            // Both branches set visibility because a recycled holder may still show the previous
            // item's state.
            holder.tv_type.setVisibility(View.GONE);
        }
        // Keywords follow the same rule as the type: blank hides the row, anything else is shown
        // as stored.
        if (data1.get(position).getDocKeywords() != null && !data1.get(position).getDocKeywords().trim().isEmpty()){
            holder.tv_keywords.setVisibility(View.VISIBLE);
            holder.tv_keywords.setText("关键词："+(data1.get(position).getDocKeywords().trim().isEmpty() ? "----" : data1.get(position).getDocKeywords()));
        }else {
            holder.tv_keywords.setVisibility(View.GONE);
        }
        // A publish time containing "T" keeps only the date before it, e.g. "2020-05-01T08:00"
        // gives "2020-05-01". Otherwise the last three characters are dropped before formatting,
        // so a value shorter than three characters throws. When the time is null or empty, tv_time
        // is cleared.
        String date = data1.get(position).getDocPublishTime();
        if (date != null && !date.isEmpty()) {
            if (date.contains("T")) {
                holder.tv_time.setText("发表时间：" + date.substring(0, date.indexOf("T")));
            }else {
                String substring = date.substring(0, date.length() - 3);
                String s = DateUtils.times2(substring);
                holder.tv_time.setText("发表时间："+s);
            }
        } else {
            // Clearing matters because a recycled holder would otherwise keep the previous item's
            // time.
            holder.tv_time.setText("");
        }
        // The listener keeps the position from bind time and reads data1 only when tapped, so the
        // id sent belongs to whatever entry sits at that index then; it is passed as a string with
        // null as the third argument.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转详情页面
                IntentUtils.getIntents().toDocumentDetailsActivity(mContext, String.valueOf(data1.get(position).getId()),null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter; its fields are package-visible
     * for onBindViewHolder.
     */
    public class MyViewHodel extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_sbtitle;
        TextView tv_journal;
        TextView tv_doo;
        TextView tv_time;
        TextView tv_info;
        TextView tv_pmid;
        TextView tv_type,tv_keywords;

        public MyViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sbtitle);
            tv_journal = itemView.findViewById(R.id.tv_journal);
            tv_doo = itemView.findViewById(R.id.tv_doo);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_pmid = itemView.findViewById(R.id.tv_pmid);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_keywords = itemView.findViewById(R.id.tv_keywords);

        }
    }

}
