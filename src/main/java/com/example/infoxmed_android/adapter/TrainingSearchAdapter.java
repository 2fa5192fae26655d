/*
 * Lists training question search results, each with its type label and a title in which the search
 * words are highlighted, and opens the question details screen on tap. The search words are fixed
 * when the adapter is built. setData1 replaces the rows with a first page, and addData appends a
 * further page to the adapter's own list. The row layout item_question_search is shared with
 * QuestionSearchAdapter, but this list has no footer row.
 */
package com.example.infoxmed_android.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.TrainingSearchDetailsActivity;
import com.example.infoxmed_android.bean.TrainingSearchBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 规培题目搜索结果：题型与题干（搜索词高亮），点击打开题目详情
 */
public class TrainingSearchAdapter extends RecyclerView.Adapter<TrainingSearchAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Set only by the constructor, so highlighting a different search term needs a new adapter.
     */
    private String keywords;
    /**
     * The adapter's own copy of the rows, never null; lists passed in are copied rather than held.
     */
    private List<TrainingSearchBean.DataBean> data1 = new ArrayList<>();

    public TrainingSearchAdapter(Activity activity, String keywords, List<TrainingSearchBean.DataBean> data1) {
        this.activity = activity;
        this.keywords = keywords;
        if (data1 != null) {
            this.data1.addAll(data1);
        }
    }

    /**
     * 替换数据（第一页）
     */
    public void setData1(List<TrainingSearchBean.DataBean> data1) {
        // Clearing first means null or an empty page leaves no rows rather than the old ones.
        this.data1.clear();
        if (data1 != null) {
            this.data1.addAll(data1);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）
     */
    public void addData(List<TrainingSearchBean.DataBean> data) {
        // Null is ignored, but the list still redraws. Rows are appended with no duplicate check.
        if (data != null) {
            this.data1.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_question_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrainingSearchBean.DataBean dataBean = data1.get(position);
        // The type label comes ready-made from the bean, unlike QuestionSearchAdapter, which maps
        // a number to a label.
        holder.tvType.setText(dataBean.getTypeStr());
        holder.tvTitle.setText(SearchHighlightUtile.getHighLightSs(dataBean.getTitle(), keywords));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TrainingSearchDetailsActivity reads the whole question from "data".
                Bundle bundle = new Bundle();
                // The bean is put into the bundle whole, so it has to stay Serializable.
                bundle.putSerializable("data", dataBean);
                IntentUtils.getIntents().Intent(activity, TrainingSearchDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
