// Stand-in for the WheelView library's ArrayWheelAdapter (library not served by Maven): shows each
// item of the wheel's data as a line of text; the selected (centre) line is drawn darker and larger.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a RecyclerView adapter, whereas the WheelView library's ArrayWheelAdapter is a ListView
 * adapter built on BaseWheelAdapter.
 */
public class ArrayWheelAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final List<T> mList = new ArrayList<>();
    private int mItemHeight;
    private int mSelection = -1;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
    }

    /** Called by WheelView. */
    public void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mList;
    }

    /** Called by WheelView: the row height it lays rows out with. */
    public void setItemHeight(int itemHeight) {
        mItemHeight = itemHeight;
        notifyDataSetChanged();
    }

    /** Called by WheelView when the centre row changes. */
    public void setSelection(int selection) {
        int old = mSelection;
        mSelection = selection;
        if (old >= 0 && old < mList.size()) notifyItemChanged(old);
        if (selection >= 0 && selection < mList.size()) notifyItemChanged(selection);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(mContext);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView textView = (TextView) holder.itemView;
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        if (lp.height != mItemHeight) {
            lp.height = mItemHeight;
            textView.setLayoutParams(lp);
        }
        textView.setText(String.valueOf(mList.get(position)));
        boolean selected = position == mSelection;
        textView.setTextColor(selected ? Color.rgb(0x33, 0x33, 0x33) : Color.rgb(0x99, 0x99, 0x99));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 16);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
