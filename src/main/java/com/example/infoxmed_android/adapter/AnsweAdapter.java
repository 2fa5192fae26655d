/*
 * Draws a numbered grid of answer-sheet cells, one per QuickExerciseOptionsBean, and forwards a
 * tapped cell's position to a listener. Each cell is styled in layers: first a tagged or plain
 * background, then a highlighted background with white text that overrides it. In isPresent mode,
 * every cell whose result is non-empty is highlighted; otherwise only the cell at showPotion is
 * highlighted, and setShow moves that cell.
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
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;

import java.util.List;

public class AnsweAdapter extends RecyclerView.Adapter<AnsweAdapter.ViewHolder> {
    private Context mcontext;
    private List<QuickExerciseOptionsBean> quickExerciseOptionsBean;
    /**
     * Index of the highlighted cell when isPresent is false; a value outside 0..size-1, such as
     * -1, highlights no cell.
     */
    private int showPotion;
    /**
     * Set only in the constructor, so a given adapter stays in one highlight mode for its whole
     * life.
     */
    boolean isPresent;

    public AnsweAdapter(Context mcontext, List<QuickExerciseOptionsBean> quickExerciseOptionsBean, int showPotion, boolean isPresent) {
        this.mcontext = mcontext;
        this.showPotion = showPotion;
        this.quickExerciseOptionsBean = quickExerciseOptionsBean;
        this.isPresent = isPresent;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_answe, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Labels are 1-based: position 0 shows "1", position 9 shows "10".
        holder.tv_option.setText(position + 1 + "");
        // A tag value of 1 picks the tag shape and any other value picks the plain one; this
        // background is only the base layer that the highlight below can replace.
        if (quickExerciseOptionsBean.get(position).getIsTag() == 1) {
            holder.tv_option.setBackgroundResource(R.drawable.option_tag_shape);
        } else {
            holder.tv_option.setBackgroundResource(R.drawable.option_shape);
        }
        // Text colour is reset to the row's default, and set to white only in the highlight branches.
        holder.tv_option.setTextColor(holder.defaultTextColors);
        if (isPresent) {

            // Null and empty results both leave the base style. Example: results "A", "" and null
            // highlight only the first cell.
            if (quickExerciseOptionsBean.get(position).getResult() != null && !quickExerciseOptionsBean.get(position).getResult().isEmpty()) {
                holder.tv_option.setBackgroundResource(R.drawable.option_ture_shape);
                holder.tv_option.setTextColor(Color.parseColor("#ffffff"));


            }

        } else {
            // Example: with showPotion 3 the fourth cell, labelled "4", is highlighted whatever
            // its tag value.
            if (showPotion == position) {
                holder.tv_option.setBackgroundResource(R.drawable.option_ture_shape);
                holder.tv_option.setTextColor(Color.parseColor("#ffffff"));
            }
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

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Rebinds all rows because both the old and the new highlighted cell need restyling; it has a
     * visible effect only when isPresent is false.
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
            // Captured once, when the holder is created and before any bind has turned the text
            // white, so it keeps the layout's own color state list to restore on later binds.
            defaultTextColors = tv_option.getTextColors();
        }
    }

}
