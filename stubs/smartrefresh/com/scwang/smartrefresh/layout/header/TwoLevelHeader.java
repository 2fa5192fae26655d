/*
 * Stand-in for SmartRefreshLayout v1's com.scwang.smartrefresh.layout.header.TwoLevelHeader (library
 * not served by Maven in the v1 API): a header (a FrameLayout holding the app's own header views)
 * that, pulled well past its height inside a SmartRefreshLayout, asks its OnTwoLevelListener and
 * opens the "second floor" over the whole layout; finishTwoLevel() closes it again.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;

public class TwoLevelHeader extends FrameLayout {

    private OnTwoLevelListener twoLevelListener;

    public TwoLevelHeader(Context context) {
        this(context, null);
    }

    public TwoLevelHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLevelHeader setOnTwoLevelListener(OnTwoLevelListener listener) {
        twoLevelListener = listener;
        return this;
    }

    /** The listener SmartRefreshLayout asks before opening the second floor. */
    public OnTwoLevelListener getOnTwoLevelListener() {
        return twoLevelListener;
    }

    /** Closes the second floor of the SmartRefreshLayout this header belongs to. */
    public TwoLevelHeader finishTwoLevel() {
        ViewParent parent = getParent();
        // Closes only when the direct parent is a SmartRefreshLayout, else does nothing; the
        // library instead uses the refresh kernel the layout hands the header.
        if (parent instanceof SmartRefreshLayout) {
            ((SmartRefreshLayout) parent).finishTwoLevel();
        }
        return this;
    }
}
