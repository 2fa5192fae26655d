/*
 * Shows redeemable products as rows with a circular image, a name and a points price, and reports
 * taps to an optional listener by row position. Image loading is handed to GlideUtils. The adapter
 * keeps no selection state, so the listener's owner decides what a tap does.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ProductListBean;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

public class RvRedemptionListAdapter extends RecyclerView.Adapter<RvRedemptionListAdapter.ViewHolder> {
    private Context context;
    private List<ProductListBean.DataBean> data1;
    /**
     * Stays null until setListener is called; taps before then are ignored.
     */
    private RvRedemptionListAdapter.onListener listener;

    public RvRedemptionListAdapter(Context context, List<ProductListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @Override
    public RvRedemptionListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reaemption_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RvRedemptionListAdapter.ViewHolder holder, final int position) {
        //加载圆形图片
        GlideUtils.loadRoundCircleImage(context, data1.get(position).getImg(), holder.iv_id);
        holder.tv_title.setText(data1.get(position).getName());
        // The points price is followed by the unit label, so a price score of 200 shows as
        // "200积分".
        holder.tv_points.setText(data1.get(position).getPriceScore()+"积分");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the index captured at bind time; the listener maps it back to its own
                    // copy of the data.
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, as its size is read directly.
        return data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_id;
        TextView tv_title,tv_points;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_id = itemView.findViewById(R.id.iv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_points = itemView.findViewById(R.id.tv_points);
        }
    }

    public void setListener(RvRedemptionListAdapter.onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired on a row tap with the tapped row's position.
     */
    public interface onListener {
        void OnListener(int position);
    }
}
