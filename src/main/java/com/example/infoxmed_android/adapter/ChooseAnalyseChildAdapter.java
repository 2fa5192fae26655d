/*
 * Shows each SubListBean as a keyword label with a selection icon that follows the bean's sel flag
 * on every bind. When mIsOnclick is true, tapping a row flips that flag, updates the icon at once
 * without a notify, and then reports the position through OnListener. The list is the caller's own
 * object, so the flipped flags are visible to whoever holds that list, including
 * ChooseAnalyseAdapter.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ChooseAnalyseBean;

import java.util.List;

public class ChooseAnalyseChildAdapter extends RecyclerView.Adapter<ChooseAnalyseChildAdapter.MyViewHodel> {
    private Context mContext;
    private List<ChooseAnalyseBean.DataBean.SubListBean> dataBeans;
    private boolean mIsOnclick;

    public ChooseAnalyseChildAdapter(Context context, List<ChooseAnalyseBean.DataBean.SubListBean> dataBeans, boolean isOnclick) {
        this.mContext = context;
        this.dataBeans = dataBeans;
        mIsOnclick = isOnclick;
    }

    @Override
    public MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with a null root, so the layout_ attributes on the item's root are
        // not applied. RecyclerView supplies default layout params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choose_analyse_child2, null);
        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(MyViewHodel holder, int position) {
        holder.mTvTitle.setText(dataBeans.get(position).getDoc_keywords());
        // Both branches set the icon because holders are reused; skipping one would leave another
        // item's state showing.
        if (dataBeans.get(position).isSel()) {
            holder.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection_yes);
        } else {
            holder.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection);
        }
        if (mIsOnclick) {
            // The listener captures the bind position and reads the bean again at click time, so
            // it toggles whatever flag is currently stored at that index.
            holder.mLinItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataBeans.get(position).isSel()) {
                        dataBeans.get(position).setSel(false);
                        // The icon is changed directly on the holder instead of through
                        // notifyItemChanged, so only this row is touched before the listener runs.
                        holder.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection);
                    } else {
                        dataBeans.get(position).setSel(true);
                        holder.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection_yes);
                    }
                    if (mOnListener != null) {
                        mOnListener.onChecked(position);
                    }
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {

        private TextView mTvTitle;
        private LinearLayout mLinItem;
        private ImageView mIvSelectAll;

        public MyViewHodel(View itemView) {
            super(itemView);
            mLinItem = (LinearLayout) itemView.findViewById(R.id.lin_item);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mIvSelectAll = (ImageView) itemView.findViewById(R.id.iv_select_all);
        }
    }


    public OnListener mOnListener;


    public void mOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }


    /**
     * Receives the tapped position after the flag has already been flipped.
     */
    public interface OnListener {
        void onChecked(int position);
    }


}
