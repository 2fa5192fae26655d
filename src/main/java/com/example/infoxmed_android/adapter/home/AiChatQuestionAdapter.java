/*
 * Shows instruction-example prompts as rounded chips, with a next-step arrow on entries whose
 * isClick is 1. Only those entries react to taps, and the jump value given at construction picks
 * where a tap goes. With jump 1 the prompt is posted on the default EventBus as a
 * JUMP_HOME_PAGE_ASSISTANT_CHAT message. With any other value it is passed to the onListener
 * registered through setListener.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartInstructionExampleBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: AI问题适配器
 */
public class AiChatQuestionAdapter extends BaseAdapter<AiChartInstructionExampleBean.DataBean> {
    /**
     * This callback is separate from the Object listener handed to the base adapter. It is used
     * only when jump is not 1, and it stays null until setListener is called.
     */
    private onListener listener;
    /**
     * Routing switch fixed at construction: 1 sends taps over EventBus and any other value sends
     * them to the local listener.
     */
    private int jump;

    public AiChatQuestionAdapter(Context mContext, int layoutId, Object listener, int jump) {
        super(mContext, layoutId, listener);
        this.jump = jump;
    }

    @Override
    public void bind(final BaseViewHolder holder, final AiChartInstructionExampleBean.DataBean itemData, final int position) {
        TextView iv_image = (TextView) holder.getView(R.id.tv_content);
        iv_image.setText(itemData.getPrompt());

        // Every chip gets the same 8dp rounded F8F8F8 background, built again on each bind.
        iv_image.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),
                ContextCompat.getColor(getContext(), R.color.color_F8F8F8)));


        // The arrow is set to null for non-clickable items, which clears an arrow left on a
        // recycled view.
        Drawable drawableRight = itemData.getIsClick() == 1 ? ContextCompat.getDrawable(getContext(), R.mipmap.icon_next_step) : null;
        iv_image.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches ignore items whose isClick is not 1, so taps on entries without an
                // arrow do nothing.
                if (jump == 1) {
                    if (itemData.getIsClick() == 1) {
                        // The prompt text is the message payload, so a subscriber for this code
                        // receives the prompt string.
                        EventMessageBean eventMessageBean = new EventMessageBean(EventBusCode.JUMP_HOME_PAGE_ASSISTANT_CHAT);
                        eventMessageBean.setObject(itemData.getPrompt());
                        EventBus.getDefault().post(eventMessageBean);
                    }
                } else {
                    if (itemData.getIsClick() == 1) {
                        // With no listener registered, the tap is silently dropped.
                        if (listener != null) {
                            listener.OnItemListener(position, itemData.getPrompt());
                        }
                    }
                }
            }
        });
    }


    /**
     * Call this before taps happen when the adapter was built with a jump value other than 1.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        /**
         * Receives the adapter position of the tapped item and its prompt text.
         */
        void OnItemListener(int position, String content);
    }
}
