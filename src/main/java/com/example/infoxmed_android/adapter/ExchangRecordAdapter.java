/*
 * Shows a points-exchange history, one row per ExchangRecordBean.DataBean. Each row has the
 * product image loaded with rounded corners by GlideUtils, the product name, the creation time
 * formatted by DateUtils with format_word, and the spent score with a minus sign in front.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ExchangRecordBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

/**
 * 兑换记录适配器
 */
public class ExchangRecordAdapter extends RecyclerView.Adapter<ExchangRecordAdapter.ViewHolder> {

    private Context context;
    private List<ExchangRecordBean.DataBean> data;

    public ExchangRecordAdapter(Context context, List<ExchangRecordBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_exchang_record_child, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.loadRoundCircleImage(context, data.get(position).getProductImg(), holder.iv_id);
        holder.tv_title.setText(data.get(position).getProductName());
        // The empty-string prefix turns the argument into a String whatever type DateUtils
        // returns.
        holder.tv_time.setText("" + DateUtils.getDateToMinuteStrings(data.get(position).getCreatedTime(), DateUtils.format_word));
        // The score is shown as a deduction, so an expendScore of 50 is displayed as '-50'.
        holder.tv_number.setText("-" + data.get(position).getExpendScore());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_id;
        TextView tv_title, tv_time, tv_number;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_id = itemView.findViewById(R.id.iv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_number = itemView.findViewById(R.id.tv_number);
        }
    }


}
