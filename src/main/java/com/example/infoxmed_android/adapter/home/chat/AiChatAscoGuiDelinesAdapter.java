/*
 * Binds ASCO guideline rows through BaseAdapter. Each row shows the title, the Cn title, the tag
 * and the formatted publication date, and a tap opens the linked document if there is one.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.AscoGuidelinesBean;

/**
 * 描述:asco 指南
 */
public class AiChatAscoGuiDelinesAdapter extends BaseAdapter<AscoGuidelinesBean> {


    public AiChatAscoGuiDelinesAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public void bind(BaseViewHolder vh, AscoGuidelinesBean itemData, int position) {
        vh.setText(R.id.tv_tilte, itemData.getTitle());
        vh.setText(R.id.tv_tilte_ch, itemData.getTitleCn());
        // The tag and time lines each have a fixed label in front of the value; the date is
        // formatted by DateUtils.getDateToMinuteStrings.
        vh.setText(R.id.tv_tag, "标签：" + itemData.getTag());
        vh.setText(R.id.tv_time, "时间：" + DateUtils.getDateToMinuteStrings(itemData.getPublicationDate()));
        // The id is turned into a string once, at bind time, and the click listener reuses it.
        String documentId = String.valueOf(itemData.getDocumentId());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An id of "0" means there is no document, so only a short toast is shown. Any
                // other id is put in a Bundle under DocumentDetailsActivity.DOCUMENT_ID, and the
                // details screen is started through IntentUtils.
                if ("0".equals(documentId)){
                    ToastUtils.showShort("暂无文献");
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, documentId);
                    IntentUtils.getIntents().Intent(getContext(), DocumentDetailsActivity.class, bundle);
                }
            }
        });
    }
}
