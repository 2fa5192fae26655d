/*
 * Subclass of FlowLayout with no behaviour of its own: each constructor passes its arguments to
 * the parent, which does all the measuring and wrapping of the children.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.example.infoxmed_android.weight.searchhistory.flowlayout.FlowLayout;

/**
 * Wrapping layout for the category and subject tags added one by one with addView.
 */
public class TikuFlowLayout extends FlowLayout {
    public TikuFlowLayout(Context context) {
        super(context);
    }

    public TikuFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TikuFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
