/*
 * Binds a course-video row with a cover image, title, subtitle, author and duration followed by a
 * minute unit. A tap opens VideoPlaybackActivity with the id as a String extra. Taps that
 * NoDoubleClick.check reports as repeats within the interval are dropped.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.VideoPlaybackActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.yf.module_data.home.ai.WSResponseVideoBean;

/**
 * 课程视频
 */
public class AiChatVideoAdapter extends BaseAdapter<WSResponseVideoBean> {
    public AiChatVideoAdapter(Context context, int layoutResId, Object object) {
        super(context, layoutResId, object);
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, WSResponseVideoBean itemData, int position) {

        ImageView imageView = baseViewHolder.getView(R.id.iv_id);

        // filePic is used only when videoPic is null. An empty videoPic string is still passed to
        // the loader.
        if (itemData.getVideoPic() != null) {
            GlideUtils.loadRoundCircleImage(getContext(), itemData.getVideoPic(), imageView);
        } else {
            GlideUtils.loadRoundCircleImage(getContext(), itemData.getFilePic(), imageView);
        }

        baseViewHolder.setText(R.id.tv_name, itemData.getTitle());
        baseViewHolder.setText(R.id.tv_sub_name, itemData.getSubTitle());
        baseViewHolder.setText(R.id.tv_author, itemData.getAuthor());
        // Null-safe because of concatenation. For example, 12 shows as "12" followed by the minute
        // unit.
        baseViewHolder.setText(R.id.tv_time, itemData.getVideoDuration() + "分钟");
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            // Interval handed to NoDoubleClick.check on every tap of this row.
            long timeLong = 500;
            @Override
            public void onClick(View v) {

                // A true result means the tap came too soon after the last one, so nothing opens.
                if (NoDoubleClick.check(timeLong)) {
                    return;
                }

                Bundle bundle = new Bundle();
                // The id is converted to a String before it goes into the bundle.
                bundle.putString("id", String.valueOf(itemData.getId()));
                IntentUtils.getIntents().Intent(getContext(), VideoPlaybackActivity.class, bundle);
            }
        });

    }
}
