/*
 * Html.fromHtml calls handleTag at each opening and closing of a tag it does not handle itself.
 * The handler records the output length at an opening mxgsa tag and, at the closing one, colours
 * the text appended since then. Only one start position is held, so a nested opening tag replaces
 * it.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;

import org.xml.sax.XMLReader;

/**
 * Html.TagHandler for document titles: the text inside a {@code <mxgsa>} tag, which Html does
 * not know, is shown in the app's theme colour. Other unknown tags are dropped and their text kept,
 * as Html does by default.
 */
public class MxgsaTagHandler implements Html.TagHandler {
    private static final String TAG_NAME = "mxgsa";
    private final Context mContext;
    private int mStart = -1;

    public MxgsaTagHandler(Context context) {
        this.mContext = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!TAG_NAME.equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            mStart = output.length();
        } else if (mStart >= 0) {
            int end = output.length();
            // An empty tag adds no span.
            if (end > mStart) {
                output.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_4B639F)),
                        mStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Reset, so a later stray closing tag does nothing.
            mStart = -1;
        }
    }
}
