/*
 * Binds the greeting row of the newer chat list. The title becomes a greeting line, and the
 * content string is split on '$' into a body text and a copy-writing text. A PDF label is shown
 * only for the PDF function id. The rounded white background is set once in the constructor
 * because it does not depend on the message.
 */
package com.example.infoxmed_android.adapter.home.chat.newholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.NewAiChartMessageBean;

public class FromUserMsgHintNewViewHolder extends RecyclerView.ViewHolder {
    private ImageView mIvHead;
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mTvPdfTitle;
    private LinearLayout mLinearlayout;
    private TextView mTvCopyWriting;
    private final TextView tvContentTitle;

    public FromUserMsgHintNewViewHolder(@NonNull View itemView) {
        super(itemView);
        mIvHead = itemView.findViewById(R.id.iv_head);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvContent = itemView.findViewById(R.id.tv_content);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        mTvPdfTitle = itemView.findViewById(R.id.tv_pdf_title);
        mTvCopyWriting = itemView.findViewById(R.id.tv_copy_writing);
        tvContentTitle = itemView.findViewById(R.id.tv_content_title);

        //加载背景
        mLinearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), itemView.getContext().getColor(R.color.color_FFFFFF), itemView.getContext().getColor(R.color.color_FFFFFF), 0));
    }

    /**
     * An empty title or null content leaves the affected views with whatever text they held
     * before. Only the PDF label's visibility is set on every bind.
     */
    public static void fromMsgUserHintLayout(FromUserMsgHintNewViewHolder holder, NewAiChartMessageBean aiChartMessageBean, int position) {


        //标题信息
        if (!StringUtils.isEmpty(aiChartMessageBean.getTitle())) {
            holder.tvContentTitle.setText("Hi，" + "我是" + aiChartMessageBean.getTitle());
        }

        //内容信息
        if (aiChartMessageBean.getContent() != null) {
            // Content must be a String here. Any other type throws ClassCastException.
            String result = (String) aiChartMessageBean.getContent();
            // 使用 split 方法分割字符串
            String[] arr = result.split("\\$");
            // 判断数组长度，确保至少有两个元素
            if (arr.length >= 2) {
                String contentText = arr[0];
                String copyTitleText = arr[1];
                holder.mTvContent.setText(contentText);
                holder.mTvCopyWriting.setText(copyTitleText);
            }

        }

        // This is an exact int match against the PDF constant. Every other function id hides the
        // label, so a recycled row never keeps a stale label.
        if (aiChartMessageBean.getFunctionId() == AIChatConstants.AI_DIALOG_PDF) {
            holder.mTvPdfTitle.setVisibility(View.VISIBLE);

        } else {
            holder.mTvPdfTitle.setVisibility(View.GONE);

        }

    }
}
