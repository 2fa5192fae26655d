/*
 * Stand-in for XPopup's attach-list popup (library not served by Maven), what
 * XPopup.Builder.asAttachList returns: a small white menu attached to the anchor with one row per
 * text (with its icon when one is given); tapping a row reports it to the OnSelectListener and
 * closes the menu. Built in code.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class AttachListPopupView extends AttachPopupView {

    /**
     * This stub takes the texts, icons and listener in its constructor, whereas XPopup's
     * AttachListPopupView gets them through setStringData and setOnSelectListener.
     */
    public AttachListPopupView(@NonNull Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(XPopupUtils.dp2px(context, 6));
        list.setBackground(background);
        list.setElevation(XPopupUtils.dp2px(context, 4));
        int horizontal = XPopupUtils.dp2px(context, 16);
        int vertical = XPopupUtils.dp2px(context, 10);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            final String text = data[i];
            TextView row = new TextView(context);
            row.setText(text);
            row.setTextColor(0xFF333333);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinWidth(XPopupUtils.dp2px(context, 80));
            row.setPadding(horizontal, vertical, horizontal, vertical);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                row.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(XPopupUtils.dp2px(context, 8));
            }
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, text);
                }
                dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        addInnerContent(list);
        // Room around the menu for its elevation shadow.
        int margin = XPopupUtils.dp2px(context, 4);
        ((FrameLayout.LayoutParams) list.getLayoutParams()).setMargins(margin, margin, margin, margin);
    }
}
