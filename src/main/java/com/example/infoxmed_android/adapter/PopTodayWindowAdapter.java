/*
 * Binds PopTodayMode items inside a popup list on top of the project's BaseAdapter, which creates
 * the rows and calls bind for each item. Each row shows an optional icon and a text that is bold
 * and colored when the item is selected, normal and grey otherwise. A tap only reports the
 * position to the listener; the adapter never changes the selected flags itself.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.PopTodayMode;

public class PopTodayWindowAdapter extends BaseAdapter<PopTodayMode> {

    private onListener listener;

    public PopTodayWindowAdapter(Context context, @LayoutRes int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }
    @Override
    public void bind(BaseViewHolder viewHolder, PopTodayMode itemData, int position) {
        ImageView ivFruit = viewHolder.getView(R.id.iv_fruit);
        // An image id of 0 means no icon. GONE removes the view from layout, so the text takes its
        // space.
        if (itemData.getImageId() != 0){
            ivFruit.setImageResource(itemData.getImageId());
            ivFruit.setVisibility(View.VISIBLE);
        }else {
            ivFruit.setVisibility(View.GONE);
        }
        TextView tvFruit = viewHolder.getView(R.id.tv_fruit);
        // Both branches reset the typeface and the color, so a recycled row does not keep the
        // previous item's style.
        if (itemData.isSelected()){
            tvFruit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Context.getColor(int) needs API level 23 or higher.
            tvFruit.setTextColor(mContext.getColor(R.color.color_4B639F));
        }else {
            tvFruit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvFruit.setTextColor(mContext.getColor(R.color.color_666666));
        }
        viewHolder.setText(R.id.tv_fruit, itemData.getText());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // To move the selection, the caller must update the items' selected flags and
                    // refresh the adapter.
                    listener.OnListener(position);
                }

            }
        });
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
    public interface onListener{

        public void OnListener(int position);
    }
}
