/*
 * A RecyclerView adapter that shows the answer options of a question, one row per string. Each
 * option string is split into a leading letter and the option text. Rows have no click handling,
 * and the list is held by reference as given.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.List;

public class QuestionDetailsSearchAdapter extends RecyclerView.Adapter<QuestionDetailsSearchAdapter.ViewHolder> {
    private Context context;
    private List<String> options;

    public QuestionDetailsSearchAdapter(Context context, List<String> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root means the item root's layout_ attributes are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_questiondetails, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // each option starts with a three-character prefix such as "A  "
        String option = options.get(position);
        // Each option must be at least three characters long, or substring throws. For "A
        // Aspirin" the prefix is "A  " and the text is "Aspirin".
        String prefix = option.substring(0, "A  ".length());
        String text = option.substring(prefix.length(), option.length());
        holder.tvTitle.setText(text);
        // Only the first character of the prefix is shown, so "A  " displays as "A".
        holder.tvOption.setText(prefix.substring(0, 1));
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvOption;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvOption = itemView.findViewById(R.id.tv_option);
        }
    }
}
