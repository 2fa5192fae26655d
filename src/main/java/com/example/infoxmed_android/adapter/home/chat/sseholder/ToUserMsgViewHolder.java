/*
 * Binds a message the user sent, handling text and attachment independently, so an item may show
 * either, both or neither. Non-empty String content is shown as text with a long-press copy menu.
 * A Map attachment with a non-empty "path" is drawn as an AiChatAttachmentsView inside the
 * attachments frame.
 */
package com.example.infoxmed_android.adapter.home.chat.sseholder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.chat.AiChatAttachmentsView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yf.module_data.home.ai.ChartMessageBean;

import dev.utils.app.AppUtils;

import java.util.Map;

public class ToUserMsgViewHolder extends RecyclerView.ViewHolder {
    //内容
    TextView mTvContent;
    // 多媒体布局
    FrameLayout mFrameLayoutAttachments;

    public ToUserMsgViewHolder(View itemView) {
        super(itemView);
        mTvContent = itemView.findViewById(R.id.tv_content);


        mFrameLayoutAttachments = itemView.findViewById(R.id.frameLayoutAttachments);
    }

    public static void toMsgUserLayout(ToUserMsgViewHolder holder, final ChartMessageBean message, int position) {

        // Non-String content leaves the text view as the previous bind left it; an empty String
        // hides it.
        if (message.getContent() instanceof String) {
            String content = (String) message.getContent();
            if (!StringUtils.isEmpty(content)) {
                holder.mTvContent.setText(content);
                holder.mTvContent.setVisibility(View.VISIBLE);
                holder.mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The popup is anchored at the pressed view and offers a single option,
                        // 复制. Choosing it copies the raw content unchanged, unlike the reply
                        // holder, which strips Markdown first.
                        new XPopup.Builder(holder.itemView.getContext()).popupAnimation(null).isCoverSoftInput(true).isLightStatusBar(true).hasShadowBg(false).isCenterHorizontal(true).atView(v).asAttachList(new String[]{"复制"}, new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        //实现剪切板
                                        ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clipData = ClipData.newPlainText("label", content);
                                        clipboard.setPrimaryClip(clipData);
                                        ToastUtils.show("复制成功");
                                    }
                                }, 0, 0).show();
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });
            }else {
                holder.mTvContent.setVisibility(View.GONE);
            }

        }

        // Only a Map attachment with a non-empty "path" is drawn; otherwise the frame is left
        // empty.
        holder.mFrameLayoutAttachments.removeAllViews();
        if (message.getAttachment() != null && message.getAttachment() instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) message.getAttachment();
            // The default only covers a missing key; a present value is cast to String.
            String path = (String) map.getOrDefault("path", "");
            if (!StringUtils.isEmpty(path)) {
                holder.mFrameLayoutAttachments.removeAllViews();
                holder.mFrameLayoutAttachments.addView(new AiChatAttachmentsView(holder.itemView.getContext(), path, false));
            }

        }
    }
}
