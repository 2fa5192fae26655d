/*
 * Shows one row per first-level category, and each row holds a flow of tappable second-level tag
 * chips built from its sub-list. onBindViewHolder rebuilds the chips from each entry's selected
 * flag. A chip tap flips that flag in the shared DataBean list, reports the id through onListener,
 * and rebinds the row so the chip recolours. Selection is capped across all categories, and
 * nothing toggles until setListener has supplied a listener.
 */
package com.example.infoxmed_android.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ClinicalCategoryListBean;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.weight.TikuFlowLayout;

import java.util.List;

public class SubscribeSubjectAdapter extends RecyclerView.Adapter<SubscribeSubjectAdapter.ViewHolder> {

    ViewHolder myviewHolder;
    private onListener listener;
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * The list is shared with the caller, and taps change the isSelected flags of its SubListBean
     * entries in place, so the caller's list sees the same selection state.
     */
    private List<ClinicalCategoryListBean.DataBean> mData;

    //构造函数
    public SubscribeSubjectAdapter(Context context, List<ClinicalCategoryListBean.DataBean> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Replaces the list reference and redraws every row, since any category or selection may have
     * changed.
     */
    public void setData(List<ClinicalCategoryListBean.DataBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.layout_subscribe_subject, parent, false);
        return new ViewHolder(view);
    }

    //加载一级分类及其子标签
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        myviewHolder = holder;
        holder.mTitle.setText(mData.get(position).getFirstCategory());
        if (mData != null && mData.get(position).getSubList() != null) {
            List<ClinicalCategoryListBean.DataBean.SubListBean> list = mData.get(position).getSubList();
            // Holders are recycled, so chips from a previously bound category are cleared before
            // this one's are added; without this a row would accumulate stale chips.
            holder.flow.removeAllViews();
            for (int j = 0; j < mData.get(position).getSubList().size(); j++) {
                TextView tv = (TextView) mInflater.inflate(R.layout.item_choose_child, holder.flow, false);
//                点选 状态
                if (mData.get(position).getSubList().get(j).isSelected()) {
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.is_choose_shape));
                } else {
                    tv.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    tv.setBackground(mContext.getResources().getDrawable(R.drawable.choose_shape));
                }

                tv.setText(list.get(j).getSecondCategory());
                // The chip's id is captured for the click handler, which finds the entry by id
                // rather than by position.
                int subList = list.get(j).getId();
                holder.flow.addView(tv);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When NoDoubleClick.check(500) returns true, the tap is dropped before
                        // any state changes.
                        if (NoDoubleClick.check(500)) {
                            return;
                        }
                        // Counts the selected tags for the cap check below; it is declared once
                        // per tap, so it is not reset if the id matches more than one entry.
                        int postion = 0;
                        // Every group and child is scanned, and each entry whose id matches is
                        // toggled, so an id present in two categories changes in both.
                        for (int group = 0; group < mData.size(); group++) {
                            for (int child = 0; mData.get(group).getSubList() != null && child < mData.get(group).getSubList().size(); child++) {
                                if (mData.get(group).getSubList().get(child).getId() == subList) {
                                    // With no listener set, the tap changes nothing, not even the
                                    // chip colour.
                                    if (listener != null) {
                                        if (mData.get(group).getSubList().get(child).isSelected()) {
                                            mData.get(group).getSubList().get(child).setSelected(false);
                                            listener.OnCancelListener(mData.get(group).getSubList().get(child).getId());

                                        } else {
                                            // Cap check: the count stops and a toast shows the
                                            // moment 10 selected tags are seen, so with 10 already
                                            // chosen the new tag stays unselected; with 9 chosen
                                            // the count never reaches 10 and the tap makes this
                                            // tag the tenth.
                                            for (int group1 = 0; group1 < mData.size(); group1++) {
                                                for (int child1 = 0; mData.get(group1).getSubList() != null && child1 < mData.get(group1).getSubList().size(); child1++) {
                                                    if(mData.get(group1).getSubList().get(child1).isSelected()){
                                                        postion ++;
                                                    }
                                                    if (postion == 10) {
                                                        ToastUtil.showTextErrorToast(mContext,mContext.getString(R.string.CHOOSE_MAXIMUM));
                                                        return;
                                                    }
                                                }

                                            }
                                            // Reached only after the cap check ends without
                                            // returning, so the flag is set before the listener
                                            // hears the id.
                                            mData.get(group).getSubList().get(child).setSelected(true);
                                            listener.OnListener(mData.get(group).getSubList().get(child).getId());
                                        }
                                        // Rebinds only the tapped row, rebuilding its chips with
                                        // the new colours.
                                        notifyItemChanged(position);
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives zero rows, so onBindViewHolder is never called for an empty
        // list.
        return  mData != null && mData.size() > 0 ? mData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TikuFlowLayout flow;

        public ViewHolder(View itemView) {
            super(itemView);
            flow = itemView.findViewById(R.id.flow);
            mTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * OnListener receives the id of a tag just selected, and OnCancelListener the id of one just
     * deselected.
     */
    public interface onListener {
        void OnListener(int id);

        void OnCancelListener(int id);
    }


    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
