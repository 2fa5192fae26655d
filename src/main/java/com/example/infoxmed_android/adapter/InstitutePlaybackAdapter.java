/*
 * Shows recording collection entries, each with a rounded image from getMeetingPic and a title, in
 * two modes switched by setMultipleChoice. In normal mode both selection icons are hidden. A tap
 * then opens PlaybackDetailsActivity through IntentUtils with a Bundle holding type "2", the item
 * id and the title "会议回放". In multiple-choice mode a tap flips the item's selected flag and
 * rebinds that row, which then shows either the selected or the unselected icon. Selection state
 * lives in the DataBeans themselves, so the caller reads the choices from the list.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PlaybackDetailsActivity;
import com.example.infoxmed_android.bean.RecordingCollectionBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * 学会回放界面adapter
 */
public class InstitutePlaybackAdapter extends RecyclerView.Adapter<InstitutePlaybackAdapter.ViewHolder> {

    private Context context;
    private List<RecordingCollectionBean.DataBean> recordingCollectionBeans;
    /**
     * Boxed Boolean that starts as false and changes only through setMultipleChoice.
     */
    private Boolean isMultipleChoice = false;

    public InstitutePlaybackAdapter(List<RecordingCollectionBean.DataBean> recordingCollectionBeans, Context context) {
        this.recordingCollectionBeans = recordingCollectionBeans;
        this.context = context;
    }


    /**
     * Only swaps the reference and rebinds. The selected flags in the new list are kept as they
     * are.
     */
    public void setRecordingCollectionBeans(List<RecordingCollectionBean.DataBean> recordingCollectionBeans) {
        this.recordingCollectionBeans = recordingCollectionBeans;
        notifyDataSetChanged();
    }

    public void setMultipleChoice(boolean isShow) {
        this.isMultipleChoice = isShow;
        // Leaving multiple-choice mode clears every item's selected flag, so re-entering starts
        // with nothing chosen. Entering the mode keeps the existing flags.
        if (!isShow) {
            for (int i = 0; i < recordingCollectionBeans.size(); i++) {
                recordingCollectionBeans.get(i).setSelected(false);
            }
        }
        // Every row is rebound because each row's click behavior and icons depend on the mode.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout gets no parent layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_instituteplayback, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        GlideUtils.loadRoundCircleImage(context,recordingCollectionBeans.get(position).getMeetingPic(),holder.ivId);
        holder.tv_title.setText(recordingCollectionBeans.get(position).getTitle());
        // The click listener is chosen at bind time, so a mode change takes effect only after the
        // rebind that setMultipleChoice triggers.
        if (isMultipleChoice) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 多选回放
                    if (recordingCollectionBeans.get(position).isSelected()) {
                        recordingCollectionBeans.get(position).setSelected(false);
                    } else {
                        recordingCollectionBeans.get(position).setSelected(true);
                    }
                    // Rebinds only this row, which refreshes its two selection icons from the flag
                    // just flipped.
                    notifyItemChanged(position);

                }
            });
            // In multiple-choice mode exactly one of the two icons is visible, matching the item's
            // selected flag.
            if (recordingCollectionBeans.get(position).isSelected()) {
                holder.ivSelectedTrue.setVisibility(View.VISIBLE);
                holder.ivSelectedFalse.setVisibility(View.GONE);
            } else {
                holder.ivSelectedTrue.setVisibility(View.GONE);
                holder.ivSelectedFalse.setVisibility(View.VISIBLE);
            }
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进入回放详情
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "2");
                    // The numeric id is passed as a String, made by concatenating it with "".
                    bundle.putString("id", recordingCollectionBeans.get(position).getId() + "");
                    bundle.putString("title", "会议回放");
                    IntentUtils.getIntents().Intent(context, PlaybackDetailsActivity.class, bundle);
                }
            });
            // Normal mode hides both icons, so a recycled holder from multiple-choice mode shows
            // neither.
            holder.ivSelectedTrue.setVisibility(View.GONE);
            holder.ivSelectedFalse.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list must not be null. setMultipleChoice also loops
        // over it.
        return recordingCollectionBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivId;
        TextView tv_title;
        ImageView ivSelectedFalse;
        ImageView ivSelectedTrue;

        /**
         * Looks up the image, title and both selection icons once per holder.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivId = (ImageView) itemView.findViewById(R.id.iv_id);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ivSelectedFalse = (ImageView) itemView.findViewById(R.id.iv_selected_false);
            ivSelectedTrue = (ImageView) itemView.findViewById(R.id.iv_selected_true);
        }
    }
}
