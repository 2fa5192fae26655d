/*
 * Binds international conference rows showing the English and Chinese titles, host, location and
 * type. The time line is built from English month names plus formatted dates. Tapping a row opens
 * BaseWebViewActivity with the conference link under the "url" key.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.WSResponseInternationalConferenceBean;

public class AiChatInternationalAdapter extends BaseAdapter<WSResponseInternationalConferenceBean> {
    public AiChatInternationalAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    @Override
    public void bind(BaseViewHolder holder, WSResponseInternationalConferenceBean itemData, int position) {

        holder.setText(R.id.tv_title, itemData.getTitle());
        holder.setText(R.id.tv_ch_tilte, itemData.getTitleCn());
        holder.setText(R.id.tv_organizer, "主办方：" + itemData.getHost());
        holder.setText(R.id.tv_location, "地点：" + itemData.getAddress());
        holder.setText(R.id.tv_source, "类型：" + itemData.getType());

        long startDate = itemData.getStartDate();
        long endDate = itemData.getEndDate();
        // The month word is taken from each date.
        String startTime = "时间：" + getMonthWord(startDate) + " " + DateUtils.getDateToMinuteStrings(startDate);
        holder.setText(R.id.tv_time, startTime);

        // An end date of zero means there is no end, and the line shows only the start. Otherwise
        // the text is replaced with the start line, then " to ", then the end month and date.
        if (endDate != 0) {
            String endTime = startTime + " to " + getMonthWord(endDate) + " " + DateUtils.getDateToMinuteStrings(endDate);
            holder.setText(R.id.tv_time, endTime);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", itemData.getLink());
                IntentUtils.getIntents().Intent(getContext(), BaseWebViewActivity.class, bundle);
            }
        });

    }

    /**
     * Locale.ENGLISH keeps the full month name, such as "March", in English whatever the device
     * language is. The date is read in the default time zone.
     */
    private static String getMonthWord(long time) {
        return new SimpleDateFormat("MMMM", Locale.ENGLISH).format(new Date(time));
    }
}
