/*
 * Binds course entries into rows with two titles, like and play counts, a duration, a cover image
 * and a like icon chosen by ifLike. setData2 replaces the list and addData2 appends to it.
 * refreshGiveLikeState and refreshCancelGiveLikeState mirror a like or an unlike for a course id
 * locally, and each redraws the whole list. A tap from a logged-in user records an action through
 * DotUtile and opens MedicalCoursesDetailsActivity with the course id as a string. It also raises
 * the local view count so the row shows the new number without reloading.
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
import com.example.infoxmed_android.activity.college.MedicalCoursesDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.college.KcCourseListBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;

import java.util.List;

/**
 * @describe 课程列表适配器
 */
public class MedicalCoursesAdapter extends RecyclerView.Adapter<MedicalCoursesAdapter.ViewHolder> {

    private Context context;
    /**
     * The list currently shown. setData2 swaps the reference, while addData2 and the two refresh
     * methods change the held list in place, so a caller holding the same list sees those changes.
     */
    private List<KcCourseListBean.DataBean.ListBean> data2;

    public MedicalCoursesAdapter(Context context, List<KcCourseListBean.DataBean.ListBean> data) {
        this.context = context;
        this.data2 = data;
    }

    /**
     * 替换列表数据
     */
    public void setData2(List<KcCourseListBean.DataBean.ListBean> data) {
        this.data2 = data;
        notifyDataSetChanged();
    }

    /**
     * 追加列表数据
     */
    public void addData2(List<KcCourseListBean.DataBean.ListBean> data) {
        // Appends into the held list, so the list given earlier must be non-null and mutable.
        this.data2.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 刷新点赞状态
     */
    public void refreshGiveLikeState(int id) {
        // Checks every entry instead of stopping at the first match, so each entry carrying the id
        // is updated. Each call adds one regardless of the current ifLike, so it belongs once per
        // confirmed like. Example: likeCount 5 and ifLike 0 become 6 and 1.
        for (int i = 0; i < data2.size(); i++) {
            if (id == data2.get(i).getId()) {
                data2.get(i).setLikeCount(data2.get(i).getLikeCount() + 1);
                data2.get(i).setIfLike(1);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新取消点赞状态
     */
    public void refreshCancelGiveLikeState(int id) {
        // The reverse of refreshGiveLikeState: each matching entry loses one like and ifLike
        // becomes 0. Example: likeCount 6 becomes 5.
        for (int i = 0; i < data2.size(); i++) {
            if (id == data2.get(i).getId()) {
                data2.get(i).setLikeCount(data2.get(i).getLikeCount() - 1);
                data2.get(i).setIfLike(0);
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
    public void onBindViewHolder(ViewHolder holder, int position) {
        KcCourseListBean.DataBean.ListBean dataBean = data2.get(position);
        holder.tv_title.setText(dataBean.getTitleOne());
        holder.tv_sub_title.setText(dataBean.getTitleTwo());
        // The Chinese prefixes label the like count and the play count.
        holder.tv_number_likes.setText("点赞量：" + dataBean.getLikeCount());
        holder.tv_number_reading.setText("播放量：" + dataBean.getViewCount());
        holder.tv_formatted_duration.setText(dataBean.getFormattedDuration());
        // 加载图片
        GlideUtils.loadRoundCircleImage(context, dataBean.getCoverUrl(), holder.tv_pic);
        // 加载点赞图标
        holder.image_likes.setImageDrawable(ContextCompat.getDrawable(context, dataBean.getIfLike() == 0 ? R.mipmap.icon_image_likes_false : R.mipmap.icon_image_likes_ture));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isLogin()) {
                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                    return;
                }
                // The action is recorded with the course id as a string before the details screen
                // opens.
                DotUtile.addUserUA(v.getContext(), "AI$023$002", String.valueOf(dataBean.getId()));
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(dataBean.getId()));
                IntentUtils.getIntents().Intent(context, MedicalCoursesDetailsActivity.class, bundle);
                // The count is raised after navigation starts. notifyItemChanged then rebinds only
                // this row, at the position captured when it was bound, so the play label shows
                // the new value.
                dataBean.setViewCount(dataBean.getViewCount() + 1);
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return (data2 != null && !data2.isEmpty()) ? data2.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_sub_title, tv_number_likes, tv_number_reading, tv_formatted_duration;
        private ImageView tv_pic, image_likes;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            tv_number_likes = itemView.findViewById(R.id.tv_number_likes);
            tv_number_reading = itemView.findViewById(R.id.tv_number_reading);
            tv_formatted_duration = itemView.findViewById(R.id.tv_formatted_duration);
            tv_pic = itemView.findViewById(R.id.tv_pic);
            image_likes = itemView.findViewById(R.id.image_likes);
        }
    }
}
