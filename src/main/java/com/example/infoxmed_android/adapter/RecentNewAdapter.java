/*
 * Binds gene entries on top of the project's BaseAdapter. Each title joins the first gene name
 * with the other names in brackets, makes the first name bold and colors every case-insensitive
 * match of the current keyword. The keyword comes from the constructor or setKeyWords and is read
 * on each bind by the static highlightKeyword.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.TargetAnalysisBean;

public class RecentNewAdapter extends BaseAdapter<TargetAnalysisBean.DataBean> {

    /**
     * Must be non-null whenever a row binds, because highlightKeyword lowercases it.
     */
    String mKeyWords;
    public RecentNewAdapter(Context context, @LayoutRes int itemLayoutRes, Object type, String mKeyWords) {
        super(context, itemLayoutRes, type);
        this.mKeyWords = mKeyWords;
    }
    /**
     * Does not notify the adapter, so rows already on screen keep the old highlight until the
     * caller refreshes or they are rebound.
     */
    public void setKeyWords(String mKeyWords) {
        this.mKeyWords = mKeyWords;
    }

    @Override
    public void bind(BaseViewHolder viewHolder, TargetAnalysisBean.DataBean itemData, int position) {
        int color = ContextCompat.getColor(getContext(), R.color.color_F57058);
        // The bold span runs up to the length of the first gene name, so that name must be
        // non-null.
        SpannableString getHighlightKeyword = highlightKeyword(itemData.getGeneFirst(), itemData.getGeneOther(), mKeyWords, color, getContext());
        TextView textToHighlight = viewHolder.getView(R.id.tv_title);
        textToHighlight.setText(getHighlightKeyword);

    }
    /**
     * For main "TP53", secondary "p53, LFS1" and keyword "p53", the text is "TP53  [p53, LFS1]".
     * Chars 0–4 are bold, and matches at 1–4 and 7–10 are colored.
     */
    public static SpannableString highlightKeyword(String mainKeyword, String secondaryKeyword, String keyword, int highlightColor, Context context) {
        // 如果 secondaryKeyword 为空，只显示 mainKeyword
        String fullText = (secondaryKeyword == null || secondaryKeyword.isEmpty())
                ? mainKeyword
                : mainKeyword + "  " + "[" + secondaryKeyword + "]";

        SpannableString spannable = new SpannableString(fullText);

        // 设置 mainKeyword 加粗
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, mainKeyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 搜索 keyword 并设置高亮
        String fullTextLower = fullText.toLowerCase();
        String keywordLower = keyword.toLowerCase();
        // An empty keyword is skipped, because indexOf("") matches at the start index and
        // advancing by a length of 0 would loop forever.
        int index = keywordLower.isEmpty() ? -1 : fullTextLower.indexOf(keywordLower);
        while (index != -1) {
            spannable.setSpan(new ForegroundColorSpan(highlightColor), index, index + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so overlapping matches are not all colored:
            // "aa" in "aaa" marks only 0–2.
            index = fullTextLower.indexOf(keywordLower, index + keyword.length());
        }

        return spannable;
    }
}
