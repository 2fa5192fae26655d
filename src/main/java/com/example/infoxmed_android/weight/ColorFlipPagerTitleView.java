/*
 * Overrides the two swipe callbacks of SimplePagerTitleView to pick a colour by a threshold
 * instead of blending. The leaving tab keeps the selected colour until the swipe passes half, and
 * the entering tab takes it from half onward.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title of the MagicIndicator navigators whose colour flips from the normal to the selected
 * colour halfway through a page swipe, instead of only when the new page is selected.
 */
public class ColorFlipPagerTitleView extends SimplePagerTitleView {
    /**
     * Swipe progress at which the colours flip.
     */
    private static final float CHANGE_PERCENT = 0.5f;

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // Example: at leavePercent 0.4 the leaving title still has the selected colour; at 0.5 it
        // turns normal.
        setTextColor(leavePercent >= CHANGE_PERCENT ? mNormalColor : mSelectedColor);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(enterPercent >= CHANGE_PERCENT ? mSelectedColor : mNormalColor);
    }
}
