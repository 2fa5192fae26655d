/*
 * Renders a results answer sheet: numbered cells styled by each QuickExerciseOptionsBean's
 * correctness, with taps forwarded by position. Each cell takes one of three styles, and every
 * branch sets both the background and the text color, so a recycled cell never keeps the style of
 * the row it showed before.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;

import java.util.List;

public class AnswerSheetAdapter extends RecyclerView.Adapter<AnswerSheetAdapter.ViewHolder> {
    private Context mcontext;
    private List<QuickExerciseOptionsBean> quickExerciseOptionsBean;

    public AnswerSheetAdapter(Context mcontext, List<QuickExerciseOptionsBean> quickExerciseOptionsBean) {
        this.mcontext = mcontext;
        this.quickExerciseOptionsBean = quickExerciseOptionsBean;
    }

    @NonNull
    @Override
    public AnswerSheetAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_answe, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnswerSheetAdapter.ViewHolder holder, final int position) {
        // Labels are 1-based, so position 0 shows "1".
        holder.tv_option.setText(position + 1 + "");
        // Example: isRight 1 gives the right shape with white text; isRight 0 with result "B"
        // gives option_e_shape; isRight 0 with an empty or null result, or any isRight other than
        // 0 or 1, gives the plain shape with black text.
        if (quickExerciseOptionsBean.get(position).getIsRight() == 1) {
            holder.tv_option.setBackgroundResource(R.drawable.option_right_shape);
            // Context.getColor(int) exists only from API level 23, so this adapter relies on that
            // minimum.
            holder.tv_option.setTextColor(mcontext.getColor(R.color.color_FFFFFF));
        } else {
            if (quickExerciseOptionsBean.get(position).getIsRight() == 0 && quickExerciseOptionsBean.get(position).getResult() != null && !quickExerciseOptionsBean.get(position).getResult().isEmpty()) {
                holder.tv_option.setBackgroundResource(R.drawable.option_e_shape);
                holder.tv_option.setTextColor(mcontext.getColor(R.color.color_FFFFFF));
            } else {
                holder.tv_option.setBackgroundResource(R.drawable.option_shape);
                holder.tv_option.setTextColor(mcontext.getColor(R.color.color_000000));

            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time; with none set the tap does nothing.
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return quickExerciseOptionsBean.size();
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int posting);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_option = (TextView) itemView.findViewById(R.id.tv_option);
        }
    }
}
