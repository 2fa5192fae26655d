/*
 * Binds one text message of the AI chat list. The static toMsgUserLayout shows String content as
 * plain text with a long-press copy menu. It also adds an AiChatAttachmentsView when the message's
 * attachment map has a non-empty path. Text and attachment are handled independently, so a message
 * may show either, both or neither.
 */
package com.example.infoxmed_android.adapter.home.chat.newholder;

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
import com.yf.module_data.home.ai.NewAiChartMessageBean;

import dev.utils.app.AppUtils;

import java.util.Map;

public class ToUserMsgNewViewHolder extends RecyclerView.ViewHolder {

    TextView mTvContent;
    FrameLayout mFrameLayoutAttachments;

    public ToUserMsgNewViewHolder(View itemView) {
        super(itemView);
        mTvContent = itemView.findViewById(R.id.tv_content);
        mFrameLayoutAttachments = itemView.findViewById(R.id.frameLayoutAttachments);
    }

    /**
     * position is not used. Content that is not a String leaves the text view's text and
     * visibility as the previous bind set them.
     */
    public static void toMsgUserLayout(final ToUserMsgNewViewHolder holder, NewAiChartMessageBean message, int position) {
        if (message.getContent() instanceof String) {
            //string类型判空
            String replacementTextStr = (String) message.getContent();
            // An empty string hides the text view instead of showing empty text.
            if (!StringUtils.isEmpty(replacementTextStr)) {
                //内容判空
                holder.mTvContent.setText(replacementTextStr);
                holder.mTvContent.setVisibility(View.VISIBLE);
                holder.mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // A long press opens a one-item list popup anchored to the pressed view,
                        // with no animation or shadow. Selecting the item copies the text
                        // unchanged, whereas the reply holder strips it with removeMarkdown first.
                        new XPopup.Builder(holder.itemView.getContext())
                                .popupAnimation(null)
                                .isCoverSoftInput(true)
                                .isLightStatusBar(true)
                                .hasShadowBg(false)
                                .isCenterHorizontal(true)
                                .atView(v)
                                //依附于所点击的View，内部会自动判断在上方或者下方显示
                                .asAttachList(new String[]{"复制"},
                                        new int[0],
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                //剪贴板  复制
                                                ClipboardManager cmb = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                                                // replacementTextStr was captured at bind time, so
                                                // the text copied is the content from the last bind.
                                                cmb.setPrimaryClip(ClipData.newPlainText("label", replacementTextStr)); // 创建一个用于保存复制文本的 ClipData 对象
                                                ToastUtils.show("复制成功");
                                            }
                                        }, 0, 0)
                                .show();
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });
            } else {
                holder.mTvContent.setVisibility(View.GONE);
            }
        }

        // The attachment is read as a map; its "path" entry is cast to String, and a missing key
        // yields "" and adds nothing. Old attachment views are cleared first, so a recycled holder
        // without an attachment does not keep the previous one.
        holder.mFrameLayoutAttachments.removeAllViews();
        // Any other attachment type, or none, leaves the container empty after removeAllViews.
        if (null != message.getAttachment() && message.getAttachment() instanceof Map) {
            String pathUrl = (String) ((Map) message.getAttachment()).getOrDefault("path", "");
            if (!StringUtils.isEmpty(pathUrl)) {
                // A new view is created on each bind that has a path, built from the path and a
                // false flag. It becomes the container's only child because the container was
                // emptied above.
                AiChatAttachmentsView aiChatAttachmentsView = new AiChatAttachmentsView(holder.itemView.getContext(), pathUrl, false);
                holder.mFrameLayoutAttachments.addView(aiChatAttachmentsView);
            }


        }
    }
}
