/*
 * Static helpers that put plain text on the system clipboard and read it back, each fetching the
 * ClipboardManager from the given context.
 */
package com.example.infoxmed_android.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtils {

    /**
     * MIME类型：纯文本
     */
    private static final String MIME_TYPE_TEXT_PLAIN = "text/plain";

    /**
     * 复制文本到剪贴板。
     *
     * @param context 应用程序的上下文。
     * @param text    要复制到剪贴板的文本。
     */
    public static void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the service is unavailable, the copy silently does nothing.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText(null, text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * 检索剪贴板中的文本。
     *
     * @param context 应用程序的上下文。
     * @return 剪贴板中的文本内容，如果无法检索，则为空字符串。
     */
    public static String getTextFromClipboard(Context context) {
        CharSequence text = "";
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each guard falls through to the final return, so no clipboard, an empty clip or a null
        // clip gives "" instead of throwing.
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clipData = clipboard.getPrimaryClip();
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                ClipDescription description = clipData.getDescription();
                // Only the first item is read, and only when the clip is described as text/plain;
                // for other clip types the method returns "".
                if (description.hasMimeType(MIME_TYPE_TEXT_PLAIN)) {
                    text = item.getText();
                    if (text != null) {
                        return text.toString();
                    }
                }
            }
        }
        return "";
    }

}
