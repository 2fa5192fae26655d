/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (library not served by Maven): the
 * loading popup of XPopup.Builder.asLoading - a dark rounded box in the middle of the screen with a
 * spinning ProgressBar and, when a title is set, the title under it. Built in code.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {

    /** How the loading state is drawn. */
    public enum Style {
        /** An indeterminate spinning ProgressBar. */
        ProgressBar
    }

    private final ProgressBar progressBar;
    private final TextView titleView;

    public LoadingPopupView(@NonNull Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = XPopupUtils.dp2px(context, 20);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(XPopupUtils.dp2px(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC222222);
        background.setCornerRadius(XPopupUtils.dp2px(context, 10));
        box.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = XPopupUtils.dp2px(context, 36);
        box.addView(progressBar, new LinearLayout.LayoutParams(size, size));

        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(View.GONE);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = XPopupUtils.dp2px(context, 12);
        box.addView(titleView, titleParams);

        addInnerContent(box);
    }

    /** Style.ProgressBar (the only style) shows the spinner. */
    public LoadingPopupView setStyle(Style style) {
        // The argument is ignored: this stub always shows its ProgressBar, whereas XPopup's Style
        // also has Spinner and setStyle switches between the two.
        progressBar.setVisibility(View.VISIBLE);
        return this;
    }

    /** The text under the spinner; null or empty hides it. */
    public LoadingPopupView setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }
}
