/*
 * Binds a literature record's title and Chinese title to a row. When the record has a file
 * reference (qiniuUrl equal to "1" or containing "https"), the title gets a leading placeholder
 * character covered by a centered icon span. The icon depends on whether the publication type
 * marks the item as retracted. The chosen drawable is kept in a field shared by every bind call of
 * this adapter.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;
import com.yf.module_data.home.ai.WSResponseLiteratureBean;

/**
 * 会议创新
 */
public class AiChatMeetingInnovationAdapter extends BaseAdapter<WSResponseLiteratureBean> {
    /**
     * Shared across bind calls and used only inside the file-reference branch, where it is
     * assigned before the null check.
     */
    private Drawable drawable;
    public AiChatMeetingInnovationAdapter(Context context, int layoutResId, Object object) {
        super(context, layoutResId, object);
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, WSResponseLiteratureBean itemData, int position) {
        String qiniuUrl = itemData.getQiniuUrl();
        String title = itemData.getDocTitle();
        String docPublishType = itemData.getDocPublishType();
        // A null type becomes "" so the contains calls below cannot throw.
        if (docPublishType == null) {
            docPublishType = "";
        }
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        if (qiniuUrl != null && ((!qiniuUrl.isEmpty() && qiniuUrl.equals("1")) || qiniuUrl.indexOf("https") != -1)) {
            // The leading "." is the one character the image span replaces. Concatenating the
            // parsed HTML with a String keeps only its plain text, so markup is stripped and any
            // styling is lost.
            SpannableString spanned = new SpannableString("."+Html.fromHtml(title));
            // The && binds tighter than ||, so the English retraction marker is checked even when
            // the type is empty; a null type is treated as empty.
            if (!docPublishType.isEmpty() && docPublishType.contains("已撤销出版物") || docPublishType.contains("Retracted Publication")) {
                // Either the Chinese or the English retraction marker in the type selects the
                // retracted file icon.
                drawable = getContext().getDrawable(R.mipmap.revoke_pdf_yes);
            }else {
                // Not retracted, so the regular file icon is used.
                if (!TextUtils.isEmpty(qiniuUrl) && qiniuUrl.equals("1") || qiniuUrl.indexOf("https") != -1) {
                    drawable = getContext().getDrawable(R.mipmap.icon_pdf_span);
                } else {
                    if (!docPublishType.isEmpty() && docPublishType.contains("已撤销出版物") || docPublishType.contains("Retracted Publication")) {
                        drawable = getContext().getDrawable(R.mipmap.revoke_pdf);
                    }
                }
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenterAlignImageSpan centerAlignImageSpan = new CenterAlignImageSpan(drawable,getContext());
                // The span covers only index 0, the placeholder, so the title text after it is
                // unaffected.
                spanned.setSpan(centerAlignImageSpan, 0, 1, 1);
                tvTitle.setText(spanned);
            }

        }else {
            // Without a file reference the title is set unparsed, so any HTML markup in it shows
            // as literal text.
            tvTitle.setText(title);
        }

        baseViewHolder.setText(R.id.tv_zh_title, itemData.getDocTitleZh());

    }

}
