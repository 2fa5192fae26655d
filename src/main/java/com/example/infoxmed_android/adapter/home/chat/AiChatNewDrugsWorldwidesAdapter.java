/*
 * Binds a worldwide new-drug entry to a row: its name, company and the global, China and
 * outside-China status fields, with placeholder text when a value is empty. Tapping the target
 * label opens a popup built from the same item. Tapping elsewhere on the row opens a web detail
 * page built from the item's id.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.weight.popupwindow.AiChatSeeTargetPopupWindow;
import com.lxj.xpopup.XPopup;
import com.yf.module_data.home.ai.WSResponseNewDrugsWorldwide;

/**
 * 全球新药
 */
public class AiChatNewDrugsWorldwidesAdapter extends BaseAdapter<WSResponseNewDrugsWorldwide> {
    public AiChatNewDrugsWorldwidesAdapter(Context context, int layoutResId, Object object) {
        super(context, layoutResId, object);
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder, WSResponseNewDrugsWorldwide itemData, int position) {
        baseViewHolder.setText(R.id.tv_name, itemData.getDrugName());
        // StringUtils.isEmpty treats null and "" alike, so either one shows the placeholder
        // instead of the value.
        baseViewHolder.setText(R.id.tv_organization, "机构：" + (StringUtils.isEmpty(itemData.getDrugcomp()) ? "暂无" : itemData.getDrugcomp()));
        baseViewHolder.setText(R.id.tv_gglobal, "全球：" + (StringUtils.isEmpty(itemData.getHighstatGlobal()) ? "暂无进度" : itemData.getHighstatGlobal()));
        baseViewHolder.setText(R.id.tv_china, "中国：" + (StringUtils.isEmpty(itemData.getHighstatCn()) ? "暂无进度" : itemData.getHighstatCn()));
        baseViewHolder.setText(R.id.tv_outside, "境外：" + (StringUtils.isEmpty(itemData.getHighstatFo()) ? "暂无进度" : itemData.getHighstatFo()));

        TextView mTarget = baseViewHolder.getView(R.id.tv_target);

        // The target value itself is never written to the row. The label is a fixed prompt, and
        // the data appears only in the popup.
        mTarget.setText("靶点：点击查看");
        // A fresh listener on every bind replaces the one a recycled view carried, so the tap
        // always uses this row's itemData.
        mTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AiChatSeeTargetPopupWindow targetPopupWindow = new AiChatSeeTargetPopupWindow(getContext(), itemData);
                // XPopup wraps the custom popup and shows it over the adapter's context.
                new XPopup.Builder(getContext())
                        .isViewMode(true)
                        .asCustom(targetPopupWindow).show();
            }
        });

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The token parameter is left empty and only the id is appended. For example, id
                // 42 ends the URL with "&id=42".
                String url = "https://h5.app.example/newPages/#/newDrugDetails?token=&id=" + itemData.getId();
                JumpUtil.mNewJump(getContext(), url);
            }
        });

    }
}
