/*
 * Renders the options of a training question as rows, each with an option letter and its text, and
 * draws options that belong to the correct answer in the highlighted style. The letter and text
 * are cut from each item's title. Correctness is a substring check against the item's correct
 * field. setMake stores its flag and rebinds all rows.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.RoutineTrainingAnswerBean;

import java.util.List;

public class SecondMessageAdapter extends RecyclerView.Adapter<SecondMessageAdapter.MyVideoHodel> {

    private Context mContext;
    private List<RoutineTrainingAnswerBean> list;
    private boolean isMake = false;
    private boolean isMultiSelect;
    private boolean mIsJx;

    public SecondMessageAdapter(Context context, List<RoutineTrainingAnswerBean> list, boolean ismultiselect, boolean isJx) {
        this.mContext = context;
        this.isMultiSelect = ismultiselect;
        this.mIsJx = isJx;
        this.list = list;
    }

    public void setMake(boolean make) {
        isMake = make;
        notifyDataSetChanged();
    }

    @Override
    public MyVideoHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_second_message, parent, false);
        return new MyVideoHodel(view);
    }

    @Override
    public void onBindViewHolder(MyVideoHodel holder, final int position) {

        // After trimming, a title needs at least three characters, because the first three are
        // taken as the letter prefix. Example: "A. Aspirin" gives option letter "A", prefix "A. "
        // and option text "Aspirin".
        String title = list.get(position).getTitle().trim();
        String correctOption = title.substring(0, 1);
        String s = title.substring(0, 3);
        String optionText = title.substring(s.length(), title.length());
        holder.tvTitle.setText(optionText);
        holder.tvOption.setText(s.substring(0, 1));

        // The letter is searched for anywhere in getCorrect(), so a correct value of "AC" marks
        // both the A and C rows as correct.
        if (list.get(position).getCorrect().indexOf(correctOption) != -1) {
            holder.tvOption.setTextColor(mContext.getColor(R.color.color_FFFFFF));
            holder.relative.setBackgroundResource(R.drawable.option_ture_shape);
        } else {
            // Colour and background are reset here so a recycled row that was correct does not
            // stay highlighted.
            holder.tvOption.setTextColor(mContext.getColor(R.color.color_000000));
            holder.relative.setBackgroundResource(R.drawable.option_shape);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyVideoHodel extends RecyclerView.ViewHolder {


        private TextView tvTitle, tvOption;
        private RelativeLayout relative;

        public MyVideoHodel(View itemView) {
            super(itemView);
            relative = itemView.findViewById(R.id.relative);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvOption = itemView.findViewById(R.id.tv_option);
        }
    }

}
