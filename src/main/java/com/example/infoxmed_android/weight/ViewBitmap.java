/*
 * Snapshots a view's drawing into an ARGB_8888 bitmap. It measures and lays the view out itself
 * when no layout pass has happened, so a view that was inflated but never attached can still be
 * drawn.
 */
package com.example.infoxmed_android.weight;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Renders a view into a bitmap, for drawing inflated layouts inside text spans.
 */
public class ViewBitmap {

    /**
     * Draws the view at its measured size (measuring it unconstrained first if it has none). A
     * missing view or one of zero size gives a 1x1 transparent bitmap.
     */
    public static Bitmap view2Bitmap(View view) {
        if (view == null) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        if (view.getMeasuredWidth() == 0 || view.getMeasuredHeight() == 0) {
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(spec, spec);
        }
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        // Bitmap.createBitmap rejects a zero width or height, hence the 1x1 fallback.
        if (width <= 0 || height <= 0) {
            return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        if (view.getWidth() != width || view.getHeight() != height) {
            // measure() sets only the measured size, so without this a detached view would still
            // draw with 0x0 bounds.
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
