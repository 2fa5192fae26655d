/*
 * Binds one left-side literature row in the AI chat: it loads the avatar, sets the title and
 * rebuilds the frame layout's content. The constructor looks up the views once, and the static
 * bind method fills them from a SummaryAiLiteratureBean on each bind. The literature view is only
 * added when the message type is 1.
 */
package com.example.infoxmed_android.adapter.home.chat.summary;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.bean.home.SummaryAiLiteratureBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.weight.chat.LiteratureSummaryAiLiteratureView;

/**
 * AI话框 问题类型 左边
 */
public class FromUserMsgLiteratureSummaryAiLiteratureViewHolder extends RecyclerView.ViewHolder{

    private static OnAiItemClickListener listener;
    private ImageView mIvHead;
    private TextView mTvTitle;
    private FrameLayout mFrameLayout;
    private static String TAG="FromUserMsgLiteratureViewHolder";

    public FromUserMsgLiteratureSummaryAiLiteratureViewHolder(@NonNull View itemView, OnAiItemClickListener listener) {
        super(itemView);
        this.mIvHead = itemView.findViewById(R.id.imageview);
        this.mTvTitle = itemView.findViewById(R.id.tv_title);
        this.mFrameLayout = itemView.findViewById(R.id.frame_layout);
        // The listener is kept in a static field, so it is shared by every holder of this class,
        // and the most recently constructed holder's listener replaces earlier ones.
        FromUserMsgLiteratureSummaryAiLiteratureViewHolder.listener = listener;
    }

    /**
     * 用户
     */
    public static void fromMsgUserLiteratureLayout(final FromUserMsgLiteratureSummaryAiLiteratureViewHolder holder, final SummaryAiLiteratureBean bean, final int position){
        int messageType = bean.getMessageType();
        GlideUtils.loadImage(holder.itemView.getContext(),bean.getHeadUrl(),holder.mIvHead);
        holder.mTvTitle.setText(bean.getTitle());
        // Clearing first matters because holders are recycled: without it a reused row would keep
        // the previous bean's literature view. For any message type other than 1 the frame is left
        // empty.
        holder.mFrameLayout.removeAllViews();
        if(messageType==1){

            holder.mFrameLayout.addView(new LiteratureSummaryAiLiteratureView(holder.itemView.getContext(), bean));
        }

    }


}
