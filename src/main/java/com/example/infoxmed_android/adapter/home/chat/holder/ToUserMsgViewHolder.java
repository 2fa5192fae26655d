/*
 * Binds a message the user sent: non-empty text content is shown with a long-press popup that
 * copies it to the clipboard. An attachment is shown as one AiChatAttachmentsView inside a frame.
 * The attachment may be a Map holding a "path" entry, or a JSON string whose "url" entry is used.
 * Most other cases empty the frame, but a Map with an empty or missing path leaves the frame as it
 * was.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.chat.AiChatAttachmentsView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yf.module_data.home.ai.AiChartMessageBean;

import dev.utils.app.AppUtils;

import java.lang.reflect.Type;
import java.util.Map;

public class ToUserMsgViewHolder extends RecyclerView.ViewHolder {
    TextView mTvContent;
    FrameLayout mFrameLayoutAttachments;


    public ToUserMsgViewHolder(@NonNull View itemView) {
        super(itemView);
        mTvContent = itemView.findViewById(R.id.tv_content);
        mFrameLayoutAttachments = itemView.findViewById(R.id.frameLayoutAttachments);

    }

    /**
     * Content is handled only when it is a String. For any other type, the text view keeps its
     * previous text and visibility.
     */
    public static void toMsgUserLayout(ToUserMsgViewHolder holder, AiChartMessageBean aiChartMessageBean, int position) {


        //处理content
        if (aiChartMessageBean.getContent() instanceof String) {
            String content = (String) aiChartMessageBean.getContent();
            if (!StringUtils.isEmpty(content)) {
                holder.mTvContent.setText(content);
                holder.mTvContent.setVisibility(View.VISIBLE);
                // The listener captures this bind's content, so copying always uses the text from
                // the latest bind of the row.
                holder.mTvContent.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // The popup is anchored at the pressed view, with no animation and no
                        // dimmed background.
                        XPopup.Builder builder = new XPopup.Builder(holder.itemView.getContext()).popupAnimation(null).isCoverSoftInput(true).isLightStatusBar(true).hasShadowBg(false).isCenterHorizontal(true).atView(v);
                        // There is only one option, so the selected position is always 0. The icon
                        // array is empty.
                        builder.asAttachList(new String[]{"复制"}, new int[]{}, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {// 复制

                                ClipboardManager clipboardManager = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("label", content);
                                clipboardManager.setPrimaryClip(clipData);
                                ToastUtils.show("复制成功");


                            }
                        }, 0, 0).show();

                        // Returning false leaves the long press unconsumed, so the view's default
                        // long-click handling may still run.
                        return false;
                    }
                });
            } else {
                holder.mTvContent.setVisibility(View.GONE);

            }
        }

        // 判空 （包含attachment pic video files）
        if (aiChartMessageBean.getAttachment() != null) {
            if (aiChartMessageBean.getAttachment() instanceof Map) {
                // This cast is unchecked. If the map holds non-String values, a ClassCastException
                // is thrown when the path value is assigned to a String.
                Map<String, String> filemap = (Map<String, String>) aiChartMessageBean.getAttachment();
                // A missing "path" key yields an empty string, so nothing is added and the frame
                // keeps its old children.
                String filepath = filemap.getOrDefault("path", "");
                if (!StringUtils.isEmpty(filepath)) {
                    holder.mFrameLayoutAttachments.removeAllViews();
                    holder.mFrameLayoutAttachments.addView(new AiChatAttachmentsView(holder.itemView.getContext(), filepath, false));
                }


            } else if (aiChartMessageBean.getAttachment() instanceof String) {
                if (!StringUtils.isEmpty((String) aiChartMessageBean.getAttachment())) {
                    Gson gson = new Gson();
                    // Gson writes the String as a JSON string literal, and parsing it back with
                    // getAsString returns the original text. For example, {"url":"a"} becomes
                    // "{\"url\":\"a\"}" and then {"url":"a"} again.
                    String jsonString = gson.toJson(aiChartMessageBean.getAttachment());
                    JsonElement jsonElement = JsonParser.parseString(jsonString);
                    String str = jsonElement.getAsString();

                    // 附件为 json 时取其中的 url
                    if (str.contains("url")) {
                        // The check is a plain substring test, so any text that contains "url"
                        // gets parsed as a JSON object. Text that is not JSON makes fromJson throw
                        // JsonSyntaxException.
                        Type type = new TypeToken<Map<String, Object>>() {
                        }.getType();
                        Map<String, Object> map = gson.fromJson(str, type);
                        String filetype = (String) map.get("filetype");
                        String path = (String) map.get("path");
                        // The "url" value is cast to String. For example, {"url":"x.pdf"} shows a
                        // view for x.pdf. A missing url gives null, which falls into the clearing
                        // branch.
                        String filepath = (String) map.get("url");
                        if (!StringUtils.isEmpty(filepath)) {
                            holder.mFrameLayoutAttachments.removeAllViews();
                            holder.mFrameLayoutAttachments.addView(new AiChatAttachmentsView(holder.itemView.getContext(), filepath, false));
                        } else {
                            holder.mFrameLayoutAttachments.removeAllViews();
                        }
                    } else {

                        holder.mFrameLayoutAttachments.removeAllViews();
                    }
                } else {
                    holder.mFrameLayoutAttachments.removeAllViews();
                }
            } else {
                holder.mFrameLayoutAttachments.removeAllViews();
            }
        } else {
            holder.mFrameLayoutAttachments.removeAllViews();

        }

    }
}
