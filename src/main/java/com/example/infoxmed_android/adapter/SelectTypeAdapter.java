/*
 * Shows publication types as tappable chips and reports the tapped position to an optional
 * listener. Each bind resets the chip to grey text on the choose_shape background, so no row keeps
 * another row's style after recycling. setmData1 replaces the list and rebinds every row.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.CustomPublishTypesBean;

import java.util.List;

public class SelectTypeAdapter extends RecyclerView.Adapter<SelectTypeAdapter.MyViewHolder> {
    private Context mContext;
    private List<CustomPublishTypesBean.DataBean> mData1;
    private onListener listener;
    public SelectTypeAdapter(Context context, List<CustomPublishTypesBean.DataBean> data1) {
        this.mContext = context;
        this.mData1 = data1;

    }
    public void setmData1(List<CustomPublishTypesBean.DataBean> mData1){
        this.mData1=mData1;
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_setting_common_types, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Colour and background are set on every bind, so each chip starts from the same look
        // whatever view it reuses.
        holder.mTvCondition.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        holder.mTvCondition.setBackground(mContext.getResources().getDrawable(R.drawable.choose_shape));
        holder.mTvCondition.setText(mData1.get(position).getTypeCn());
        // The click listener sits on the chip's text view rather than on itemView, so only taps on
        // that view reach the listener.
        holder.mTvCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Taps are ignored while no listener is registered; the index is the one
                    // captured at bind time.
                    listener.OnListener(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
        if(mData1 != null && mData1.size() > 0){
            return mData1.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView mTvCondition;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvCondition = itemView.findViewById(R.id.tv_condition);
        }
    }
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }
}
