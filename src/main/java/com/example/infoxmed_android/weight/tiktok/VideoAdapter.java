/*
 * Binds each page fully in convert and partially in the payload overload of onBindViewHolder. Like
 * state lives in the data items and is flipped locally on a LIKE payload; the open or closed
 * introduction lives in the expanded array keyed by adapter position and is flipped on an EXPAND
 * payload. bindLike and bindExpand serve both paths, so a full rebind shows the same state.
 */
package com.example.infoxmed_android.weight.tiktok;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ShortVideoListBean;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

/**
 * 短视频整页列表：每页一个视频、标题、简介、点赞数和点赞/分享按钮。
 * Taps on iv_like, iv_share and bt_id go to the OnItemChildClickListener; the caller then asks for
 * a partial refresh with payload LIKE (like state flipped) or EXPAND (introduction opened/closed).
 */
public class VideoAdapter extends BaseQuickAdapter<ShortVideoListBean.DataBean, BaseViewHolder> {
    /**
     * Payload values the caller passes to notifyItemChanged; any other payload is ignored.
     */
    private static final int LIKE = 9999;
    private static final int EXPAND = 8888;
    /**
     * Lines of introduction shown while collapsed.
     */
    private static final int COLLAPSED_LINES = 2;
    private final Context context;
    /**
     * Positions whose introduction is shown in full.
     */
    private final SparseBooleanArray expanded = new SparseBooleanArray();

    public VideoAdapter(Context context, List<ShortVideoListBean.DataBean> data) {
        super(R.layout.item_short_video, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShortVideoListBean.DataBean item) {
        JzvdStdTikTok jzvd = helper.getView(R.id.jz_video);
        // Set up again on every bind, since a recycled player view may still hold the previous
        // video.
        jzvd.setUp(item.getVideoUrl(), item.getTitle());
        GlideUtils.loadImage(context, item.getVideoPic(), jzvd.posterImageView);

        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(item.getVideoIntroduction());
        // The adapter position, not the item, keys the expand state.
        bindExpand(helper, helper.getAdapterPosition());
        // A recycled page starts with its text scrolled back to the top.
        NestedScrollView scrollView = helper.getView(R.id.scroll_view);
        scrollView.scrollTo(0, 0);
        bindLike(helper, item);

        // Routes taps on these views to the adapter's OnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_like, R.id.iv_share, R.id.bt_id);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // No payload means a full bind through convert.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }
        ShortVideoListBean.DataBean item = getData().get(position);
        for (Object payload : payloads) {
            // Each LIKE payload flips the state once, and the count never goes below 0. Example:
            // liked with 10 likes becomes unliked with 9.
            if (payload instanceof Integer && (Integer) payload == LIKE) {
                // The caller has just sent the add/remove request for the current state, so the
                // state and count are flipped here.
                if (item.getIsLike() == 1) {
                    item.setIsLike(0);
                    item.setLikeCount(Math.max(0, item.getLikeCount() - 1));
                } else {
                    item.setIsLike(1);
                    item.setLikeCount(item.getLikeCount() + 1);
                }
                bindLike(holder, item);
            } else if (payload instanceof Integer && (Integer) payload == EXPAND) {
                // Flips the stored state for this position, then redraws only the text and its
                // toggle.
                expanded.put(position, !expanded.get(position));
                bindExpand(holder, position);
            }
        }
    }

    private void bindLike(BaseViewHolder helper, ShortVideoListBean.DataBean item) {
        ImageView ivLike = helper.getView(R.id.iv_like);
        ivLike.setImageDrawable(ContextCompat.getDrawable(context,
                item.getIsLike() == 1 ? R.mipmap.icon_image_likes_ture : R.mipmap.icon_image_likes_false));
        TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        tvLikeNum.setText(String.valueOf(item.getLikeCount()));
    }

    private void bindExpand(BaseViewHolder helper, int position) {
        boolean isExpanded = expanded.get(position);
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setMaxLines(isExpanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        TextView btExpand = helper.getView(R.id.bt_id);
        btExpand.setText(isExpanded ? "收起" : "展开");
        // The toggle is only offered when the introduction has text.
        btExpand.setVisibility(tvContent.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
