/*
 * Shows a list of popular-science video items in a RecyclerView. Each row has a title, a like
 * count, a play count, a duration, a cover image and a liked/not-liked icon. Tapping a row first
 * requires login. A logged-in tap records a user action, opens the details screen with the item id
 * and raises the local play count by one. The like and unlike refresh methods change matching
 * items in the shared list in place and then redraw all rows.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PopularScienceVideoDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.RemmendBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;

import java.util.List;

public class PopularScienceVideoAdapter  extends RecyclerView.Adapter<PopularScienceVideoAdapter.ViewHolder> {

    private Context context;
    /**
     * Backing list shared by every method. setList replaces the reference, while addList and the
     * like refreshes change it in place, so a list passed in must support addAll.
     */
    private List<RemmendBean.DataBean.ListBean> list ;


    /**
     * Keeps the given context for inflating rows, loading images and starting activities.
     */
    public PopularScienceVideoAdapter(Context context, List<RemmendBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps in a new list and redraws every row. A null list shows no rows, because getItemCount
     * returns 0 for null.
     */
    public void setList(List<RemmendBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<RemmendBean.DataBean.ListBean> list) {

        // Appends into the currently held list rather than copying it.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 刷新点赞状态
     * @param id
     */
    public void refreshGiveLikeState(int id){

        // Every item whose id matches gets its count raised by one and its flag set to 1.
        // Duplicate ids are all updated, and the current flag is not checked, so two calls for id
        // 7 with 10 likes leave 12.
        for (int i=0; i<list.size(); i++){

            if (id == list.get(i).getId()){
                list.get(i).setLikeCount(list.get(i).getLikeCount()+1);
                list.get(i).setIfLike(1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新取消点赞状态
     * @param id
     */
    public void refreshCancelGiveLikeState(int id){

        // Mirror of the like refresh. A matching item goes from 12 to 11 likes with its flag set
        // to 0. The count is lowered even if the item was not liked.
        for (int i=0; i<list.size(); i++){

            if (id == list.get(i).getId()){
                list.get(i).setLikeCount(list.get(i).getLikeCount()-1);
                list.get(i).setIfLike(0);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_science_video, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // position is final so the click listener below can redraw this row.
        final RemmendBean.DataBean.ListBean itemData = list.get(position);

        viewHolder.tv_title.setText(itemData.getTitle());
        // The like and play counts are shown with fixed labels, so 5 likes reads 点赞量：5.
        viewHolder.tv_number_likes.setText("点赞量："+itemData.getLikeCount());
        viewHolder.tv_number_reading.setText("播放量："+itemData.getViewCount());
        viewHolder.tv_formatted_duration.setText(itemData.getFormattedDuration());


        // 图片
        GlideUtils.loadRoundCircleImage(context,itemData.getImgQn(),viewHolder.tv_pic);

        // 点赞
        viewHolder.image_likes.setImageDrawable(ContextCompat.getDrawable(context,
                itemData.getIfLike() == 0 ? R.mipmap.icon_image_likes_false : R.mipmap.icon_image_likes_ture));

        // Each bind sets a new listener, so a recycled row always acts on the item it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user is sent to LoginActivity and nothing else happens: no
                // tracking, no details screen, no count change.
                if (!SystemUtil.isLogin()) {
                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                    return;
                }
                // Records the tap with a fixed action code and the item id before navigating.
                DotUtile.addUserUA(v.getContext(),"AI$022$002",String.valueOf(itemData.getId()));

                Bundle bundle =new Bundle();
                // The details screen receives the id as a string under the key "id".
                bundle.putString("id", String.valueOf(itemData.getId()));
                IntentUtils.getIntents().Intent(context, PopularScienceVideoDetailsActivity.class,bundle);
                // Play count is raised only locally; notifyItemChanged redraws just this row, so
                // 41 becomes 42 at once.
                itemData.setViewCount(itemData.getViewCount()+1);
                notifyItemChanged(position);
            }
        });

    }


    @Override
    public int getItemCount() {

        // Returns 0 for a null or empty list, so the adapter is safe to attach before data
        // arrives.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    /**
     * Looks up the row's views once per holder so binds only set values.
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
