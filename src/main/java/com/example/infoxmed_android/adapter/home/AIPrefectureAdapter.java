/*
 * Binds one literature record into a list row for the AI section. bind first fills every text view
 * with the document title, then the later steps overwrite the fields that the record supports.
 * Type, keywords, author and IF rows are hidden when their data is missing, and the publish time
 * is reformatted from one of two string shapes. The title colour depends on the record's click
 * flag, so rows tapped before render in a different colour.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.graphics.Color;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;

/**
 * Describe: AI专区
 */
public class AIPrefectureAdapter extends BaseAdapter<LiteratureBean.DataBean> {
    public AIPrefectureAdapter(Context mContext, int layoutId, Object listener) {
        super(mContext, layoutId, listener);
    }

    @Override
    public void bind(final BaseViewHolder holder, final LiteratureBean.DataBean itemData, int position) {
        // Each of these views starts out holding the document title. Steps below replace the text
        // where the record has data; tv_time keeps the title when getDocPublishTime is null or
        // empty.
        holder.setText(R.id.tv_title, itemData.getDocTitle());
        holder.setText(R.id.tv_sbtitle, itemData.getDocTitle());
        holder.setText(R.id.tv_doo, itemData.getDocTitle());
        holder.setText(R.id.tv_journal, itemData.getDocTitle());
        holder.setText(R.id.tv_info, itemData.getDocTitle());
        holder.setText(R.id.tv_pmid, itemData.getDocTitle());
        holder.setText(R.id.tv_type, itemData.getDocTitle());
        holder.setText(R.id.tv_keywords, itemData.getDocTitle());
        holder.setText(R.id.tv_time, itemData.getDocTitle());

        // Clicked records get a translucent blue title and others get color_000000. Both branches
        // set a colour, so a recycled row never keeps the previous item's colour.
        if (itemData.isClick()) {
            holder.setTextColor(R.id.tv_title, Color.parseColor("#804B639F"));
        } else {
            holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_000000));
        }

        // The row is shown only when the trimmed publish type is non-empty. Null, "" and
        // whitespace-only values all hide tv_type.
        if (itemData.getDocPublishType() != null && !itemData.getDocPublishType().trim().isEmpty()) {
            holder.setText(R.id.tv_type, "文献类型：" + (itemData.getDocPublishType().trim().isEmpty() ? "----" : itemData.getDocPublishType()));
            holder.setVisibility(R.id.tv_type, true);
        } else {
            holder.setVisibility(R.id.tv_type, false);
        }

        if (itemData.getDocKeywords() != null && !itemData.getDocKeywords().trim().isEmpty()) {
            holder.setText(R.id.tv_keywords, "关键词：" + (itemData.getDocKeywords().trim().isEmpty() ? "----" : itemData.getDocKeywords()));
            holder.setVisibility(R.id.tv_keywords, true);
        } else {
            holder.setVisibility(R.id.tv_keywords, false);
        }

        if (itemData.getDocAuthor() != null && !itemData.getDocAuthor().trim().isEmpty()) {
            holder.setText(R.id.tv_sbtitle, "作者：" + itemData.getDocAuthor());
            holder.setVisibility(R.id.tv_sbtitle, true);
        } else {
            holder.setVisibility(R.id.tv_sbtitle, false);
        }


        holder.setText(R.id.tv_journal, "来源期刊：" + itemData.getDocSourceJournal());
        holder.setText(R.id.tv_doo, "DOI：" + itemData.getDocDoi());
        holder.setText(R.id.tv_pmid, "PMID：" + itemData.getPmid());

        // An impact factor of exactly 0 hides the IF row instead of showing "IF：0".
        if (itemData.getDocIf() != 0) {
            holder.setText(R.id.tv_info, "IF：" + itemData.getDocIf());
            holder.setVisibility(R.id.tv_info, true);
        } else {
            holder.setVisibility(R.id.tv_info, false);
        }

        String time = itemData.getDocPublishTime();
        if (time != null && !time.isEmpty()) {
            // A value containing 'T' keeps only the part before the first 'T', so an ISO date-time
            // shows just its date.
            if (time.contains("T")) {
                int index = time.indexOf("T");
                holder.setText(R.id.tv_time, "发表时间：" + time.substring(0, index));
            } else {
                // Any other value has its last three characters dropped before DateUtils.times2
                // formats it. A string shorter than three characters makes substring throw.
                holder.setText(R.id.tv_time, "发表时间：" + DateUtils.times2(time.substring(0, time.length() - 3)));
            }
        }
    }
}
