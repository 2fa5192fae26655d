/*
 * Binds video entries into rounded rows showing a cover, title, subtitle, duration in minutes,
 * author and a VIP badge. setList replaces the list and addList appends to it, and each redraws
 * everything. A tap from a user who is not logged in opens LoginActivity. Otherwise the tap
 * reports the video through DotUtile.requestRetrofit with the video id and the stored user id,
 * then opens VideoPlaybackActivity with the id as a string extra.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.VideoPlaybackActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.college.RemmendsBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.List;

public class OverseasVideoListAdapter extends RecyclerView.Adapter<OverseasVideoListAdapter.ViewHolder> {

    private Context context;
    /**
     * The list shown. setList swaps the reference, and addList adds to the held list in place.
     */
    private List<RemmendsBean.DataBean.ListBean> list;

    public void setList(List<RemmendsBean.DataBean.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void addList(List<RemmendsBean.DataBean.ListBean> list) {
        // Appends into the held list, so the list given earlier must be non-null and mutable.
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public OverseasVideoListAdapter(Context context, List<RemmendsBean.DataBean.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The background is set on every bind so each row gets the rounded shape whatever its
        // earlier state.
        holder.rlid.setBackgroundResource(R.drawable.round_shape);
        GlideUtils.loadRoundCircleImage(context, list.get(position).getVideoPic(), holder.ivId);
        holder.tvName.setText(list.get(position).getTitle());
        holder.tvSuname.setText(list.get(position).getSubTitle());
        // The duration gets the Chinese minutes suffix, so 12 is shown as "12分钟".
        holder.tvTime.setText(list.get(position).getVideoDuration() + "分钟");
        holder.tvAuthor.setText(list.get(position).getAuthor());

        // Only 1 shows the badge, and any other value hides it with GONE, which frees its space.
        // Both branches are needed because a recycled row may still carry the badge from a VIP
        // entry.
        if (list.get(position).getIsVip() == 1) {
            holder.imagevip.setVisibility(View.VISIBLE);
        } else {
            holder.imagevip.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SystemUtil.isLogin()) {
                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                    return;
                }
                // The report goes out before navigation. The entry is read at click time at the
                // position captured when the row was bound.
                DotUtile.requestRetrofit("3", list.get(position).getId(), SpzUtils.getStringsUserId());
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(list.get(position).getId()));
                IntentUtils.getIntents().Intent(context, VideoPlaybackActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    /**
     * Looks up the row's seven views once per inflated row, so binding only sets their contents
     * and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rlid;
        private ImageView ivId;
        private TextView tvName;
        private TextView tvSuname;
        private TextView tvAuthor;
        private TextView tvTime;
        private ImageView imagevip;

        public ViewHolder(View itemView) {
            super(itemView);
            rlid = itemView.findViewById(R.id.rlid);
            ivId = itemView.findViewById(R.id.iv_id);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSuname = itemView.findViewById(R.id.tv_suname);
            tvAuthor = itemView.findViewById(R.id.tv_author);
            tvTime = itemView.findViewById(R.id.tv_time);
            imagevip = itemView.findViewById(R.id.imagevip);
        }
    }
}
