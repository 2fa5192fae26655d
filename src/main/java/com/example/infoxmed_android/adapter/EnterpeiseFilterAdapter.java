/*
 * Lists the documents found by an enterprise analysis filter, each with a numbered title and an
 * optional content line, both given as HTML, and opens the document details screen on tap. The
 * adapter holds the caller's list itself rather than a copy. The caller therefore changes that
 * list and then notifies the adapter for the rows to update.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.EnterpriseByDocumentBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * 企业分析筛选结果：每篇文献的标题与相关内容，点击打开文献详情
 */
public class EnterpeiseFilterAdapter extends RecyclerView.Adapter<EnterpeiseFilterAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's own list, which may be null; a null list shows no rows.
     */
    private List<EnterpriseByDocumentBean.DataBean> data;

    public EnterpeiseFilterAdapter(Context context, List<EnterpriseByDocumentBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enterpeise_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EnterpriseByDocumentBean.DataBean dataBean = data.get(position);
        // Numbered from 1, like the enterprise search list.
        String title = dataBean.getDocTitle() == null ? "" : dataBean.getDocTitle();
        // The parsed HTML is joined to the number as plain text, so tags are stripped and their
        // styling does not carry over. For example, row 0 with title "A" shows "1. A", and a null
        // title shows only the number, such as "3. ".
        holder.tvTitle.setText((position + 1) + ". " + Html.fromHtml(title));
        String content = dataBean.getContent();
        // Null, empty or whitespace-only content hides the line. Setting VISIBLE in the other
        // branch is needed because a recycled row may have been hidden for an earlier document.
        if (content == null || content.trim().isEmpty()) {
            holder.tvContent.setVisibility(View.GONE);
        } else {
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(Html.fromHtml(content));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id as a string and the title as stored, tags included and possibly
                // null, to the details screen.
                IntentUtils.getIntents().toDocumentDetailsActivity(context, String.valueOf(dataBean.getId()), dataBean.getDocTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
