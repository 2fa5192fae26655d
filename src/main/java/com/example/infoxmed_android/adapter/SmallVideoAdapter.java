/*
 * Shows a horizontal strip of short-video cards with a thumbnail, title and like count. The last
 * item is drawn as a "more" tile instead of a card. Tapping any item opens ShortVideoActivity: a
 * card passes its bean under "data", and the tile passes an empty Bundle. The adapter only reads
 * the list it is given and keeps no selection or other state.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ShortVideoActivity;
import com.example.infoxmed_android.bean.ShortVideoListBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.RoundCornerImageView;

import java.util.List;

public class SmallVideoAdapter extends RecyclerView.Adapter<SmallVideoAdapter.MyViewHolder> {
    private Context context ;
    private List<ShortVideoListBean.DataBean> data1;
    public SmallVideoAdapter(Context context, List<ShortVideoListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_smallvideo,parent,false);
        return  new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // With five items, index 4 shows lin_more and hides the card content. Both branches set
        // both views, so recycled holders switch correctly.
        if (position == data1.size() - 1){
            holder.lin_id.setVisibility(View.GONE);
            holder.lin_more.setVisibility(View.VISIBLE);
        }else {
            holder.lin_id.setVisibility(View.VISIBLE);
            holder.lin_more.setVisibility(View.GONE);
        }
        holder.tv_tilte.setText(data1.get(position).getTitle());
        // The count is turned into a String because setText(int) would look it up as a string
        // resource ID.
        holder.tv_like_num.setText(data1.get(position).getLikeCount() + "");
        GlideUtils.loadImage(context,data1.get(position).getVideoPic(),holder.iv_id);
        // The scale type is set after the load call, so the thumbnail is centred without scaling.
        holder.iv_id.setScaleType(ImageView.ScaleType.CENTER);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Only real cards attach their bean. For the tile the activity starts with a
                // Bundle that has no "data" entry.
                if (position != data1.size() - 1){
                    bundle.putSerializable("data", data1.get(position));
                }
                IntentUtils.getIntents().Intent(context, ShortVideoActivity.class,bundle);
            }
        });
    }
    @Override
    public int getItemCount() {
        return data1.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView iv_id;
        LinearLayout lin_more;
        TextView tv_tilte;
        TextView tv_like_num;
        LinearLayout lin_id;
        public MyViewHolder(View itemView) {
            super(itemView);
            iv_id = itemView.findViewById(R.id.iv_id);
            lin_more = itemView.findViewById(R.id.lin_more);
            tv_tilte = itemView.findViewById(R.id.tv_tilte);
            tv_like_num = itemView.findViewById(R.id.tv_like_num);
            lin_id = itemView.findViewById(R.id.lin_id);
        }
    }
}
