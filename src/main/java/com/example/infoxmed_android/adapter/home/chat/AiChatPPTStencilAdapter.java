/*
 * Shows PPT template thumbnails and names, and draws a highlight background behind the item whose
 * DataBean reports isSelect. Row taps go to an optional listener with the template key and bound
 * position. Selection lives only in the beans, so a caller must change the flags and rebind for
 * the highlight to move.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.yf.module_data.home.ai.AiChartPptTemplateBean;

/**
 * ppt模版
 */
public class AiChatPPTStencilAdapter extends BaseAdapter<AiChartPptTemplateBean.DataBean> {

    /**
     * Null until setListener is called. Taps are ignored while it is null.
     */
    private onListener listener;

    public AiChatPPTStencilAdapter(Context context, int layoutResId, Object object) {
        super(context, layoutResId, object);
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, AiChartPptTemplateBean.DataBean itemData, int position) {
        ImageView itemView = baseViewHolder.getView(R.id.imageview);
        baseViewHolder.setImageUrl(R.id.imageview, itemData.getThumbnail());
        baseViewHolder.setText(R.id.tv_tilte, itemData.getName());
        if (itemData.isSelect()) {
            itemView.setBackground(mContext.getDrawable(R.mipmap.icon_ai_chat_ppt_show_select));
        }else {
            // Clearing is required because a recycled view may still hold the highlight from a
            // previously selected item.
            itemView.setBackground(null);
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is the value captured at bind time. It stays the same until the row
                    // is bound again.
                    listener.OnListener(itemData.getKey(),position);
                }
            }
        });
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener{
        void OnListener(String key, int position);
    }
}
