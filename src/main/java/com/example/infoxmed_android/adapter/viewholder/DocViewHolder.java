/*
 * Resolves the text views of one literature row once per holder, so adapters binding many rows
 * only set text. The fields are public and filled in the constructor; nothing here sets their
 * content.
 */
package com.example.infoxmed_android.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

/**
 * Holds the text views of one literature row (R.layout.item_homeliterature).
 */
public class DocViewHolder extends RecyclerView.ViewHolder {
    public TextView mTvTitle;
    public TextView mTvZhTitle;
    public TextView mTvAuthor;
    public TextView mTvKeywords;
    public TextView mTvCitedBy;
    public TextView mTvZky;
    public TextView mTvType;
    public TextView mTvJournal;
    public TextView mTvDoi;
    public TextView mTvInfo;
    public TextView mTvTime;

    public DocViewHolder(@NonNull View itemView) {
        super(itemView);

        mTvTitle = itemView.findViewById(R.id.tv_title);
        mTvZhTitle = itemView.findViewById(R.id.tv_zh_title);
        // The author text lives in the view with id tv_sbtitle.
        mTvAuthor = itemView.findViewById(R.id.tv_sbtitle);
        mTvKeywords = itemView.findViewById(R.id.tv_keywords);
        mTvCitedBy = itemView.findViewById(R.id.tv_citedBy);
        mTvZky = itemView.findViewById(R.id.tv_zky);
        mTvType = itemView.findViewById(R.id.tv_type);
        mTvJournal = itemView.findViewById(R.id.tv_journal);
        // The DOI text lives in the view with id tv_doo.
        mTvDoi = itemView.findViewById(R.id.tv_doo);
        mTvInfo = itemView.findViewById(R.id.tv_info);
        mTvTime = itemView.findViewById(R.id.tv_time);
    }
}
