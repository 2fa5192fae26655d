/*
 * Adds no behaviour of its own to FlowLayout: each constructor passes its arguments unchanged to
 * the matching FlowLayout constructor, so layout, filling and tap handling all come from
 * FlowLayout.
 */
package com.example.infoxmed_android.weight.searchhistory.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tag layout of the search history and the literature type filters: a FlowLayout filled through
 * setChildren, reporting tag taps and its line counts.
 */
public class ZFlowLayout extends FlowLayout {
    public ZFlowLayout(Context context) {
        super(context);
    }

    public ZFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
