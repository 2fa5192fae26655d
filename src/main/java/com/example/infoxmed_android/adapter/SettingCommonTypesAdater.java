/*
 * Shows a list of publication types as tappable labels. Selected types get white text on the
 * is_choose_shape background, and the rest get grey text on choose_shape. A tap only reports the
 * position through onListener; the adapter never changes isSelect itself. The owner has to update
 * the beans and pass the list back through setmData1, which redraws every row.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.AllPublishTypesBean;

import java.util.List;

public class SettingCommonTypesAdater extends RecyclerView.Adapter<SettingCommonTypesAdater.MyViewHolder> {
    private List<AllPublishTypesBean.DataBean> mData1;
    private Context mContext;
    private onListener listener;
    public SettingCommonTypesAdater(Context context,List<AllPublishTypesBean.DataBean> mData){
        mContext=context;
        mData1 = mData;
    }

    /**
     * Replaces the list and redraws all rows. Use it after the owner has changed any selection
     * flags.
     */
    public void setmData1(List<AllPublishTypesBean.DataBean> mData1) {
        this.mData1 = mData1;
        notifyDataSetChanged();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_setting_common_types, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //选中状态
        if(mData1.get(position).isSelect()){
            holder.mTvCondition.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
            holder.mTvCondition.setBackground(mContext.getResources().getDrawable(R.drawable.is_choose_shape));
        }else {
            holder.mTvCondition.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            holder.mTvCondition.setBackground(mContext.getResources().getDrawable(R.drawable.choose_shape));
        }
        holder.mTvCondition.setText(mData1.get(position).getTypeCn());
        holder.mTvCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener gets the bound position; it is the listener's job to toggle the
                // selection.
                if (listener != null)listener.OnListener(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (mData1 != null && mData1.size() > 0)
            return mData1.size();
        return 0;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTvCondition;
        public MyViewHolder(View itemView) {
            super(itemView);
            mTvCondition = itemView.findViewById(R.id.tv_condition);
        }
    }

    public void setListener(onListener listener){
        this.listener = listener;
    }
    public interface onListener{
        void OnListener(int pos);
    }
}
