/*
 * Shows collected courses in the same row layout as the course list: titles, like and play counts,
 * duration, cover and a like icon chosen by ifLike. A tap opens MedicalCoursesDetailsActivity with
 * the course id as a string extra. Unlike the course list, the tap makes no login check, records
 * nothing and leaves the counts unchanged. The contents change only through setData2, which swaps
 * the whole list and redraws.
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
import com.example.infoxmed_android.bean.KcCourseListCollectionBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * @Describe 课程收藏列表适配器
 */
public class MedicalCoursesFragmentCollectionAdapter extends RecyclerView.Adapter<MedicalCoursesFragmentCollectionAdapter.ViewHolder> {

    private Context context;
    /**
     * May be null. The collection fragment creates this adapter with null, and getItemCount then
     * reports zero rows.
     */
    private List<KcCourseListCollectionBean.DataBean> data2;

    public MedicalCoursesFragmentCollectionAdapter(Context context, List<KcCourseListCollectionBean.DataBean> data) {
        this.context = context;
        this.data2 = data;
    }

    public void setData2(List<KcCourseListCollectionBean.DataBean> data) {
        this.data2 = data;
        // Redraws everything because the whole list reference has been replaced.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item_popular_science_video layout is shared with MedicalCoursesAdapter, so the view
        // ids looked up in ViewHolder must exist in that layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_popular_science_video, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        KcCourseListCollectionBean.DataBean dataBean = data2.get(position);
        holder.tv_title.setText(dataBean.getTitleOne());
        holder.tv_sub_title.setText(dataBean.getTitleTwo());
        holder.tv_number_likes.setText("点赞量：" + dataBean.getLikeCount());
        holder.tv_number_reading.setText("播放量：" + dataBean.getViewCount());
        holder.tv_formatted_duration.setText(dataBean.getFormattedDuration());
        //加载图片
        GlideUtils.loadRoundCircleImage(context, dataBean.getCoverUrl(), holder.tv_pic);
        // 加载点赞图标
        holder.image_likes.setImageDrawable(ContextCompat.getDrawable(context, dataBean.getIfLike() == 0 ? R.mipmap.icon_image_likes_false : R.mipmap.icon_image_likes_ture));
        // The tap only opens the details screen with the id. No login check is made and no local
        // count changes here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(dataBean.getId()));
                IntentUtils.getIntents().Intent(context, MedicalCoursesDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return (data2 != null && !data2.isEmpty()) ? data2.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated row, so binding only sets text, images and the
     * icon.
     */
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
