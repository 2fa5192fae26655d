/*
 * Binds saved follow-up-word rows, showing the text and its creation time formatted to the minute.
 * Tapping a row's delete icon hands that row's position to the listener set through setListener,
 * which does the actual removal.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.DateUtils;
import com.yf.module_data.home.ai.AiChatFollowWordsBean;

public class AiChatFollowWordAdapter extends BaseAdapter<AiChatFollowWordsBean.DataBean> {
    public AiChatFollowWordAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    /**
     * This stays null until setListener is called, and delete taps made before then do nothing.
     */
    private onListener listener;

    @Override
    public void bind(BaseViewHolder holder, AiChatFollowWordsBean.DataBean itemData, int position) {

        holder.setText(R.id.tv_tilte, itemData.getFollowWords());
        holder.setText(R.id.tv_time, DateUtils.getDateToMinuteString(itemData.getCreatedTime()));

        ImageView ivDelete = holder.getView(R.id.iv_delete);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position reported is the one captured when this row was last bound.
                    listener.OnListener(position);
                }
            }
        });

    }

    public interface onListener {
        void OnListener(int position);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
