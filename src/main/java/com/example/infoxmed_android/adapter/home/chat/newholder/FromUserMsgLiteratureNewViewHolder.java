/*
 * Binds a row with a head image and a title. For message type 1, it also adds a literature list
 * view built from the whole bean. The constructor stores its listener in a static field, so all
 * instances share it and the listener from the most recently constructed holder replaces earlier
 * ones.
 */
package com.example.infoxmed_android.adapter.home.chat.newholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureListNewView;
import com.yf.module_data.home.ai.NewAiChartMessageBean;

public class FromUserMsgLiteratureNewViewHolder extends RecyclerView.ViewHolder {
    private static String TAG = "FromUserMsgLiteratureViewHolder";
    private ImageView mIvHead;
    private TextView mTvTitle;
    private FrameLayout mFrameLayout;
    private static OnAiItemClickListener listener;

    public FromUserMsgLiteratureNewViewHolder(@NonNull View itemView, OnAiItemClickListener listener) {
        super(itemView);
        mIvHead = itemView.findViewById(R.id.imageview);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mFrameLayout = itemView.findViewById(R.id.frame_layout);

        this.listener = listener;

    }

    /**
     * The frame is cleared on every bind. Message types other than 1 therefore show an empty
     * frame, and type 1 gets exactly one list view even when the row is recycled.
     */
    public static void fromMsgUserLiteratureLayout(FromUserMsgLiteratureNewViewHolder holder, NewAiChartMessageBean aiChartMessageBean, int position) {
        int messageType = aiChartMessageBean.getMessageType();

        GlideUtils.loadImage(holder.itemView.getContext(), aiChartMessageBean.getHeadUrl(), holder.mIvHead);
        holder.mTvTitle.setText(aiChartMessageBean.getTitle());

        holder.mFrameLayout.removeAllViews();
        if (messageType == 1) {
            holder.mFrameLayout.addView(new AiChatLiteratureListNewView(holder.itemView.getContext(), aiChartMessageBean));
        }

    }
}
