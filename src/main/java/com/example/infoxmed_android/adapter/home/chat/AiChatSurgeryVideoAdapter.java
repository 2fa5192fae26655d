/*
 * Binds a surgery-video row with a rounded cover image, the Chinese title, author and duration
 * text. A tap opens SurgicalVideoDetailPageActivity with the video id passed as an int extra under
 * "id".
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.SurgicalVideoDetailPageActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.WSResponseSurgeryVideoBean;

/**
 * 手术视频
 */
public class AiChatSurgeryVideoAdapter extends BaseAdapter<WSResponseSurgeryVideoBean> {
    public AiChatSurgeryVideoAdapter(Context context, int layoutResId, Object object) {
        super(context, layoutResId, object);
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, WSResponseSurgeryVideoBean itemData, int position) {
        // The row layout must have an ImageView with id iv_id, because getView's result is
        // assigned to an ImageView.
        ImageView itemView = baseViewHolder.getView(R.id.iv_id);
        GlideUtils.loadRoundCircleImage(getContext(), itemData.getCoverSo(), itemView);

        baseViewHolder.setText(R.id.tv_name, itemData.getTitleZh());
        baseViewHolder.setText(R.id.tv_author, itemData.getAuthor());
        // The duration is shown exactly as received, with no unit appended.
        baseViewHolder.setText(R.id.tv_time, itemData.getDuration());

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The id goes in as an int, while the course-video screens pass their id as a
                // String.
                bundle.putInt("id", itemData.getId());
                IntentUtils.getIntents().Intent(getContext(), SurgicalVideoDetailPageActivity.class, bundle);
            }
        });
    }
}
