/*
 * Binds the right-side question bubble the user sent in the AI chat. Non-empty String content is
 * shown, and a long press offers a one-item popup that copies it. Empty String content hides the
 * text view. The attachment frame is then rebuilt from the bean's attachment map.
 */
package com.example.infoxmed_android.adapter.home.chat.summary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.SummaryAiLiteratureBean;
import com.example.infoxmed_android.weight.chat.AiChatAttachmentsView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import dev.utils.app.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * AI话框 提问 右
 */
public class ToUserMsgSummaryAiLiteratureViewHolder extends RecyclerView.ViewHolder {
    TextView mTvContent;
    FrameLayout mFrameLayoutAttachments;

    public ToUserMsgSummaryAiLiteratureViewHolder(View itemView) {
        super(itemView);
        mTvContent = itemView.findViewById(R.id.tv_content);
        mFrameLayoutAttachments = itemView.findViewById(R.id.frameLayoutAttachments);

    }

    /**
     * 用户
     */
    public static void toMsgUserLayout(final ToUserMsgSummaryAiLiteratureViewHolder holder, final SummaryAiLiteratureBean bean, final int position){

        // When the content is not a String, the text view's text, visibility and long-press
        // listener are not touched by this bind.
        if(bean.getContent() instanceof String ){
            String content=(String)bean.getContent();
            if(!StringUtils.isEmpty(content)) {
                holder.mTvContent.setText(content);
                holder.mTvContent.setVisibility(View.VISIBLE);
                // A new long-click listener is set on each bind and replaces the one from the
                // previous bean. It captures this bean's content string.
                holder.mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    public boolean onLongClick(View v) {
                        // The popup is anchored to the pressed view and centred horizontally on
                        // it, with no animation, shadow or dimmed background.
                        final XPopup.Builder builder = new XPopup.Builder(holder.itemView.getContext())
                                .popupAnimation(null)
                                .isCoverSoftInput(true)
                                .isLightStatusBar(true)//设置是否是亮色调（状态栏和导航栏图标和文字颜色）
                                .hasShadowBg(false)//是否显示半透明灰色背景（蒙层），默认true
                                .isCenterHorizontal(true)//是否与目标横向居中对齐，默认false
                                .atView(v);
                        List<String> mList = new ArrayList<>();
                        mList.add("复制");
                        // The attach list has exactly one entry and an empty icon array, so
                        // onSelect does not need to check the position. Any selection copies the
                        // raw content, which is not markdown-stripped as it is in the reply
                        // holder.
                        builder.asAttachList(mList.toArray(new String[]{}), new int[]{},
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                                        clipboard.setPrimaryClip(ClipData.newPlainText("label", content));
                                        com.hjq.toast.ToastUtils.show("复制成功");
                                    }
                                }, 0, 0).show();
                        // Returning false tells Android the long press was not consumed, so other
                        // handling of the event may still run after the popup is shown.
                        return false;
                    }
                });
            }else {
                // Hiding the view for empty content keeps a recycled holder from showing the
                // previous question.
                holder.mTvContent.setVisibility(View.GONE);
            }
        }

        // The attachment is expected as a map with a "path" entry; a missing path gives "" and
        // nothing is added. Old attachment views are cleared first, so a recycled holder without
        // an attachment does not keep the previous one.
        holder.mFrameLayoutAttachments.removeAllViews();
        if(bean.getAttachment() != null && bean.getAttachment() instanceof Map ){
            String path = (String) ((Map) bean.getAttachment()).getOrDefault("path","");
            if(!StringUtils.isEmpty(path)) {
                holder.mFrameLayoutAttachments.addView(new AiChatAttachmentsView(holder.itemView.getContext(),path, false));
            }
        }

    }


}
