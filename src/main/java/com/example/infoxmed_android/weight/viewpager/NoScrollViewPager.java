/*
 * Blocks every touch on the pager itself so that only code changes pages, and makes the
 * one-argument setCurrentItem switch without animation.
 */
package com.example.infoxmed_android.weight.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that cannot be swiped: pages change only from code (for example from its tab strip),
 * and touches go to the page content.
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so drags reach the page's own views.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Consumes nothing, so touches not handled by a page go on to the parents.
        return false;
    }

    /**
     * Tab changes jump straight to the page, since the pages in between are not swiped through.
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
