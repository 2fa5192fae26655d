/*
 * Binds conference-summary rows through BaseAdapter. Each row shows the title, Cn subtitle,
 * author, publish date, conference name and keywords. A missing author, conference or keyword text
 * is replaced by a placeholder. The conference line is a two-color span, and it has its own tap
 * target: tapping it opens the conference-summary details with the whole item. Tapping anywhere
 * else on the row opens the document details for the item's document id.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.ConferenceSummaryDetailsActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;

/**
 * 描述:会议综述适配器
 */
public class AiChatConferenceSummaryAdapter extends BaseAdapter<WSResponseConferenceSummaryBean> {


    public AiChatConferenceSummaryAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public void bind(BaseViewHolder vh, WSResponseConferenceSummaryBean itemData, int position) {
        vh.setText(R.id.tv_title, itemData.getTitle());
        vh.setText(R.id.tv_sub_title, itemData.getTitleCn());
        // StringUtils.isEmpty is true for null or empty text, so in either case the placeholder
        // follows the label.
        vh.setText(R.id.tv_author, StringUtils.isEmpty(itemData.getAuthor()) ? "作者：暂无" : "作者：" + itemData.getAuthor());
        // The date is formatted with the DateUtils.format_word pattern.
        vh.setText(R.id.tv_time, DateUtils.getDateToMinuteStrings(itemData.getPublishDate(), DateUtils.format_word));
        TextView tv_conference_affiliation = (TextView) vh.getView(R.id.tv_conference_affiliation);
        String conference = StringUtils.isEmpty(itemData.getAscoPastMeetingTitleCn()) ? "暂无" : itemData.getAscoPastMeetingTitleCn();
        // The label span runs from 0 to the label's length, and the value span runs from cI (the
        // length right after the label) to the end. For example, a 5-character label and a
        // 4-character name give the spans 0–5 and 5–9.
        SpannableStringBuilder biUploadTime = new SpannableStringBuilder();
        biUploadTime.append("所属会议：");
        biUploadTime.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, "所属会议：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int cI = biUploadTime.length();
        biUploadTime.append(conference);
        biUploadTime.setSpan(new ForegroundColorSpan(Color.parseColor("#4B639F")), cI, biUploadTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_conference_affiliation.setText(biUploadTime);
        vh.setText(R.id.tv_keyword, "关键词：" + (StringUtils.isEmpty(itemData.getCategoryDetailCn()) ? "暂无" : itemData.getCategoryDetailCn()));
        // The conference text has its own click listener, so taps on it open the summary details
        // instead of triggering the row click below.
        tv_conference_affiliation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The whole bean goes in under the key "data"; putSerializable requires the bean
                // type to implement Serializable.
                bundle.putSerializable("data", itemData);
                IntentUtils.getIntents().Intent(getContext(), ConferenceSummaryDetailsActivity.class, bundle);
            }
        });
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //原文
                Bundle bundle = new Bundle();
                // The document id is passed as a string under DOCUMENT_ID.
                bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(itemData.getDocumentId()));
                IntentUtils.getIntents().Intent(getContext(), DocumentDetailsActivity.class, bundle);
            }
        });
    }
}
