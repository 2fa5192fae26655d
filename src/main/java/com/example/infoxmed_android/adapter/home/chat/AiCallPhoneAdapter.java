/*
 * Renders a call transcript as a list of text lines. Answer lines are white and other lines are
 * blue, and every line except the latest three is dimmed.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ai.AiCallPhoneBean;

import java.util.List;

public class AiCallPhoneAdapter extends RecyclerView.Adapter<AiCallPhoneAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Supplied by the caller and read on every bind; its size also decides which lines are dimmed.
     */
    private List<AiCallPhoneBean> aiCallAnswer;

    public AiCallPhoneAdapter(Context mContext, List<AiCallPhoneBean> aiQuestion) {
        this.mContext = mContext;
        this.aiCallAnswer = aiQuestion;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's context.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ai_call_phone, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTvQuestion.setText(aiCallAnswer.get(position).getContent());
        // Both branches set a color, because recycled holders keep the color of the previous item.
        if(aiCallAnswer.get(position).isAnswer()){
            holder.mTvQuestion.setTextColor(ContextCompat.getColor(mContext,R.color.color_FFFFFF));
        }else{
            holder.mTvQuestion.setTextColor(ContextCompat.getColor(mContext,R.color.color_4B639F));
        }

        // With three or fewer lines, every line is fully opaque. Otherwise only the last three
        // positions stay at 1.0 and older ones drop to 0.2. For example, with 5 lines, positions
        // 2, 3 and 4 stay opaque while 0 and 1 are dimmed, since 5 - 3 = 2.
        if(aiCallAnswer.size() <= 3){
            holder.mTvQuestion.setAlpha(1.0f);
        }else {
            if(position <= aiCallAnswer.size() -1 && aiCallAnswer.size() - 3 <= position){
                holder.mTvQuestion.setAlpha(1.0f);
            }else{
                holder.mTvQuestion.setAlpha(0.2f);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return aiCallAnswer != null && aiCallAnswer.size() > 0 ? aiCallAnswer.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvQuestion;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvQuestion = itemView.findViewById(R.id.tv_question);
        }
    }
}
