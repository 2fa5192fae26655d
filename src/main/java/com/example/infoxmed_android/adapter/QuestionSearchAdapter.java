/*
 * Lists question-bank search results, each with its question type and a title in which the search
 * words are highlighted, followed by one footer row that says whether more results are loading.
 * The rows sit in the adapter's own list: setList replaces them and resets hasMore to true for a
 * new search, while updateList appends a page and records whether more remain. The footer is the
 * extra position just past the data; getItemViewType chooses it and getItemCount counts it. A tap
 * on a data row opens the question details with the whole bean.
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
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;
import com.example.infoxmed_android.bean.QuestionBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.ArrayList;
import java.util.List;

/**
 * 题库搜索结果：题型与题干（搜索词高亮），末尾一行加载提示；点击打开题目详情
 */
public class QuestionSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NORMAL_TYPE = 0;//正常的条目
    private static final int FOOT_TYPE = 1;//底部的提示
    private Activity activity;
    private List<QuestionBean.DataBean> data1 = new ArrayList<>();
    private String keywords;
    /**
     * Drives both the footer text and isFadeTips. It starts true, and only updateList can set it
     * to false.
     */
    private boolean hasMore = true;//是否有更多数据

    public QuestionSearchAdapter(Activity activity, List<QuestionBean.DataBean> data1) {
        this.activity = activity;
        if (data1 != null) {
            this.data1.addAll(data1);
        }
    }

    public void setkeywords(String keywords) {
        // Does not redraw; the words are used the next time rows bind, so set them before calling
        // setList or updateList.
        this.keywords = keywords;
    }

    /**
     * 替换数据（第一页）
     */
    public void setList(List<QuestionBean.DataBean> list) {
        data1.clear();
        if (list != null) {
            data1.addAll(list);
        }
        // A new first page assumes more may follow, so a "no more" footer from an earlier search
        // does not carry over.
        hasMore = true;
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）
     *
     * @param hasMore 是否还有更多
     */
    public void updateList(List<QuestionBean.DataBean> newDatas, boolean hasMore) {
        if (newDatas != null) {
            data1.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    /**
     * 底部提示是否已是最终状态（没有更多）
     */
    public boolean isFadeTips() {
        // True only after updateList has received hasMore false and no setList has been called
        // since.
        return !hasMore;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the one position equal to the data size. For example, with 10 questions,
        // positions 0 to 9 are questions and position 10 is the footer.
        return position == data1.size() ? FOOT_TYPE : NORMAL_TYPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FOOT_TYPE) {
            return new FootHolder(LayoutInflater.from(activity).inflate(R.layout.footview, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_question_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer has no bean, so this returns before data1.get, which would be out of range at
        // this position.
        if (holder instanceof FootHolder) {
            ((FootHolder) holder).tips.setText(hasMore ? "正在加载更多..." : "没有更多了");
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        QuestionBean.DataBean dataBean = data1.get(position);
        viewHolder.tvType.setText(getTypeName(dataBean.getQuestion_type()));
        viewHolder.tvTitle.setText(SearchHighlightUtile.getHighLightSs(dataBean.getQuestion_title(), keywords));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QuestionSearchActivity reads the whole question from "data".
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", dataBean);
                IntentUtils.getIntents().Intent(activity, QuestionSearchActivity.class, bundle);
            }
        });
    }

    /**
     * 题型：1单选题，2多选题，3判断题
     */
    private String getTypeName(int questionType) {
        // Any other type, including 0, shows an empty label.
        switch (questionType) {
            case 1:
                return "单选题";
            case 2:
                return "多选题";
            case 3:
                return "判断题";
            default:
                return "";
        }
    }

    /**
     * Data rows plus the footer row; an empty list shows nothing.
     */
    @Override
    public int getItemCount() {
        // For example, 10 questions give 11 items, the last of which is the footer.
        return data1.isEmpty() ? 0 : data1.size() + 1;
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

    class FootHolder extends RecyclerView.ViewHolder {
        TextView tips;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            tips = itemView.findViewById(R.id.tips);
        }
    }
}
