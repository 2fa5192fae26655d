/*
 * Shows a numbered question-navigation grid for QuickExerciseBean.Data items: each cell gets a
 * tagged or plain background, and the cell at showPotion is drawn highlighted with white text.
 * setShow moves the highlight, and taps are reported by position through an
 * AnsweAdapter.onListener, so one callback implementation can serve both adapters.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.QuickExerciseBean;

import java.util.List;

public class BackProblemAdapter extends RecyclerView.Adapter<BackProblemAdapter.ViewHolder> {
    private Context mcontext;
    private List<QuickExerciseBean.Data> quickExerciseOptionsBean;
    /**
     * Index of the highlighted cell; any value outside 0..size-1, such as -1, highlights none.
     */
    private int showPotion;

    public BackProblemAdapter(Context mcontext, List<QuickExerciseBean.Data> quickExerciseOptionsBean, int showPotion) {
        this.mcontext = mcontext;
        this.showPotion = showPotion;
        this.quickExerciseOptionsBean = quickExerciseOptionsBean;
    }

    @NonNull
    @Override
    public BackProblemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_answe, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BackProblemAdapter.ViewHolder holder, final int position) {
        // Labels are 1-based, so position 0 shows "1".
        holder.tv_option.setText(position + 1 + "");
        // Tag value 1 picks the tag shape, any other value the plain one; this is only the base
        // layer under the highlight.
        if (quickExerciseOptionsBean.get(position).getIsTag() == 1) {
            holder.tv_option.setBackgroundResource(R.drawable.option_tag_shape);
        } else {
            holder.tv_option.setBackgroundResource(R.drawable.option_shape);
        }
        // The highlight overrides the tag: with showPotion 2, cell "3" shows the highlighted shape
        // even if it is tagged, so its tag shape is not visible.
        if (showPotion == position) {
            holder.tv_option.setBackgroundResource(R.drawable.option_ture_shape);
            // White text is used only for the highlighted row; other rows get their layout color back.
            holder.tv_option.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.tv_option.setTextColor(holder.defaultTextColors);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Typed as AnsweAdapter.onListener, so setListener takes that interface rather than the
     * onListener declared in this class.
     */
    private AnsweAdapter.onListener listener;

    public void setListener(AnsweAdapter.onListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds every row so that both the previously highlighted cell and the new one are restyled.
     */
    public void setShow(int showPotion) {
        this.showPotion = showPotion;
        notifyDataSetChanged();
    }

    public interface onListener {
        void OnListener(int posting);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_option;
        ColorStateList defaultTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_option = (TextView) itemView.findViewById(R.id.tv_option);
            // Read before any bind changes the color, so it holds the layout's original text
            // colors for resetting rows that are not highlighted.
            defaultTextColors = tv_option.getTextColors();
        }
    }
}
