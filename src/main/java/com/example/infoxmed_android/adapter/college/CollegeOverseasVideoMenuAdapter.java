/*
 * Shows a menu of first-level video categories and routes each tap by the item's sub flag. An item
 * with sub false shows imageview and hands its position and sub list to OnListener. An item with
 * sub true either triggers OnShortVideoListener for the short-video label or toggles a single
 * selection. In that toggle case it gathers the first sub-item id of each selected entry, passes
 * them to OnOneListener and redraws. Selection state lives on the DataBean objects themselves, so
 * it persists across rebinds and is shared with whoever owns the list.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.college.HwVideoMenuBean;

import java.util.ArrayList;
import java.util.List;

public class CollegeOverseasVideoMenuAdapter extends RecyclerView.Adapter<CollegeOverseasVideoMenuAdapter.ViewHolder> {

    private Context context;
    private List<HwVideoMenuBean.DataBean> data2;

    public CollegeOverseasVideoMenuAdapter(Context context, List<HwVideoMenuBean.DataBean> data2) {
        this.context = context;
        this.data2 = data2;
    }

    public void setData2(List<HwVideoMenuBean.DataBean> data2) {
        this.data2 = data2;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_college_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The alternate label getFirstCategoryShowConte is shown only while the item is selected
        // and that label is non-empty. Otherwise getFirstCategoryShow is used.
        if (data2.get(position).isSelected()&&(!StringUtils.isEmpty(data2.get(position).getFirstCategoryShowConte()))) {
            holder.tv_title.setText(data2.get(position).getFirstCategoryShowConte());
        } else {
            holder.tv_title.setText(data2.get(position).getFirstCategoryShow());
        }
        // Background and text color depend on the selected flag alone, whichever title was chosen.
        if (data2.get(position).isSelected()) {
            holder.linearlayout.setBackgroundResource(R.drawable.lassification_true_shape);
            holder.tv_title.setTextColor(context.getColor(R.color.ffffff));
        } else {
            holder.linearlayout.setBackgroundResource(R.drawable.lassification_shape);
            holder.tv_title.setTextColor(context.getColor(R.color.color_666666));
        }
        List<HwVideoMenuBean.DataBean.SubListBean> subList = data2.get(position).getSubList();
        boolean sub = data2.get(position).isSub();
        // Each branch sets both the visibility and a fresh click listener, so a recycled row takes
        // the behaviour of its current item.
        if (!sub) {
            holder.imageview.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.OnListener(position, data2.get(position).getSubList());
                    }
                }
            });
        } else {
            holder.imageview.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The match is made on the default label, not the alternate one.
                        if (data2.get(position).getFirstCategoryShow().equals("小视频")) {
                            listener.OnShortVideoListener();
                        } else {
                            List<Integer> list = new ArrayList<>();
                            // Tapping a selected item only clears its flag. Tapping an unselected
                            // item first clears every item and every sub item, then selects it.
                            // With three items and item 1 unselected, a tap leaves only item 1
                            // selected, and a second tap deselects it.
                            if (data2.get(position).isSelected()) {
                                data2.get(position).setSelected(false);
                            } else {
                                for (int i = 0; i < data2.size(); i++) {
                                    data2.get(i).setSelected(false);
                                    for (int j = 0; j < data2.get(i).getSubList().size(); j++) {
                                        data2.get(i).getSubList().get(j).setSelected(false);
                                    }
                                }
                                data2.get(position).setSelected(true);
                            }
                            // Each selected item adds the id of its first sub item, so any
                            // selected item must have at least one. After the first tap above the
                            // list holds one id. After the second tap it is empty unless another
                            // item was selected through the shared list.
                            for (int i = 0; i < data2.size(); i++) {
                                if (data2.get(i).isSelected()) {
                                    list.add(data2.get(i).getSubList().get(0).getId());
                                }
                            }
                            listener.OnOneListener(position, list);
                            // The redraw comes after the listener call, so every row shows the new
                            // selection state and label.
                            notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (data2 != null && data2.size() > 0) {
            return data2.size();
        } else {
            return 0;
        }
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * OnListener serves items with sub false; OnOneListener and OnShortVideoListener serve items
     * with sub true.
     */
    public interface onListener {
        void OnListener(int position, List<HwVideoMenuBean.DataBean.SubListBean> subList);

        void OnOneListener(int position, List<Integer> list);

        void OnShortVideoListener();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearlayout;
        TextView tv_title;
        ImageView imageview;

        public ViewHolder(View itemView) {
            super(itemView);
            linearlayout = (LinearLayout) itemView.findViewById(R.id.linearlayout);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            imageview = (ImageView) itemView.findViewById(R.id.imageview);
        }
    }
}
