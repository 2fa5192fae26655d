/*
 * Draws the span's drawable itself instead of using ImageSpan's baseline placement. The top of the
 * drawable is the vertical middle of the text, taken from the paint's font metrics, minus half the
 * drawable's bottom bound. Width and line height still come from ImageSpan's own getSize.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * ImageSpan whose drawable is centred on the middle of the text line rather than sitting on the
 * baseline, for the small icons put in front of titles. The drawable's bounds must be set.
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Drawable drawable, Context context) {
        super(drawable);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Middle of the text (between ascent and descent) minus half the drawable height.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        canvas.save();
        // Example: baseline y 40, ascent -30 and descent 8 give a middle of 29, so a 20 px
        // drawable is drawn from 19.
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
