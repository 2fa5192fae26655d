/*
 * A FlowLayout that adds nothing: its constructors only forward to FlowLayout's, so measuring,
 * wrapping, line counts and tag clicks all behave exactly as they do there.
 */
package com.example.infoxmed_android.weight.searchhistory.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Tag layout of the literature PDF bottom actions in the AI chat; the same wrapping tag layout as
 * ZFlowLayout.
 */
public class ZFlowAiLayout extends FlowLayout {
    public ZFlowAiLayout(Context context) {
        super(context);
    }

    public ZFlowAiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZFlowAiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
