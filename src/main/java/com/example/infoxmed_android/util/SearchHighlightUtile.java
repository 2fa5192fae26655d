/*
 * Builds highlighted text for search results in two ways. getHighLightSs wraps plain text and
 * passes it to getHighLightS, which adds a colour span to each case-insensitive keyword match.
 * parseHtml rewrites the server's em tags into font tags through modifyTextWithColor and lets
 * Html.fromHtml build the spans.
 */
package com.example.infoxmed_android.util;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * Search hits in result lists: keywords coloured in plain text, and the server's highlight markup
 * (&lt;em&gt;hit&lt;/em&gt;) turned into the same colour.
 */
public class SearchHighlightUtile {
    private static final String HIGHLIGHT_COLOR = "#FA6400";

    /**
     * The text with every occurrence of the keyword (ignoring case) coloured.
     */
    public static SpannableString getHighLightSs(String text, String keyword) {
        return getHighLightS(new SpannableString(text == null ? "" : text), keyword);
    }

    /**
     * Adds the colour to every occurrence of the keyword (ignoring case) and returns the same
     * text, so several keywords can be applied one after another.
     */
    public static SpannableString getHighLightS(SpannableString text, String keyword) {
        // An empty keyword matches at every position, so the loop would never advance; the text is
        // returned untouched instead.
        if (keyword == null || keyword.isEmpty()) {
            return text;
        }
        // Locale.ROOT keeps matching independent of the device language. Offsets found in the
        // lowered copy are applied to the original text.
        String lowerText = text.toString().toLowerCase(Locale.ROOT);
        String lowerKeyword = keyword.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKeyword);
        while (start >= 0) {
            int end = start + lowerKeyword.length();
            text.setSpan(new ForegroundColorSpan(Color.parseColor(HIGHLIGHT_COLOR)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching again from end gives hits that don't overlap: keyword "aa" in "aaaa"
            // colours 0-2 and 2-4, not 1-3.
            start = lowerText.indexOf(lowerKeyword, end);
        }
        return text;
    }

    /**
     * The server's highlight tags as font colour tags, for Html.fromHtml.
     */
    public static String modifyTextWithColor(String html) {
        if (html == null) {
            return "";
        }
        // Only the literal lowercase tags are replaced: "<em>x</em>" becomes a font tag around x
        // with the highlight colour.
        return html.replace("<em>", "<font color='" + HIGHLIGHT_COLOR + "'>").replace("</em>", "</font>");
    }

    /**
     * Highlighted HTML from the server as styled text.
     */
    public static SpannableStringBuilder parseHtml(String html) {
        Spanned spanned = Html.fromHtml(modifyTextWithColor(html), Html.FROM_HTML_MODE_LEGACY);
        return new SpannableStringBuilder(spanned);
    }
}
