/*
 * Binds clinical-guide rows with the English title, an optional Chinese title, drafter, source,
 * department and publish time. When the item has a non-blank original-file URL, a PDF icon span is
 * put in front of the English title; otherwise the title is plain text. Tapping a row opens
 * GuideDetailsActivity with the guide id, behind a 500 ms double-click guard.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;
import com.yf.module_data.home.ai.WSResponseGuiDeBean;

/**
 * @ClassName AiChatGuiDeAdapter
 * @Description 临床指南
 */
public class AiChatGuiDeAdapter extends BaseAdapter<WSResponseGuiDeBean> {
    public AiChatGuiDeAdapter(Context context, int layoutResId, Object data) {
        super(context, layoutResId, data);
    }

    /**
     * This is reloaded on every bind that has a URL. It only needs to live between loading the
     * drawable and wrapping it in the span.
     */
    private Drawable drawable;

    @Override
    public void bind(BaseViewHolder holder, WSResponseGuiDeBean itemData, int position) {

        String titleCn = itemData.getTitleCn();//中文名
        String titleEn = itemData.getTitleEn();//英文名
        String framer = itemData.getFramer();//制定者
        String provenance = itemData.getProvenance();//出处
        String ejks = itemData.getEjks();//科室
        long docPublishTime = itemData.getDocPublishTime();//发表时间
        String Qiniu_url = itemData.getQiniuUrl();//原文地址


        // Because of trim, a URL made only of spaces counts as missing and shows no icon.
        if (Qiniu_url != null && !Qiniu_url.trim().isEmpty()) {
            // 创建文字
            SpannableString spanText = new SpannableString("." + titleEn);
            // 添加图标到特定位置
            drawable = mContext.getDrawable(R.mipmap.icon_pdf_span);
            // A drawable whose bounds are never set has zero size. The bounds must therefore be
            // set before the span uses it.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The span covers only the placeholder character at index 0, so the icon takes its
            // place and the English title follows it.
            spanText.setSpan(new CenterAlignImageSpan(drawable, mContext), 0, 1, 1);
            // 显示效果
            TextView textView = holder.itemView.findViewById(R.id.tv_en_title);
            textView.setText(spanText);
        } else {
            // 禁用图标显示（比如某些条件不满足时）
            holder.setText(R.id.tv_en_title, titleEn);
        }

        holder.setText(R.id.tv_cn_title, titleCn);
        holder.setText(R.id.tv_framer, "制定者：" + framer);
        // A null or empty source shows a dashed placeholder, so the text "null" is never
        // displayed.
        if (provenance != null && !provenance.isEmpty()) {
            holder.setText(R.id.tv_source, "出处：" + provenance);
        } else {
            holder.setText(R.id.tv_source, "出处：----");
        }
        holder.setText(R.id.tv_department, "科室：" + ejks);
        holder.setText(R.id.tv_time, "发表时间：" + DateUtils.getDateToMinuteStrings(docPublishTime));


        //判断是否有中文名，没有影藏起来
        holder.setVisibility(R.id.tv_cn_title, !(titleCn == null || titleCn.isEmpty()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NoDoubleClick.check(500)) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The id goes in as an int under "guide_id", so the receiving activity must read
                // it with getInt.
                bundle.putInt("guide_id", itemData.getId());
                IntentUtils.getIntents().Intent(getContext(), GuideDetailsActivity.class, bundle);
            }
        });
    }
}
