/*
 * Fills guideline rows through BaseAdapter's bind hook with the English and Chinese titles,
 * framer, source, department and publish time. An item with a non-blank qiniuUrl gets a centred
 * PDF icon in front of its English title. A multiple-choice flag controls the two selection icons
 * per row, which follow each item's selected state, and changing the flag redraws every row.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.my.GuiDeListBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;

public class GuideAdapter extends BaseAdapter<GuiDeListBean.DataBean> {
    /**
     * Starts false, so both selection icons stay hidden until setMultipleChoice(true) is called.
     */
    private boolean isMultipleChoice = false;

    public GuideAdapter(Context context, int itemLayoutRes, Object   object) {
        super(context, itemLayoutRes,object);
    }

    public void setMultipleChoice(boolean multipleChoice) {
        isMultipleChoice = multipleChoice;
        notifyDataSetChanged();
    }

    public boolean getMultipleChoice() {
        return isMultipleChoice;
    }

    @Override
    public void bind(BaseViewHolder viewHolder, GuiDeListBean.DataBean data, int position) {
        String titleCn = data.getTitleCn();
        String titleEn = data.getTitleEn();
        String framer = data.getFramer();
        String provenance = data.getProvenance();
        String ejks = data.getEjks();
        long docPublishTime = data.getDocPublishTime();
        String qiniuUrl = data.getQiniuUrl();
        // The url is trimmed before the empty test, so a url of only whitespace counts as absent
        // and the title stays plain.
        if (qiniuUrl == null || qiniuUrl.trim().isEmpty()) {
            viewHolder.setText(R.id.tv_en_title, titleEn);
        } else {
            // The leading "." only holds a place: the image span at range [0,1) is drawn over it
            // in its place.
            SpannableString spannable = new SpannableString("." + titleEn);
            drawable = mContext.getDrawable(R.mipmap.icon_pdf_span);
            // An ImageSpan draws its drawable within the drawable's bounds, so the bounds are set
            // to the icon's minimum size here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, mContext);
            spannable.setSpan(span, 0, 1, 1);
            TextView tv_en_title = viewHolder.itemView.findViewById(R.id.tv_en_title);
            tv_en_title.setText(spannable);
        }

        // The click tint is reset in the else branch too, so a recycled row does not keep another
        // item's colour.
        if (data.isClick()) {
            viewHolder.setTextColor(R.id.tv_en_title, mContext.getResources().getColor(R.color.color_804B639F));
        } else {
            viewHolder.setTextColor(R.id.tv_en_title, mContext.getResources().getColor(R.color.color_000000));
        }
        viewHolder.setText(R.id.tv_cn_title, titleCn);
        viewHolder.setText(R.id.tv_framer, "制定者：" + framer);
        // A null or empty provenance shows the "----" placeholder. A provenance of only spaces is
        // not trimmed and is shown as it is.
        if (provenance == null || provenance.isEmpty()) {
            viewHolder.setText(R.id.tv_source, "出处：----");
        } else {
            viewHolder.setText(R.id.tv_source, "出处：" + provenance);
        }
        viewHolder.setText(R.id.tv_department, "科室：" + ejks);
        // docPublishTime is a primitive long, so it is never null. It goes straight to DateUtils
        // for formatting.
        viewHolder.setText(R.id.tv_time, "发表时间：" + DateUtils.getDateToMinuteStrings(docPublishTime));
        // The Chinese title line is hidden when it is null or empty, so English-only guidelines
        // leave no blank gap.
        viewHolder.setVisibility(R.id.tv_cn_title, titleCn != null && !titleCn.isEmpty());

        // In multiple-choice mode exactly one of the two icons is visible, matching isSelected.
        // Outside that mode both are hidden.
        if (isMultipleChoice) {
            viewHolder.setVisibility(R.id.iv_selected_true, data.isSelected());
            viewHolder.setVisibility(R.id.iv_selected_false, !data.isSelected());
        } else {
            viewHolder.setVisibility(R.id.iv_selected_true, false);
            viewHolder.setVisibility(R.id.iv_selected_false, false);
        }
    }

    /**
     * The icon is looked up again on every bind that needs it, and this field keeps only the most
     * recent one.
     */
    private Drawable drawable;
}
