/*
 * Fills in the header of an AI chat conversation: a greeting line, a body text and an optional
 * second line of text. The greeting comes from the message's function id, unless the message has a
 * non-empty title, which replaces it. The content is split at the first "$" into an HTML body and
 * a plain second line. The constructor looks up the views once, and the static bind method sets
 * their text and visibility for each message.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.AiChartMessageBean;

public class FromUserMsgHintViewHolder extends RecyclerView.ViewHolder {
    private ImageView mIvHead;
    private TextView mTvTitle;
    private TextView mTvContent;
    private LinearLayout mLinearlayout;
    private TextView mTvPdfTitle;
    private TextView mTvCopyWriting;
    private final TextView tvContentTitle;
    private final View viewLine;
    private  LinearLayout mLinearlayoutTitle;
    public FromUserMsgHintViewHolder(View itemView) {
        super(itemView);
        mIvHead = itemView.findViewById(R.id.iv_head);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvContent = itemView.findViewById(R.id.tv_content);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        mTvPdfTitle = itemView.findViewById(R.id.tv_pdf_title);
        mTvCopyWriting = itemView.findViewById(R.id.tv_copy_writing);
        tvContentTitle = itemView.findViewById(R.id.tv_content_title);
        viewLine = itemView.findViewById(R.id.view_line);
        mLinearlayoutTitle = itemView.findViewById(R.id.linearlayout_title);
    }

    /**
     * Both the greeting and the divider line are always shown, while the head image and title are
     * always hidden. The other views are set from the bean's function id, title and content.
     */
    public static void fromMsgUserHintLayout(FromUserMsgHintViewHolder holder, AiChartMessageBean aiChartMessageBean, int position) {
            holder.tvContentTitle.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
            // For a function id with no case here, the greeting keeps whatever text the recycled
            // view last held.
            switch (aiChartMessageBean.getFunctionId()){
                case AIChatConstants.AI_CHAT:
                    holder.tvContentTitle.setText("你好,我是科研智能体");
                    break;
                case AIChatConstants.AI_CHAT_ENTERPRISE_AGENT:
                    holder.tvContentTitle.setText("你好,我是企业智能体");
                    break;
                case AIChatConstants.AI_CHAT_LIBRARY_AGENT:
                    holder.tvContentTitle.setText("你好,我是图书馆智能体");
                    break;
            }

            // A non-empty title wins over the greeting chosen above, so a title "X" gives
            // "Hi，我是X".
            if(!StringUtils.isEmpty(aiChartMessageBean.getTitle())){
                holder.tvContentTitle.setText("Hi，我是" + aiChartMessageBean.getTitle());
            }
            holder.mIvHead.setVisibility(View.GONE);
            holder.mTvTitle.setVisibility(View.GONE);


        if (aiChartMessageBean.getContent() != null) {
            // The "$" is escaped because split takes a regex. Java drops trailing empty parts, so
            // "a$b" gives ["a","b"], "a$" gives ["a"] and "a$$b" gives ["a","","b"].
            String[] split = ((String) aiChartMessageBean.getContent()).split("\\$");
            if (split.length >= 2) {
                String s = split[0];
                String s1 = split[1];
                holder.mTvContent.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY));
                // This case is reached with an empty second part such as "a$$b", and it hides the
                // second line.
                if (!StringUtils.isEmpty(s1)) {
                    holder.mTvCopyWriting.setText(s1);
                    holder.mTvCopyWriting.setVisibility(View.VISIBLE);
                } else {
                    holder.mTvCopyWriting.setVisibility(View.GONE);
                }
            } else if (split.length == 1) {
                holder.mTvCopyWriting.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(split[0])) {
                    holder.mTvContent.setText(Html.fromHtml(split[0], Html.FROM_HTML_MODE_LEGACY));
                }
            }
        }
        // The PDF title row is shown only for the AI_DIALOG_PDF function id and is hidden for
        // every other id.
        if (aiChartMessageBean.getFunctionId() == AIChatConstants.AI_DIALOG_PDF) {
            holder.mTvPdfTitle.setVisibility(View.VISIBLE);
        } else {
            holder.mTvPdfTitle.setVisibility(View.GONE);
        }
    }
}
