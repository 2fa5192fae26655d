/*
 * Stand-in for getActivity ShapeView's com.hjq.shape.view.ShapeTextView (library not served by
 * Maven): the app's layouts use it as a plain TextView.
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * This stub lacks the library's shape and text color builders and their layout attributes.
 */
public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
