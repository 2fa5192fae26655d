/*
 * Shows SearchAgeBean options as selectable chips, with a subtitle when one is present. The choice
 * mode is fixed at construction. Selection is stored in each bean's click flag, and
 * onBindViewHolder derives the text color and background from it. In multi-choice mode a tap
 * toggles one entry. In single-choice mode a tap on a selected entry clears it, and a tap on any
 * other entry makes it the only selected one.
 */
package com.example.infoxmed_android.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SearchAgeBean;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SearchSortAdapter extends RecyclerView.Adapter<SearchSortAdapter.ViewHodel> {

    private Context mContext;
    private List<SearchAgeBean> mList;
    private onListener listener;
    /**
     * true means multi-choice, where each chip toggles on its own; false keeps at most one chip
     * selected after each tap.
     */
    private boolean isisMultipleChoice;

    public SearchSortAdapter(Context mContext, boolean isisMultipleChoice, List<SearchAgeBean> mList) {
        this.mContext = mContext;
        this.isisMultipleChoice = isisMultipleChoice;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_flexbox_layout, parent, false);

        return new ViewHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodel holder, @SuppressLint("RecyclerView") int position) {

        String title = mList.get(position).getTitle();
        holder.tv_title.setText(title);
        // isNotBlank also hides a subtitle that is only whitespace.
        if (StringUtils.isNotBlank(mList.get(position).getSub_title())) {
            holder.sub_title.setText(mList.get(position).getSub_title());
            holder.sub_title.setVisibility(View.VISIBLE);
        } else {
            holder.sub_title.setVisibility(View.GONE);
        }
        // Selected entries get white text on the home_condition_true background; others get gray
        // text on home_condition_false.
        int color = mList.get(position).isClick() ? R.color.color_FFFFFF : R.color.color_666666;
        int resources = mList.get(position).isClick() ? R.drawable.home_condition_true : R.drawable.home_condition_false;

        holder.tv_title.setTextColor(mContext.getColor(color));

        holder.linearlayout.setBackgroundResource(resources);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isisMultipleChoice) {
                    mList.get(position).setClick(!mList.get(position).isClick());
                    notifyDataSetChanged();

                } else {
                    // Single-choice: tapping selected item 2 clears it and redraws only that row.
                    // With item 2 selected, tapping item 4 makes the loop leave only item 4 true,
                    // and a full rebind redraws both.
                    if (mList.get(position).isClick()) {
                        mList.get(position).setClick(false);
                        notifyItemChanged(position);

                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setClick(i == position);
                        }

                        notifyDataSetChanged();
                    }


                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows.
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    public class ViewHodel extends RecyclerView.ViewHolder {


        private LinearLayout linearlayout;
        private TextView tv_title;
        private TextView sub_title;

        public ViewHodel(@NonNull View itemView) {
            super(itemView);
            linearlayout = itemView.findViewById(R.id.linearlayout);
            tv_title = itemView.findViewById(R.id.tv_title);
            sub_title = itemView.findViewById(R.id.sub_title);
        }
    }


    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback carrying a row position and its title, set through setListener.
     */
    public interface onListener {

        void OnListener(int position, String title);

    }
}
