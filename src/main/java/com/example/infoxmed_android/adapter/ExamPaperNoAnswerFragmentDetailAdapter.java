/*
 * Lists the answer options of one exam question, where parentPosition identifies the question in
 * its parent list. Each bind styles the option by its que_state: 1 gives the highlighted colours
 * and the option_ture_shape background, and any other value gives the plain style. It then splits
 * the option title into a one-character badge and the remaining text. A tap on a row sends both
 * parentPosition and the tapped position to the listener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;

import java.util.List;

/**
 * 考卷选项
 */
public class ExamPaperNoAnswerFragmentDetailAdapter extends RecyclerView.Adapter<ExamPaperNoAnswerFragmentDetailAdapter.ViewHolder> {

    private Context context;
    private onListener listener;
    private int parentPosition;
    private List<QuickExerciseOptionsBean.Data> answerList;

    public ExamPaperNoAnswerFragmentDetailAdapter(Context context, int parentPosition, List<QuickExerciseOptionsBean.Data> answerList) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.answerList = answerList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_exampapernoanswer, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches set the title colour, option colour and background, so a recycled holder
        // never keeps the previous option's highlight.
        if (answerList.get(position).que_state == 1) {
            holder.tvTitle.setTextColor(context.getColor(R.color.color_4B639F));
            holder.tvOption.setTextColor(context.getColor(R.color.color_FFFFFF));
            holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
        } else {
            holder.tvTitle.setTextColor(context.getColor(R.color.color_000000));
            holder.tvOption.setTextColor(context.getColor(R.color.color_000000));
            holder.tvOption.setBackgroundResource(R.drawable.option_shape);
        }

        String title = answerList.get(position).getTitle();
        // The first three characters are taken as the option prefix. For 'A. Heart' the badge
        // shows 'A' and the text shows 'Heart'. A title shorter than three characters makes
        // substring throw.
        String substring = title.substring(0, 3);
        String substring1 = title.substring(substring.length(), title.length());
        holder.tvTitle.setText(substring1);
        holder.tvOption.setText(substring.substring(0, 1));
        // position is captured at bind time, so the callback reports the index the row had when it
        // was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener(parentPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return answerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvOption;
        private LinearLayout linItem;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvOption = itemView.findViewById(R.id.tv_option);
            linItem = itemView.findViewById(R.id.lin_item);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int parentPosition, int postition);
    }

}
