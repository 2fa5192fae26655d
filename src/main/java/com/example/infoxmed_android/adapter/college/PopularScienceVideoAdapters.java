/*
 * Shows a list of collection video items using the same row layout as the single-item video list.
 * Each row shows a title, a like count, a play count, a duration and a cover image. A tap goes
 * straight to the details screen with the item id. There is no login check, no tracking, no like
 * icon update and no local count change.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PopularScienceVideoDetailsActivity;
import com.example.infoxmed_android.bean.college.RemmendCollectionBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class PopularScienceVideoAdapters  extends RecyclerView.Adapter<PopularScienceVideoAdapters.ViewHolder> {

    private Context context;
    /**
     * Holds the collection items. Only setList replaces it, and nothing here changes its contents.
     */
    private List<RemmendCollectionBean.DataBean> list ;


    public PopularScienceVideoAdapters(Context context, List<RemmendCollectionBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the whole list and redraws every row. A null list shows nothing.
     */
    public void setList(List<RemmendCollectionBean.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_science_video, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Unlike the single-item adapter, the like icon is left as the layout sets it.
        final RemmendCollectionBean.DataBean itemData = list.get(position);

        viewHolder.tv_title.setText(itemData.getTitle());
        viewHolder.tv_number_likes.setText("点赞量："+itemData.getLikeCount());
        viewHolder.tv_number_reading.setText("播放量："+itemData.getViewCount());
        viewHolder.tv_formatted_duration.setText(itemData.getFormattedDuration());


        // 图片
        GlideUtils.loadRoundCircleImage(context,itemData.getImgQn(),viewHolder.tv_pic);

        // Opens the details screen even when logged out, passing the id as a string under "id".
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                bundle.putString("id", String.valueOf(itemData.getId()));
                IntentUtils.getIntents().Intent(context, PopularScienceVideoDetailsActivity.class,bundle);
            }
        });

    }


    @Override
    public int getItemCount() {

        // Returns 0 when the list is null or empty.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Caches the row views. It has the same lookups as the single-item adapter because both
     * inflate the same layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title,tv_number_likes,tv_number_reading,tv_formatted_duration;
        private ImageView tv_pic,image_likes;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_number_likes = (TextView) itemView.findViewById(R.id.tv_number_likes);
            tv_number_reading = (TextView) itemView.findViewById(R.id.tv_number_reading);
            tv_formatted_duration = (TextView) itemView.findViewById(R.id.tv_formatted_duration);
            tv_pic = (ImageView) itemView.findViewById(R.id.tv_pic);
            image_likes = (ImageView) itemView.findViewById(R.id.image_likes);
        }
    }
}
