/*
 * Stand-in for getActivity ShapeView's com.hjq.shape.builder.ShapeDrawableBuilder (library not served
 * by Maven): builds the background of a Shape* view. setSolidColor sets the fill; intoBackground
 * puts a GradientDrawable with that fill on the view, keeping the corner radius of the rounded
 * background the view already had (its layout's android:background), if any.
 */
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    /**
     * Only the corner radius of an existing GradientDrawable background is kept, while the library
     * builds the shape from the view's shape attributes.
     */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        Drawable current = view.getBackground();
        if (current instanceof GradientDrawable) {
            GradientDrawable old = (GradientDrawable) current;
            float[] radii = old.getCornerRadii();
            if (radii != null) {
                drawable.setCornerRadii(radii);
            } else {
                drawable.setCornerRadius(old.getCornerRadius());
            }
        }
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
