/*
 * Builds the chat card for one literature search result from a WSResponseLiteratureBean. init
 * fills a title with an optional leading status icon and several metadata lines, then attaches a
 * bottom action bar. The bar's entries depend on qiniuUrl and are kept in the list field. When an
 * entry is tapped, OnListener uses its position to look up the label in list and opens
 * DocumentDetailsActivity with that label and the document id. Because init assigns list before
 * the bar is attached, every tap sees the list that matches the bar.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;
import com.yf.module_data.home.ai.WSResponseLiteratureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom bar calls back into OnListener with the tapped position, and that position indexes
 * the list field built in init.
 */
public class AiChatLiteratureView extends LinearLayout implements AiChatLiteraturePdfBottomView.onListener {
    private WSResponseLiteratureBean wsResponseLiteratureBean;
    /**
     * The bean is stored before init runs because init reads it right away, so it must be
     * non-null.
     */
    public AiChatLiteratureView(Context context, WSResponseLiteratureBean wsResponseLiteratureBeans) {
        super(context);
        this.wsResponseLiteratureBean = wsResponseLiteratureBeans;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_literaturec_layout, this, true);
        LinearLayout linearlayout = findViewById(R.id.linearlayout);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvZhTitle = findViewById(R.id.tv_zh_title);
        TextView tvZky = findViewById(R.id.tv_zky);
        TextView tvCitedBy = findViewById(R.id.tv_citedBy);
        TextView tvAuthor = findViewById(R.id.tv_author);
        TextView tvJournal = findViewById(R.id.tv_journal);
        TextView tvType = findViewById(R.id.tv_type);
        TextView tvKeywords = findViewById(R.id.tv_keywords);
        TextView tvDoi = findViewById(R.id.tv_doi);
        TextView tvTime = findViewById(R.id.tv_time);
        TextView tvInfo = findViewById(R.id.tv_info);

        // Sets a white rounded background with an 8dp corner radius and a border in color_EAEAEA.
        linearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), getContext().getColor(R.color.color_FFFFFF),
                getContext().getColor(R.color.color_EAEAEA), 1));

        String qiniuUrl = wsResponseLiteratureBean.getQiniuUrl();
        String highLightDocTitle = wsResponseLiteratureBean.getHighLightDocTitle();
        String highLightDocAuthor = wsResponseLiteratureBean.getHighLightDocAuthor();
        String highLightDocKeywords = wsResponseLiteratureBean.getHighLightDocKeywords();
        String docTitleStandard = wsResponseLiteratureBean.getDocTitleZh();
        int citedByNum = wsResponseLiteratureBean.getCitedBy();
        String zkyArea = wsResponseLiteratureBean.getZkyArea();
        String docPublishType = wsResponseLiteratureBean.getDocPublishType();
        String docKeywords = wsResponseLiteratureBean.getDocKeywords();
        String docAuthor = wsResponseLiteratureBean.getDocAuthor();
        String docSourceJournal = wsResponseLiteratureBean.getDocSourceJournal();
        String docDoi = wsResponseLiteratureBean.getDocDoi();
        double docIf = wsResponseLiteratureBean.getDocIf();
        String docPublishTime = wsResponseLiteratureBean.getDocPublishTime();
        SpannableStringBuilder spannableStringBuilder = null;
        String docTitle;
        // A placeholder "." is put in front of the title so that index 0 can later carry an icon
        // span or be deleted. The highlighted title wins when it is non-empty. For example,
        // "<em>x</em>" becomes ".<em>x</em>".
        if (!StringUtils.isEmpty(highLightDocTitle)) {
            docTitle = "." + highLightDocTitle;
        } else {
            docTitle = "." + wsResponseLiteratureBean.getDocTitle();
        }
        // With no qiniuUrl no icon is shown, so the placeholder is removed after parsing. This
        // relies on parseHtml keeping the dot as the first character.
        if (TextUtils.isEmpty(qiniuUrl)) {
            spannableStringBuilder = SearchHighlightUtile.parseHtml(docTitle);
            spannableStringBuilder.delete(0, 1);
        } else {
            Drawable drawable = null;
            // Retracted documents get a retraction icon; the "with PDF" variant needs qiniuUrl
            // equal to "1". A null type skips the retraction checks.
            if (docPublishType != null && ((!wsResponseLiteratureBean.getDocPublishType().isEmpty() && wsResponseLiteratureBean.getDocPublishType().contains("已撤销出版物")) ||
                    (wsResponseLiteratureBean.getDocPublishType().contains("Retracted Publication") && !TextUtils.isEmpty(qiniuUrl) && qiniuUrl.equals("1")))) {
                drawable = getContext().getDrawable(R.mipmap.revoke_pdf_yes);
            } else if (!TextUtils.isEmpty(qiniuUrl) && qiniuUrl.equals("1")) {
                drawable = getContext().getDrawable(R.mipmap.icon_pdf_span);
            } else if (docPublishType != null && ((!wsResponseLiteratureBean.getDocPublishType().isEmpty() && wsResponseLiteratureBean.getDocPublishType().contains("已撤销出版物")) ||
                    wsResponseLiteratureBean.getDocPublishType().contains("Retracted Publication"))) {
                drawable = getContext().getDrawable(R.mipmap.revoke_pdf);
            }
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenterAlignImageSpan imageSpan = new CenterAlignImageSpan(drawable, getContext());
                spannableStringBuilder = SearchHighlightUtile.parseHtml(docTitle);
                // the leading "." is replaced by the icon
                spannableStringBuilder.setSpan(imageSpan, 0, 1, 1);
            } else {
                // A non-empty qiniuUrl that picked no icon, such as an https URL on a
                // non-retracted paper, falls back to the plain title with the dot removed.
                spannableStringBuilder = SearchHighlightUtile.parseHtml(docTitle);
                spannableStringBuilder.delete(0, 1);
            }
        }
        tvTitle.setText(spannableStringBuilder);

        // The Chinese title line is collapsed entirely when docTitleStandard is null or empty.
        tvZhTitle.setVisibility(StringUtils.isEmpty(docTitleStandard) ? GONE : VISIBLE);
        tvZhTitle.setText(StringUtils.isEmpty(docTitleStandard) ? "" : docTitleStandard);

        // A cited-by count of exactly 0 hides the line; any other value is shown with its label.
        tvCitedBy.setVisibility(citedByNum == 0 ? GONE : VISIBLE);
        tvCitedBy.setText(citedByNum == 0 ? "" : "被引用：" + citedByNum);

        tvZky.setVisibility(StringUtils.isEmpty(zkyArea) ? GONE : VISIBLE);
        tvZky.setText(StringUtils.isEmpty(zkyArea) ? "" : "中科院分区：" + zkyArea);

        // Highlighted author markup is colored by modifyTextWithColor and then rendered with
        // Html.fromHtml. The plain author is the fallback, and "----" is shown when both are
        // empty.
        if (highLightDocAuthor != null && !highLightDocAuthor.isEmpty()) {
            String modifyTextWithColor = SearchHighlightUtile.modifyTextWithColor("作者：" + highLightDocAuthor);
            tvAuthor.setText(Html.fromHtml(modifyTextWithColor));
        } else {
            if (!StringUtils.isEmpty(docAuthor)) {
                tvAuthor.setText("作者：" + docAuthor);
            } else {
                tvAuthor.setText("作者：----");
            }
        }

        // Highlighted keywords go through the same parseHtml as the title; otherwise the plain
        // keywords or a "----" placeholder are shown.
        if (highLightDocKeywords != null && !highLightDocKeywords.isEmpty()) {
            tvKeywords.setText(SearchHighlightUtile.parseHtml("关键词：" + highLightDocKeywords));
        } else {
            if (!StringUtils.isEmpty(docKeywords)) {
                tvKeywords.setText("关键词：" + docKeywords);
            } else {
                tvKeywords.setText("关键词：----");
            }
        }
        // A missing journal, type or DOI shows "---".
        tvJournal.setText(StringUtils.isEmpty(docSourceJournal) ? "来源期刊：---" : "来源期刊：" + docSourceJournal);
        tvType.setText(StringUtils.isEmpty(docPublishType) ? "文献类型：---" : "文献类型：" + docPublishType);
        tvDoi.setText(StringUtils.isEmpty(docDoi) ? "DOI：---" : "DOI：" + docDoi);
        // IF is always shown, using Java's double-to-string form, so 3.5 shows "IF：3.5" and 0
        // shows "IF：0.0".
        tvInfo.setText("IF：" + docIf);
        // A null or empty publish time leaves tvTime with its layout text.
        if (docPublishTime != null && !docPublishTime.isEmpty()) {
            // ISO-style values are cut at the first "T", so "2021-05-03T08:00:00" shows
            // "2021-05-03". Anything else is read as an epoch number by Long.parseLong, which
            // throws NumberFormatException for non-numeric text.
            if (docPublishTime.contains("T")) {
                String substring = docPublishTime.substring(0, docPublishTime.indexOf("T"));
                tvTime.setText("发表时间：" + substring);
            } else {
                long timestamp = Long.parseLong(docPublishTime);
                String formattedTime = DateUtils.getDateToMinuteString(DateUtils.format_day, timestamp);
                tvTime.setText("发表时间：" + formattedTime);
            }
        }
        FrameLayout mFrameLayoutBottom = findViewById(R.id.frameLayoutBottom);
        // Clearing the container first keeps exactly one bottom bar in it.
        mFrameLayoutBottom.removeAllViews();
        // qiniuUrl "1", or any value containing "https", gets the six full-text actions; an empty
        // or other value gets only "详情".
        if (!TextUtils.isEmpty(qiniuUrl) && (qiniuUrl.equals("1") || qiniuUrl.indexOf("https") != -1)) {
            list = getLists();
        } else {
            list = getList();
        }
        AiChatLiteraturePdfBottomView aiChatLiteraturePdfBottomView = new AiChatLiteraturePdfBottomView(getContext(), list);
        aiChatLiteraturePdfBottomView.setListener(this);
        mFrameLayoutBottom.addView(aiChatLiteraturePdfBottomView);
    }

    /**
     * This is shared between init, which assigns it, and OnListener, which reads it. Positions
     * reported by the bottom bar must fall inside it.
     */
    List<String> list;

    private List<String> getList() {
        List<String> list = new ArrayList<>();
        list.add("详情");
        return list;
    }

    private List<String> getLists() {
        List<String> list = new ArrayList<>();
        list.add("原文");
        list.add("翻译");
        list.add("对话PDF");
        list.add("生成PPT");
        list.add("AI解读");
        list.add("脑图");
        return list;
    }

    /**
     * The tapped entry's label is passed as ITEM_TITLE, so the details screen receives the chosen
     * action by its text together with the document id.
     */
    @Override
    public void OnListener(int position) {
        Bundle bundle = new Bundle();
        bundle.putString(DocumentDetailsActivity.ITEM_TITLE, list.get(position));
        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(wsResponseLiteratureBean.getId()));
        IntentUtils.getIntents().Intent(getContext(), DocumentDetailsActivity.class, bundle);
    }

}
