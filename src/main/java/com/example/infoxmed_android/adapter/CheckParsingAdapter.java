/*
 * Lists the options of one question in answer-review mode. The option letter is the first
 * character of each option title. A letter found in resultList gets the wrong-answer style, and a
 * letter found in answerKeyList then gets the correct style, which wins when a letter is in both.
 * Tapping an option reports the enclosing parentPosition and the option index through the optional
 * onListener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;

import java.util.List;

public class CheckParsingAdapter extends RecyclerView.Adapter<CheckParsingAdapter.ViewHolder> {

    private Context context;
    private List<QuickExerciseOptionsBean.Data> answerList;
    private List<String> resultList;
    /**
     * Index of the question in the enclosing list, passed back unchanged on every click so the
     * caller knows which question the option belongs to.
     */
    private int parentPosition;
    private List<String> answerKeyList;

    public CheckParsingAdapter(Context context, int parentPosition, List<QuickExerciseOptionsBean.Data> answerList, List<String> resultList, List<String> answerKeyList) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.answerList = answerList;
        this.resultList = resultList;
        this.answerKeyList = answerKeyList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters declared on the item's root are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exampapernoanswer, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String allTitle = answerList.get(position).getTitle();//A+答案
        // Assumes each title begins with its option letter, which is what both lists are matched
        // against.
        String tvOption = allTitle.substring(0, 1);//A
        if (resultList != null && resultList.size() > 0) {
            for (int i = 0; i < resultList.size(); i++) {
                if (tvOption.equals(resultList.get(i))) {
                    holder.tvOption.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvOption.setBackgroundResource(R.drawable.answer_wrong_shape);
                }
            }
        }
        // Runs after the wrong-answer pass so the correct style overrides it for the same letter.
        if (answerKeyList != null && answerKeyList.size() > 0) {
            for (int i = 0; i < answerKeyList.size(); i++) {
                if (tvOption.equals(answerKeyList.get(i))) {
                    holder.tvOption.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
                }
            }
        }
        // The title must have at least three characters; for a title "A. Heart", title1 is "A. ",
        // the text view shows "Heart" and the option view shows "A".
        String title1 = allTitle.substring(0, 3);
        String title2 = allTitle.substring(title1.length(), allTitle.length());
        holder.tvTitle.setText(title2);
        holder.tvOption.setText(title1.substring(0, 1));

        // The listener captures the bind-time position; with no listener set, taps are ignored.
        holder.linItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnListener(parentPosition,position);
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvOption = itemView.findViewById(R.id.tv_option);
            linItem = itemView.findViewById(R.id.lin_item);
        }
    }

    /**
     * Optional callback; it stays null until setListener is called.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int parentPosition,int position);
    }



}
