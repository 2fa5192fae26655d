/*
 * Builds the panel shown in place of the translation when the server replies with code -1. It
 * inflates the professional-edition layout, gives the header a left-to-right gradient with rounded
 * top corners, and gives the body a rounded rectangle in one flat color.
 */
package com.example.infoxmed_android.weight.literature.tranlation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;

public class DeeplTranslationOnlineView extends LinearLayout {
    public DeeplTranslationOnlineView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_graphic_professional_edition, this, true);
        LinearLayout headBg = findViewById(R.id.head_bg);
        LinearLayout llLinearlayout = findViewById(R.id.linearlayout);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor("#A4D7FF"), Color.parseColor("#206BED")});
        // Radii come in x,y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the two top corners get 10 dp.
        gradientDrawable.setCornerRadii(new float[]{PixelUtil.dip2px(getContext(), 10),
                PixelUtil.dip2px(getContext(), 10),
                PixelUtil.dip2px(getContext(), 10),
                PixelUtil.dip2px(getContext(), 10),
                0f,
                0f, 0f, 0f});
        headBg.setBackground(gradientDrawable);

        // The same color resource is passed for both color arguments, so the body has a single
        // flat fill.
        llLinearlayout.setBackground(ShapeUtils.createRoundRect(0f, 0f, ConvertUtils.dp2px(10f),
                ConvertUtils.dp2px(10f), getContext().getColor(R.color.color_F5F7FB),
                getContext().getColor(R.color.color_F5F7FB), 0));
    }
}
