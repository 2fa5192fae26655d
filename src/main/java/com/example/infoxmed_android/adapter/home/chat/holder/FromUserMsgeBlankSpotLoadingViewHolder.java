/*
 * Binds a chat row that shows a head image, a title and a loading view inside a frame. The static
 * bind method reads the message bean and picks a mode number from its String content. It then
 * builds a new AiChatIntelligentAssistantLoadingView with that mode, makes it the frame's only
 * child and gives the frame a rounded white background. The most recently built loading view sits
 * in a static field that all instances of this holder share.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.OnAiItemClickListener;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentAssistantLoadingView;
import com.yf.module_data.home.ai.AiChartMessageBean;

public class FromUserMsgeBlankSpotLoadingViewHolder extends RecyclerView.ViewHolder {
    ImageView mIvHead;
    TextView mTvTitle;
    FrameLayout mFrameLayout;
    static OnAiItemClickListener listener;

    /**
     * Being static, this holds only the view built by the latest bind across every holder, and
     * each bind replaces it.
     */
    private static AiChatIntelligentAssistantLoadingView aiChatIntelligentAssistantLoadingView;

    public FromUserMsgeBlankSpotLoadingViewHolder(@NonNull View itemView) {
        super(itemView);
        mIvHead = itemView.findViewById(R.id.imageview);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mFrameLayout = itemView.findViewById(R.id.frame_layout);
        this.listener = listener;

    }

    /**
     * Runs on each bind. The head image is loaded only for a non-empty URL, so a recycled row with
     * an empty URL keeps its earlier image. Null or non-String content leaves the frame and its
     * background untouched.
     */
    public static void fromMsgBlankSpotLoadingLayout(FromUserMsgeBlankSpotLoadingViewHolder holder, AiChartMessageBean aiChartMessageBean, int position) {
        if (!StringUtils.isEmpty(aiChartMessageBean.getHeadUrl())) {
            GlideUtils.loadImage(holder.itemView.getContext(), aiChartMessageBean.getHeadUrl(), holder.mIvHead);
        }
        holder.mTvTitle.setText(aiChartMessageBean.getTitle());

        if (aiChartMessageBean.getContent() != null) {
            if (aiChartMessageBean.getContent() instanceof String) {
                String content = (String) aiChartMessageBean.getContent();

                // Only a content that is exactly one of the two words selects a result state;
                // any other text shows the in-progress view.
                if (content.equals("成功") || content.equals("失败")) {
                    // Clearing before adding keeps exactly one loading view in the frame when a
                    // recycled row is bound again.
                    holder.mFrameLayout.removeAllViews();
                    if (content.equals("成功")) {
                        // The first word gives mode 1 and the second gives mode 2 on the next
                        // branch. Any other text gives mode 0 in the else branch.
                        aiChatIntelligentAssistantLoadingView = new AiChatIntelligentAssistantLoadingView(holder.itemView.getContext(), aiChartMessageBean, 1);
                    } else if (content.equals("失败")) {
                        aiChatIntelligentAssistantLoadingView = new AiChatIntelligentAssistantLoadingView(holder.itemView.getContext(), aiChartMessageBean, 2);
                    }

                    holder.mFrameLayout.addView(aiChatIntelligentAssistantLoadingView);
                } else {
                    holder.mFrameLayout.removeAllViews();

                    aiChatIntelligentAssistantLoadingView = new AiChatIntelligentAssistantLoadingView(holder.itemView.getContext(), aiChartMessageBean, 0);
                    holder.mFrameLayout.addView(aiChatIntelligentAssistantLoadingView);

                }

                //加载动画加背景

                holder.mFrameLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), holder.itemView.getContext().getColor(R.color.color_FFFFFF), holder.itemView.getContext().getColor(R.color.color_FFFFFF), 0));

            }
        }
    }


}
