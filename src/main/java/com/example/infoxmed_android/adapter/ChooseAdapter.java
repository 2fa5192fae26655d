/*
 * Shows a list of categories, each row with a title and a flow layout of sub-category chips built
 * on every bind. A chip whose display text equals the selected title is highlighted. Tapping a
 * chip reports that sub-category's id through onListener. The setData1 overloads replace the data,
 * and optionally the selection, then rebind everything.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ChooseSubjectsBean;
import com.example.infoxmed_android.weight.TikuFlowLayout;

import java.util.List;

public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.MyViewHolder> {
    /**
     * Held by reference; setData1 swaps the whole list and redraws all rows.
     */
    private List<ChooseSubjectsBean.Data> data1;
    private LayoutInflater mInflater;
    /**
     * Display text of the selected sub-category; null means no chip is highlighted.
     */
    private String title;
    private Context context;

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }


    public ChooseAdapter(Context context, List<ChooseSubjectsBean.Data> data) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.data1 = data;

    }

    /**
     * Keeps the current selection title, so the same chip stays highlighted if it exists in the
     * new data.
     */
    public void setData1(List<ChooseSubjectsBean.Data> data) {
        data1 = data;
        notifyDataSetChanged();
    }
    /**
     * Changing the selection requires a full rebind because any row may contain the highlighted
     * chip.
     */
    public void setData1(List<ChooseSubjectsBean.Data> data,String title) {
        data1 = data;
        this.title = title;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_choose_father, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //item层展示内容
        holder.tvtile.setText(data1.get(position).getFirstCategoryShow());
        // 复用的 holder 先清掉上次绑定时添加的子项
        holder.flow.removeAllViews();
        if (data1 != null) {
            // A category whose sub-list is null shows only its title and an empty flow area.
            if (data1.get(position).getSubList() != null) {
                List<ChooseSubjectsBean.SubList> sublist = data1.get(position).getSubList();
                int num = data1.get(position).getSubList().size();
                for (int i = 0; i < num; i++) {
                    //流式布局展示内容
                    final TextView item_flow = (TextView) mInflater.inflate(R.layout.item_choose_child, holder.flow, false);
                    String title = this.title;
                    // Matching is by display text, so chips with the same text in different
                    // categories are all highlighted.
                    if (title != null && title.equals(sublist.get(i).getSecondCategoryShow())) {
                        item_flow.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                        item_flow.setBackground(context.getResources().getDrawable(R.drawable.is_choose_shape));
                    } else {
                        item_flow.setTextColor(context.getResources().getColor(R.color.color_666666));
                        item_flow.setBackground(context.getResources().getDrawable(R.drawable.choose_shape));
                    }
                    item_flow.setText(sublist.get(i).getSecondCategoryShow());
                    // The click handler matches by row, index and display text, so only the
                    // tapped sub-item is reported, even when another category uses the same name.
                    String text = item_flow.getText().toString();
                    // Copied into a final local so the click handler can compare it with the
                    // sub-item index.
                    final int index = i;
                    holder.flow.addView(item_flow);
                    item_flow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The id is read from data1 as it is at tap time, at the holder's
                            // current adapter position, not from the bean captured during binding.
                            if (data1 != null && !data1.isEmpty()) {
                                for (int k = 0; k < data1.size(); k++) {
                                    if (data1.get(k).getSubList() != null && !data1.get(k).getSubList().isEmpty()) {
                                        for (int j = 0; j < data1.get(k).getSubList().size(); j++) {
                                            if (k == holder.getAdapterPosition() && j == index && data1.get(k).getSubList().get(j).getSecondCategoryShow().equals(text)) {
                                                if (listener != null) {
                                                    listener.OnListener(data1.get(k).getSubList().get(j).getId());
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                        }
                    });

                }
            }
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        if (data1 == null || data1.isEmpty()) {
            return 0;
        } else {
            return data1.size();
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout tv_id;
        TextView tvtile;
        TikuFlowLayout flow;

        public MyViewHolder(View view) {
            super(view);
            tv_id = view.findViewById(R.id.tv_id);
            tvtile = view.findViewById(R.id.tv_title);
            flow = view.findViewById(R.id.flow);
        }
    }

    /**
     * Receives the id of the tapped sub-category.
     */
    public interface onListener {
        void OnListener(int id);
    }

}
