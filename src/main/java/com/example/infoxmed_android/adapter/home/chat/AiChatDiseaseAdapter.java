/*
 * Binds disease tags through BaseAdapter. Each row gets a rounded gradient background and the
 * disease name, and a tap opens a web page for that disease's id.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.WSResponseDiseaseBean;

/**
 * 描述:疾病tag 适配器
 */
public class AiChatDiseaseAdapter extends BaseAdapter<WSResponseDiseaseBean> {

    public AiChatDiseaseAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public void bind(BaseViewHolder vh, WSResponseDiseaseBean itemData, int position) {
        // The background is rebuilt on every bind from ShapeUtils.createRoundRect. It uses a
        // corner value of 100dp converted to pixels and two colors with a top-to-bottom
        // orientation.
        vh.getView(R.id.view).setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(100),getContext().getColor(R.color.color_8E40FF), getContext().getColor(R.color.color_2359FD), GradientDrawable.Orientation.TOP_BOTTOM));
        vh.setText(R.id.tv_name,itemData.getDiseaseName());
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The disease id is appended as the id query parameter of the page address, and
                // the page is opened through JumpUtil.mNewJump.
                JumpUtil.mNewJump(getContext(),"https://h5.medapp.example/pages/#/diseaseDetails?token=&id="+itemData.getId());

            }
        });
    }
}
