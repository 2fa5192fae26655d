/*
 * Lists the answer options of one quiz question, each row showing an option letter and its text.
 * The letter badge is coloured from three flags: answering versus review mode, whether the answer
 * has been revealed (isMake), and single versus multiple choice. setMake and setQuestionsModel
 * change those flags and redraw every row. Taps go to the registered onListener with the position
 * and letter, and the caller updates the beans and flags.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.RoutineTrainingAnswerBean;

import java.util.List;

public class RecycleAnswerAdapter extends RecyclerView.Adapter<RecycleAnswerAdapter.ViewHolder> {

    private Context mContext;
    private List<RoutineTrainingAnswerBean> list;
    private boolean isMultiSelect; //是否是多选
    /**
     * When true, each option's badge reflects getRight or getCorrect instead of only the user's
     * current choice.
     */
    private boolean isMake = false; //是否有答案
    /**
     * When false, the list is in review mode and only marks the correct options.
     */
    private boolean isAnswerQuestionsModel = true; //是否是答题模式
    private onListener listener;

    public RecycleAnswerAdapter(Context mContext, List<RoutineTrainingAnswerBean> list, boolean ismultiselect) {
        this.mContext = mContext;
        this.isMultiSelect = ismultiselect;
        this.list = list;
    }

    public void setMake(boolean make) {
        isMake = make;
        notifyDataSetChanged();
    }

    public void setQuestionsModel(boolean questionsModel) {
        isAnswerQuestionsModel = questionsModel;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_recycle_answer, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The title is expected to start with a letter and a two-character separator. For "A.
        // Aspirin", substring is "A", key is "A. " and the shown text is "Aspirin". The trimmed
        // title must be at least three characters long.
        String with = list.get(position).getTitle().trim();
        String substring = with.substring(0, 1);  //选项字母
        String key = with.substring(0, 3); //A:、B:
        String with1 = with.substring(key.length(), with.length()); //选项内容
        holder.tvTitle.setText(with1);
        holder.tvOption.setText(key.substring(0, 1));

        // In answering mode with the answer revealed, a chosen option uses getRight: 1 gives the
        // correct style and 0 the wrong style. A value of 2 gives the plain style, but only in
        // multiple choice. An unchosen option is highlighted when its letter appears in
        // getCorrect.
        if (isAnswerQuestionsModel) {
            // 做题模式
            if (isMake) {
                // 有答案
                if (isMultiSelect) {
                    // 是多选
                    if (list.get(position).isChoose()) {
                        // 已作答
                        if (list.get(position).getRight() == 1) {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                            holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
                        } else if (list.get(position).getRight() == 0) {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                            holder.tvOption.setBackgroundResource(R.drawable.answer_wrong_shape);
                        } else if (list.get(position).getRight() == 2) {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_000000));
                            holder.tvOption.setBackgroundResource(R.drawable.option_shape);
                        }
                    } else {
                        if (list.get(position).getCorrect().indexOf(substring) != -1) {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                            holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
                        } else {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_000000));
                            holder.tvOption.setBackgroundResource(R.drawable.option_shape);
                        }
                    }
                } else {
                    // 是单选
                    if (list.get(position).isChoose()) {
                        // 已作答
                        if (list.get(position).getRight() == 1) {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                            holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
                        } else if (list.get(position).getRight() == 0) {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                            holder.tvOption.setBackgroundResource(R.drawable.answer_wrong_shape);
                        }
                    } else {
                        // 未作答
                        if (list.get(position).getCorrect().indexOf(substring) != -1) {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                            holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
                        } else {
                            holder.tvOption.setTextColor(mContext.getColor(R.color.color_000000));
                            holder.tvOption.setBackgroundResource(R.drawable.option_shape);
                        }
                    }
                }
            } else {
                // 没有答案
                if (isMultiSelect) {
                    // 是多选
                    if (list.get(position).isChoose()) {
                        // Before the answer is shown, multiple choice highlights whatever the user
                        // has ticked so far.
                        holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                        holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
                    } else {
                        holder.tvOption.setTextColor(mContext.getColor(R.color.color_000000));
                        holder.tvOption.setBackgroundResource(R.drawable.option_shape);
                    }
                } else {
                    // Single-choice options stay plain until the answer is revealed, because the
                    // choice itself is not highlighted here.
                    holder.tvOption.setTextColor(mContext.getColor(R.color.color_000000));
                    holder.tvOption.setBackgroundResource(R.drawable.option_shape);
                }
            }
        } else {
            // 非答题模式
            if (list.get(position).getCorrect().indexOf(substring) != -1) {
                // In review mode the user's choice is ignored and every letter found in getCorrect
                // is highlighted.
                holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
                holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
            } else {
                holder.tvOption.setTextColor(mContext.getColor(R.color.color_000000));
                holder.tvOption.setBackgroundResource(R.drawable.option_shape);
            }
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Multiple choice forwards every tap, so the caller can toggle options on and off.
                if (isMultiSelect && listener != null) {
                    listener.OnListener(position, holder.tvOption.getText().toString());
                } else if (!isMultiSelect && listener != null) {
                    // Single choice ignores taps on an option that is already chosen.
                    if (list.get(position).isChoose()) {
                        return;
                    }
                    // Once isMake is true, single-choice taps are no longer forwarded, so the
                    // answer cannot change after it is shown.
                    if (!isMake && listener != null) {
                        // 未做过答案,作题
                        listener.OnListener(position, holder.tvOption.getText().toString());
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows instead of failing.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle,tvOption;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvOption = itemView.findViewById(R.id.tv_option);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        /**
         * Receives the tapped row's position and the option letter shown in its badge.
         */
        void OnListener(int position, String result);
    }
}
