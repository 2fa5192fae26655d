/*
 * Draws a numbered grid of answer cells, one cell per question, coloured by the answer state and
 * the current question. lastPositionOffsetPixels is the index of the current question; it is set
 * only in the constructor, so the highlight moves only when a new adapter is built. The colour is
 * chosen in order: answered with getRight() 0, getRight() 1, current question, default. The
 * current question is painted yellow inside each of the first three branches. A tap reports the
 * cell's index through onListener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.YkbQuestionListBean;

import java.util.List;

public class SubmissionTrainingAdapter extends RecyclerView.Adapter<SubmissionTrainingAdapter.ViewHolder> {
    private Context mcontext;
    private List<YkbQuestionListBean.DataDTO> mData1;
    private onListener listener;
    private int lastPositionOffsetPixels;
    public SubmissionTrainingAdapter(Context mcontext, List<YkbQuestionListBean.DataDTO> mData,int lastPositionOffsetPixels) {
        this.mcontext = mcontext;
        this.mData1 = mData;
        this.lastPositionOffsetPixels = lastPositionOffsetPixels;
    }
    @Override
    public SubmissionTrainingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_submissiontraining,null);
        return new SubmissionTrainingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubmissionTrainingAdapter.ViewHolder holder, int position) {
        // Cells show 1-based numbers: position 0 shows "1".
        holder.tv_option.setText(position + 1 + "");
        //正确情况
        if (mData1.get(position).getRight() == 0 && mData1.get(position).getYourAnswer() != null){
            holder.tv_option.setBackgroundResource(R.drawable.right_shape);
            holder.tv_option.setTextColor(Color.parseColor("#ffffff"));
            // The yellow current-question highlight overrides the state colour just set.
            if (position == lastPositionOffsetPixels){
                holder.tv_option.setBackgroundResource(R.drawable.yellow_shape);
                holder.tv_option.setTextColor(Color.parseColor("#ffffff"));
            }
        }else if (mData1.get(position).getRight() == 1){
            holder.tv_option.setBackgroundResource(R.drawable.option_ture_shape);
            holder.tv_option.setTextColor(Color.parseColor("#ffffff"));
            if (position == lastPositionOffsetPixels){
                holder.tv_option.setBackgroundResource(R.drawable.yellow_shape);
                holder.tv_option.setTextColor(Color.parseColor("#ffffff"));
            }
        }else if (position == lastPositionOffsetPixels){
            holder.tv_option.setBackgroundResource(R.drawable.yellow_shape);
            holder.tv_option.setTextColor(Color.parseColor("#ffffff"));
        }
        else {
            // Default look for a cell that matches no state and is not the current question.
            holder.tv_option.setTextColor(mcontext.getColor(R.color.color_000000));
            holder.tv_option.setBackgroundResource(R.drawable.option_shape);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)listener.OnListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero cells.
        if (mData1 != null && mData1.size() > 0)return mData1.size();
        return 0;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_option = itemView.findViewById(R.id.tv_option);
        }
    }
    public void setListener(onListener listener){
        this.listener = listener;
    }

    public interface onListener{
        void OnListener(int pos);
    }
}
