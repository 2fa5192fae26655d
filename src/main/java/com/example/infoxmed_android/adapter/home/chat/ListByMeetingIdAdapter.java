/*
 * Binds meeting abstract entries, showing the title, Chinese subtitle, author, publish date, a
 * two-color meeting label and keywords. The row and the meeting label lead to different screens.
 * Tapping the row opens DocumentDetailsActivity with the document id. Tapping the label opens
 * ConferenceSummaryDetailsActivity with the item's fields copied into a serializable bean under
 * the key "data".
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
import com.yf.module_data.home.ai.ListByMeetingIdBean;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;

public class ListByMeetingIdAdapter extends BaseAdapter<ListByMeetingIdBean.DataBean> {


    public ListByMeetingIdAdapter(Context context, int layoutId, Object dataList) {
        super(context, layoutId, dataList);
    }

    @Override
    public void bind(BaseViewHolder holder, ListByMeetingIdBean.DataBean itemData, int position) {
        holder.setText(R.id.tv_title, itemData.getTitle());
        holder.setText(R.id.tv_sub_title, itemData.getTitleCn());
        holder.setText(R.id.tv_author, "作者：" + itemData.getAuthor());

        // The publish date is formatted with DateUtils.format_word.
        holder.setText(R.id.tv_time, DateUtils.getDateToMinuteStrings(itemData.getPublishDate(), DateUtils.format_word));

        TextView textView = (TextView) holder.getView(R.id.tv_conference_affiliation);
        // An empty Chinese meeting title falls back to "暂无", so the tinted span below never covers
        // an empty range.
        String ascoPastMeetingTitleCn = StringUtils.isEmpty(itemData.getAscoPastMeetingTitleCn()) ? "暂无" : itemData.getAscoPastMeetingTitleCn();

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("所属会议：");
        // The range 0 to 5 covers exactly the five characters of "所属会议：", which is the only text
        // appended so far.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Recorded before appending, so the second span covers only the meeting title; for a title
        // of length 8 this spans 5 to 13.
        int start = spannableString.length();
        spannableString.append(ascoPastMeetingTitleCn);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4B639F")), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);

        holder.setText(R.id.tv_keyword, "关键词：" + (StringUtils.isEmpty(itemData.getCategoryDetailCn()) ? "暂无" : itemData.getCategoryDetailCn()));

        // Because the label has its own listener, a tap on it opens the summary screen instead of
        // triggering the row's document listener.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arguments follow the bean constructor's order, so a reordering there must be
                // mirrored here.
                WSResponseConferenceSummaryBean wsResponseConferenceSummaryBean = new WSResponseConferenceSummaryBean(
                        itemData.getId(),
                        itemData.getDocumentId(),
                        itemData.getAscoPastMeetingId(),
                        itemData.getTitle(),
                        itemData.getTitleCn(),
                        itemData.getAuthor(),
                        itemData.getAscoPastMeetingTitle(),
                        itemData.getAscoPastMeetingTitleCn(),
                        itemData.getCategoryDetailCn(),
                        itemData.getCreatedTime(),
                        itemData.getModifiedTime(),
                        itemData.getPublishDate()
                );
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", wsResponseConferenceSummaryBean);
                IntentUtils.getIntents().Intent(getContext(), ConferenceSummaryDetailsActivity.class, bundle);
            }
        });

        // Opens the document screen using documentId rather than the entry's own id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(itemData.getDocumentId()));
                IntentUtils.getIntents().Intent(getContext(), DocumentDetailsActivity.class, bundle);
            }
        });

    }
}
