/*
 * Lists a journal's WOS subjects with their JCR quartiles, one row per subject entry, each value
 * preceded by a fixed Chinese label. The list is used as given and only read.
 */
package com.example.infoxmed_android.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.JournalFullInfoBean;

import java.util.List;

/**
 * WOS学科与JCR分区：每个学科条目一行；列表为null或空时没有行
 */
public class JournalWosAdapter extends RecyclerView.Adapter<JournalWosAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Entries are rendered in list order; null is treated as an empty list by getItemCount.
     */
    private List<JournalFullInfoBean.DataBean.ZkyAreasBean> zkyAreas;

    public JournalWosAdapter(Context mContext, List<JournalFullInfoBean.DataBean.ZkyAreasBean> zkyAreas) {
        this.mContext = mContext;
        this.zkyAreas = zkyAreas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_journal_wos, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The lint suppression covers the label-plus-value concatenation below, which builds the shown
     * text in code instead of from string resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JournalFullInfoBean.DataBean.ZkyAreasBean bean = zkyAreas.get(position);
        // Java string concatenation writes "null" after the label when a value is missing, e.g. a
        // null subject shows "WOS学科：null".
        holder.tv_title.setText("WOS学科：" + bean.getSubjectd());
        holder.tv_sub_title.setText("JCR分区：" + bean.getQuartile());
    }

    @Override
    public int getItemCount() {
        return zkyAreas == null ? 0 : zkyAreas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_sub_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
