/*
 * Displays chart thumbnails, one per ChartBean.DataBean, loading each thumb URL through GlideUtils
 * and reporting the tapped position to a listener. Rows are inflated with the parent's context,
 * while images load with the context given to the constructor.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ChartBean;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

public class ChartAdapter extends RecyclerView.Adapter<ChartAdapter.MyViewHodel> {

    private Context context;
    private List<ChartBean.DataBean> list;

    public ChartAdapter(Context context, List<ChartBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false lets the item pick up RecyclerView layout
        // params without being attached here; RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart,
                parent, false);

        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(MyViewHodel holder, final int position) {

        // Called on every bind, so a recycled ImageView is given the new item's thumbnail URL.
        GlideUtils.loadImage(context, list.get(position).getThumbUrl(), holder.mImage);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows; any other list reports its size.
        return list == null || list.size() <= 0 ? 0 : list.size();
    }


    public class MyViewHodel extends RecyclerView.ViewHolder {
        ImageView mImage;

        public MyViewHodel(final View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int posting);
    }
}
