/*
 * Binds literature-reading rows. Each LiteratureBean.DataBean is copied field by field into a new
 * WSResponseLiteratureBean. A new AiChatLiteratureView built from that copy is then placed in the
 * row's frame.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureView;
import com.yf.module_data.home.ai.WSResponseLiteratureBean;

/**
 * 文献阅读
 */
public class AiChatLiteratureReadingAdapter extends BaseAdapter<LiteratureBean.DataBean> {
    public AiChatLiteratureReadingAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    @Override
    public void bind(BaseViewHolder holder, LiteratureBean.DataBean itemData, int position) {

        FrameLayout frameLayout = holder.itemView.findViewById(R.id.frameLayout);
        // Emptying the frame before adding keeps a recycled row from stacking views left over from
        // earlier items.
        frameLayout.removeAllViews();
        // A fresh copy is made on every bind. Any field not copied below stays at its default in
        // the bean the view receives.
        WSResponseLiteratureBean bean = new WSResponseLiteratureBean();
        bean.setCategory(itemData.getCategory());
        bean.setCitedBy(itemData.getCitedBy());
        bean.setCreatedTime(itemData.getCreatedTime());
        bean.setDocAuthor(itemData.getDocAuthor());
        bean.setDocAbstract(itemData.getDocAbstract());
        bean.setDocDoi(itemData.getDocDoi());
        bean.setDocIf(itemData.getDocIf());
        bean.setDocKeywords(itemData.getDocKeywords());
        bean.setDocTitle(itemData.getDocTitle());
        bean.setDocPublishTime(itemData.getDocPublishTime());
        bean.setDocPublishType(itemData.getDocPublishType());
        bean.setDocSourceJournal(itemData.getDocSourceJournal());
        bean.setDocTitleZh(itemData.getDocTitleZh());
        bean.setFilename(itemData.getFilename());
        bean.setFilepath(itemData.getFilepath());
        bean.setHighLightDocAuthor(itemData.getHighLightDocAuthor());
        bean.setHighLightDocKeywords(itemData.getHighLightDocKeywords());
        bean.setHighLightDocTitle(itemData.getHighLightDocTitle());
        bean.setId(itemData.getId());
        bean.setPmid(itemData.getPmid());
        bean.setQiniuUrl(itemData.getQiniuUrl());


        // The view is created with the item view's own context rather than the adapter's
        // getContext().
        frameLayout.addView(new AiChatLiteratureView(holder.itemView.getContext(), bean));

    }

}
