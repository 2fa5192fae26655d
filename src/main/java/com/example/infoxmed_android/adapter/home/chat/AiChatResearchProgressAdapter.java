/*
 * Binds a research-progress entry to a row: its title, formatted publish time and optional cover
 * image. A tap copies content, id and title into a ResearchProgressListBean.DataBean and opens
 * ClinicalPathwayDetailsActivity with that bean in the bundle under "data".
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ClinicalPathwayDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.ResearchProgressListBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.WSResponseResearchProgressBean;

/**
 * 研究进展
 */
public class AiChatResearchProgressAdapter extends BaseAdapter<WSResponseResearchProgressBean> {
    public AiChatResearchProgressAdapter(Context context, int layoutResId, Object object) {
        super(context, layoutResId, object);
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, WSResponseResearchProgressBean itemData, int position) {
        baseViewHolder.setText(R.id.tv_tilte, itemData.getTitle());
        baseViewHolder.setText(R.id.tv_time, DateUtils.getDateToMinuteStrings(itemData.getPublishTime()));

        // StringUtils.isEmpty covers both null and "". In either case the image view is hidden
        // rather than loaded.
        if (StringUtils.isEmpty(itemData.getCover())) {
            baseViewHolder.setVisibility(R.id.imageview, false);
        } else {
            baseViewHolder.setImageUrl(R.id.imageview, itemData.getCover());
        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only content, id and title are copied, so the detail screen gets no publish time
                // or cover.
                ResearchProgressListBean.DataBean dataBean = new ResearchProgressListBean.DataBean();
                dataBean.setContent(itemData.getContent());
                dataBean.setId(itemData.getId());
                dataBean.setTitle(itemData.getTitle());

                Bundle bundle = new Bundle();
                // putSerializable needs the bean to be Serializable. The "data" key is the only
                // extra passed.
                bundle.putSerializable("data", dataBean);

                IntentUtils.getIntents().Intent(getContext(), ClinicalPathwayDetailsActivity.class, bundle);
            }
        });
    }
}
