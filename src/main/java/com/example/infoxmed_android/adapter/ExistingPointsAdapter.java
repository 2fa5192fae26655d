/*
 * Lists points records, each with its source text, creation time and points earned, using the row
 * layout item_exchang_record_child. The rows are held in the adapter's own list, copied in by the
 * constructor. setData1 only appends the next page; nothing here clears earlier records.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ExchangeListBean;
import com.example.infoxmed_android.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录：每条记录的来源、时间和获得的积分
 */
public class ExistingPointsAdapter extends RecyclerView.Adapter<ExistingPointsAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own copy of the records, never null, so getItemCount needs no null check.
     */
    private List<ExchangeListBean.DataBean> data = new ArrayList<>();

    public ExistingPointsAdapter(Context context, List<ExchangeListBean.DataBean> data) {
        this.context = context;
        if (data != null) {
            this.data.addAll(data);
        }
    }

    /**
     * 追加下一页记录
     */
    public void setData1(List<ExchangeListBean.DataBean> data1) {
        // Null input is ignored, but the list still redraws. Records are appended with no
        // duplicate check.
        if (data1 != null) {
            this.data.addAll(data1);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exchang_record_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every field is set on every bind, so a recycled row never keeps text from an earlier
        // record.
        ExchangeListBean.DataBean dataBean = data.get(position);
        // The shared record row has a product picture; points records have none.
        holder.iv_id.setVisibility(View.GONE);
        holder.tv_title.setText(dataBean.getContent());
        holder.tv_time.setText(DateUtils.getDateToMinuteStrings(dataBean.getCreatedTime(), DateUtils.format_word));
        // Points earned are shown as an addition, e.g. 5 shows "+5".
        holder.tv_number.setText("+" + dataBean.getScore());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_id;
        TextView tv_title, tv_time, tv_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_id = itemView.findViewById(R.id.iv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_number = itemView.findViewById(R.id.tv_number);
        }
    }
}
