/*
 * Binds news rows showing the title, view count, publish time and a rounded cover image. Tapping a
 * row opens ConsultingDetailsActivity with the item's id as a string, then sends a visit record
 * that carries the item id and the stored user id.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ConsultingDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.home.ai.WSResponseInformationBean;

/**
 * @ClassName AiChatInformationAdapter
 * @Description 资讯
 */
public class AiChatInformationAdapter extends BaseAdapter<WSResponseInformationBean> {

    public AiChatInformationAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    @Override
    public void bind(BaseViewHolder holder, WSResponseInformationBean itemData, int position) {

        holder.setText(R.id.tv_title, itemData.getTitle());
        holder.setText(R.id.tv_reading, "阅读量：" + itemData.getViewcount());

        // String.valueOf never returns null, so only the length check below matters.
        String publishDate = String.valueOf(itemData.getPublishDate());

        // The last three characters are dropped before formatting, so "1700000000123" becomes
        // "1700000000". With three characters or fewer, tv_time is not set, and a recycled row
        // keeps whatever text it had before.
        if (publishDate != null && publishDate.length() > 3) {
            holder.setText(R.id.tv_time, DateUtils.times2(publishDate.substring(0, publishDate.length() - 3)));
        }
        GlideUtils.loadRoundCircleImage(getContext(), itemData.getCover(), (ImageView) holder.getView(R.id.iv_id));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(itemData.getId()));
                IntentUtils.getIntents().Intent(getContext(), ConsultingDetailsActivity.class, bundle);
                //访问记录
                DotUtile.requestRetrofit("2", itemData.getId(), SpzUtils.getStringsUserId());

            }
        });
    }
}
