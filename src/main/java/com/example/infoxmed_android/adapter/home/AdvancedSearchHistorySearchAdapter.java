/*
 * Lists saved advanced-search conditions and replays one when tapped by opening
 * AdvancedSearchActivity with that entry's keywords and condition text. The list is the caller's
 * own object: clearAll empties it in place, so the caller sees the same list empty afterwards. A
 * null list shows nothing.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.AdvancedSearchActivity;
import com.example.infoxmed_android.bean.home.AdvancedSearchHistorySearchBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * 高级检索历史：显示保存的检索条件，点击按该条件重新检索
 */
public class AdvancedSearchHistorySearchAdapter extends RecyclerView.Adapter<AdvancedSearchHistorySearchAdapter.ViewHolder> {
    private Context context;
    /**
     * Shared with the caller, not copied; may be null.
     */
    private List<AdvancedSearchHistorySearchBean> data;

    public AdvancedSearchHistorySearchAdapter(Context context, List<AdvancedSearchHistorySearchBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * 清空全部历史
     */
    public void clearAll() {
        // The null check lets clearAll run on an adapter built without a list; the redraw below
        // runs either way.
        if (data != null) {
            data.clear();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_advanced_search_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so data is non-null here.
        AdvancedSearchHistorySearchBean bean = data.get(position);
        // The row shows getContent, the same text later passed as "condition", while the keywords
        // are not displayed and only travel with the replayed search.
        holder.tvContent.setText(bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replays the saved search: "context" carries the keyword string and "condition"
                // the text shown above the results, as the advanced search page sends them.
                Bundle bundle = new Bundle();
                bundle.putString("context", bean.getKeyWords());
                bundle.putString("condition", bean.getContent());
                IntentUtils.getIntents().Intent(context, AdvancedSearchActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter constructed with null never binds a
        // holder.
        return data == null ? 0 : data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
