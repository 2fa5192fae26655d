/*
 * Binds clinical video items into BaseAdapter rows showing a cover image, two titles and a mm:ss
 * length; a tap opens AiChatClinicalVideosPlayActivity for the video's id.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChatClinicalVideosPlayActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.WSResponseClinicalVideosBean;

public class ClinicalVideosAdapter extends BaseAdapter<WSResponseClinicalVideosBean> {

    public ClinicalVideosAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public void bind(BaseViewHolder viewHolder, final WSResponseClinicalVideosBean itemData, int position) {
        ImageView ivId = viewHolder.getView(R.id.iv_id);
        GlideUtils.loadRoundCircleImage(getContext(), itemData.getCoverQiniuUrl(), ivId);
        viewHolder.setText(R.id.tv_name, itemData.getTitleZh());
        viewHolder.setText(R.id.tv_sub_name, itemData.getTitleOriginal());

        // The length arrives as a string of whole seconds, and a non-numeric value makes parseInt
        // throw NumberFormatException. For example, 125 gives 2 minutes and 5 seconds, shown as
        // 02:05; minutes are not folded into hours, so 3725 shows as 62:05.
        int seconds = Integer.parseInt(itemData.getVedioLength());
        int minutes = seconds / 60;
        seconds = seconds % 60;
        viewHolder.setText(R.id.tv_time, String.format("%02d:%02d", minutes, seconds));


        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Only the video id is passed to the play screen, under the key "id".
                bundle.putInt("id", itemData.getId());
                IntentUtils.getIntents().Intent(getContext(), AiChatClinicalVideosPlayActivity.class, bundle);
            }
        });
    }
}
