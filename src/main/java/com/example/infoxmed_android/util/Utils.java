/*
 * Turns formatted text into plain text. Markdown removal is delegated to FromUserMsgViewHolder;
 * HTML is stripped with a regular expression and the common entities are then replaced.
 */
package com.example.infoxmed_android.util;

import com.example.infoxmed_android.adapter.home.chat.holder.FromUserMsgViewHolder;

/**
 * Plain text from formatted answers and contents.
 */
public class Utils {

    /**
     * Same as {@link FromUserMsgViewHolder#removeMarkdown(String)}.
     */
    public static String removeMarkdown(String text) {
        return FromUserMsgViewHolder.removeMarkdown(text);
    }

    /**
     * The text without HTML tags; common entities are turned back into characters.
     */
    public static String removeHtmlTags(String html) {
        if (html == null) {
            return "";
        }
        // &amp; is decoded last, so "&amp;lt;" becomes "&lt;" rather than "<". The tag pattern
        // deletes everything from a < to the next >.
        return html.replaceAll("<[^>]*>", "")
                .replace("&nbsp;", " ")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&quot;", "\"")
                .replace("&amp;", "&")
                .trim();
    }
}
