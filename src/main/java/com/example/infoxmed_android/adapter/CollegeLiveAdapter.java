/*
 * Lists saved college live sessions with cover, title and a playback mark, and opens their
 * playback page. A tap checks the login state first: a guest is sent to LoginActivity and nothing
 * else happens. For a logged-in user the view is recorded through DotUtile with the meeting id and
 * user id, then PlaybackDetailsActivity opens with the id as text. setList swaps in a new list and
 * redraws every row.
 */
package com.example.infoxmed_android.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PlaybackDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.MeetingListBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.List;

/**
 * 收藏的学院直播：点击打开直播回放详情
 */
public class CollegeLiveAdapter extends RecyclerView.Adapter<CollegeLiveAdapter.ViewHolder> {
    /**
     * Replaced by setList; null means zero rows.
     */
    private List<MeetingListBean.DataBean> list;
    private Activity activity;

    public CollegeLiveAdapter(List<MeetingListBean.DataBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    /**
     * 替换数据，null表示没有数据
     */
    public void setList(List<MeetingListBean.DataBean> list) {
        this.list = list;
        // Redraws every row, since the new list need not share any items with the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_collegelive, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listener holds this item, not the position.
        MeetingListBean.DataBean dataBean = list.get(position);
        holder.tvTitle.setText(dataBean.getTitle());
        GlideUtils.loadRoundCircleImage(activity, dataBean.getMeetingPic(), holder.ivId);
        // The playback mark is shown on every row, since every row opens the playback page.
        holder.ivPlayback.setVisibility(View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isLogin()) {
                    IntentUtils.getIntents().Intent(activity, LoginActivity.class, null);
                    return;
                }
                // Recorded under event type "5" (live), as the live list does.
                DotUtile.requestRetrofit("5", dataBean.getId(), SpzUtils.getStringsUserId());
                Bundle bundle = new Bundle();
                // The id is joined with an empty string to make text, so 305 is sent as "305".
                bundle.putString("id", dataBean.getId() + "");
                IntentUtils.getIntents().Intent(activity, PlaybackDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivId;
        ImageView ivPlayback;
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivId = itemView.findViewById(R.id.iv_id);
            ivPlayback = itemView.findViewById(R.id.iv_playback);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
