/*
 * Lists a journal's subject-area partition entries as three text rows each. The rows are the major
 * discipline with its zone, the minor discipline name, and the minor-discipline partition. A null
 * or empty list yields zero rows.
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
 * Reads its entries straight from the list given to the constructor; this adapter has no method to
 * replace that list.
 */
public class JournalZkyAdapter extends RecyclerView.Adapter<JournalZkyAdapter.ViewHolder> {
    private Context mContext;

    /**
     * May be null; getItemCount treats null as empty, so binding never runs on it.
     */
    private List<JournalFullInfoBean.DataBean.ZkyAreasBean> zkyAreas;

    public JournalZkyAdapter(Context mContext, List<JournalFullInfoBean.DataBean.ZkyAreasBean> zkyAreas) {
        this.mContext = mContext;
        this.zkyAreas = zkyAreas;
    }

    @NonNull
    @Override
    public JournalZkyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_journal_zky, parent, false);
        return new JournalZkyAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull JournalZkyAdapter.ViewHolder holder, int position) {

        // The discipline and the zone are joined with a space and followed by "区". A discipline
        // "X" with zone 2 shows "大类学科：X 2区"; null getters print as "null".
        holder.tv_title.setText("大类学科：" + zkyAreas.get(position).getSalMajorDiscipline() + " " + zkyAreas.get(position).getSalMajorQuyu() + "区");
        holder.tv_sub_title.setText("小类学科：" + zkyAreas.get(position).getSalSmallCn());
        // Shows the minor-discipline selection value followed by "区".
        holder.tv_partition.setText("分区：" + zkyAreas.get(position).getSalSmallSelection() + "区");

    }

    @Override
    public int getItemCount() {
        //计算返回的行数，如果是null或者0条则返回0条
        return zkyAreas != null && zkyAreas.size() > 0 ? zkyAreas.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These three views come from item_journal_zky and receive the major, minor and partition
         * lines in bind order.
         */
        private TextView tv_title;
        private TextView tv_sub_title;
        private TextView tv_partition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
            tv_partition = (TextView) itemView.findViewById(R.id.tv_partition);
        }
    }

}
