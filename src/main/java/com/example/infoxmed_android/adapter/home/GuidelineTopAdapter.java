/*
 * Shows a ranked list of high-scoring guidelines with a 1-based rank number, the English title and
 * a Chinese subtitle. Tapping a row opens GuideDetailsActivity with the guideline id and then
 * reports the tap through DotUtile together with the stored user id. NoDoubleClick drops rapid
 * repeat taps.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.home.GuidelineTopBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.yf.module_base.util.sp.SpzUtils;

/**
 * Describe: 高分指南延伸适配器
 */
public class GuidelineTopAdapter extends BaseAdapter<GuidelineTopBean.DataBean> {

    public GuidelineTopAdapter(Context mContext, int layoutId, Object listener) {
        super(mContext, layoutId, listener);
    }


    @Override
    public void bind(BaseViewHolder holder, final GuidelineTopBean.DataBean itemData, int position) {

        // Adapter positions start at 0, so the first row shows "1".
        holder.setText(R.id.number, (position + 1) + "");

        holder.setText(R.id.tv_title, itemData.getTitleEn());
        holder.setText(R.id.tv_sub_title, itemData.getTitleCn());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When NoDoubleClick.check(500) returns true, neither navigation nor reporting
                // happens.
                if (NoDoubleClick.check(500)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // GuideDetailsActivity receives the id under the key "guide_id".
                bundle.putInt("guide_id", itemData.getId());
                IntentUtils.getIntents().Intent(mContext, GuideDetailsActivity.class, bundle);
                // Runs after the activity start is requested and passes the literal "4", the
                // guideline id and the stored user id.
                DotUtile.requestRetrofit("4", itemData.getId(), SpzUtils.getStringsUserId());
            }
        });

    }

}
