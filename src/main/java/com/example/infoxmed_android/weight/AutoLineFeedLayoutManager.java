/*
 * Lays out every adapter item in one pass on each layout, placing items in rows, and records the
 * total content height and a scroll offset that scrolling and the scroll-bar queries share.
 * onLayoutChildren sets mContentHeight, so scrolling has limits only after a layout has run.
 * Scrolling then moves the children that are already attached instead of laying them out again.
 */
package com.example.infoxmed_android.weight;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView layout manager that places items left to right and starts a new line when the
 * next item no longer fits the width, like a flow of tags. With wrap_content the list takes the
 * height of all its lines; when it is shorter than its content it scrolls vertically.
 */
public class AutoLineFeedLayoutManager extends RecyclerView.LayoutManager {
    /**
     * How far the content is scrolled up, in pixels; kept between 0 and mContentHeight minus the
     * view height.
     */
    private int mVerticalOffset = 0;
    /**
     * Height of all lines plus top and bottom padding, set by the last onLayoutChildren and
     * reported as the scroll range.
     */
    private int mContentHeight = 0;

    public AutoLineFeedLayoutManager() {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All items are re-added from scratch on each pass and none are recycled while scrolling,
        // so every item stays attached.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mVerticalOffset = 0;
            mContentHeight = 0;
            return;
        }
        // A width of 0 means the width is not limited (unspecified measure), so nothing wraps.
        int maxRight = getWidth() > 0 ? getWidth() - getPaddingRight() : Integer.MAX_VALUE;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // A line wraps only when it already holds an item, so an item wider than the space
            // gets a line of its own. Example: with 300 px of space, items 120, 120 and 100 put
            // the third on a new line, since 240 + 100 > 300.
            if (left > getPaddingLeft() && left + width > maxRight) {
                left = getPaddingLeft();
                // The new line starts below the tallest item of the previous line.
                top += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + width, top + height);
            left += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // Example: two lines with heights 40 and 50 and 10 px padding give 10 + 40 + 50 + 10 =
        // 110.
        mContentHeight = top + lineHeight + getPaddingBottom();
        // Keep the previous scroll position within the new content.
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        mVerticalOffset = Math.min(mVerticalOffset, maxOffset);
        // Children were placed as if the offset were 0, so they are shifted up by the kept offset.
        // With no height yet, as during measuring, the offset is reset.
        if (getHeight() > 0 && mVerticalOffset > 0) {
            offsetChildrenVertical(-mVerticalOffset);
        } else {
            mVerticalOffset = 0;
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // The new offset is clamped to 0..maxOffset, so only the part of dy that fits is consumed
        // and returned. Example: offset 80, max 100 and dy 50 give target 100 and consumed 20.
        int target = Math.max(0, Math.min(maxOffset, mVerticalOffset + dy));
        int consumed = target - mVerticalOffset;
        if (consumed != 0) {
            mVerticalOffset = target;
            offsetChildrenVertical(-consumed);
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return mVerticalOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return mContentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
