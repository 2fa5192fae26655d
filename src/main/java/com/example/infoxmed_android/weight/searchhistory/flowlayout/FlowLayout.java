/*
 * onMeasure walks the visible children once. It measures each with its margins, breaks lines
 * greedily and records the count on each line. onLayout applies the same break rule to the
 * measured sizes to place them, so the two must stay in step. setChildren fills the layout and
 * wires clicks to one OnTagClickListener. The count getters report on the last measure, so they
 * mean something only after a layout pass.
 */
package com.example.infoxmed_android.weight.searchhistory.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewGroup that places its children left to right and wraps them onto a new line when a row runs
 * out of width. Child margins are honoured. After each measure it knows how many lines it has and
 * how many children sit on each line, which the search history and filter tags use to collapse to
 * one or two lines.
 */
public class FlowLayout extends ViewGroup {
    /**
     * Number of visible children on each line, from the last measure.
     */
    private final List<Integer> mLineViewCounts = new ArrayList<>();
    /**
     * Read at tap time, so it can be set before or after setChildren.
     */
    private OnTagClickListener mOnTagClickListener;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With no width limit everything fits on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // Rebuilt on every measure, so the getters reflect only the most recent pass.
        mLineViewCounts.clear();
        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int lineViews = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Zero used space means each child measures against the whole spec.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineViews > 0 check keeps the first child on a line even when it alone is wider
            // than the line, so nothing is dropped. Example: with a 300px line and children 120,
            // 120 and 100 wide, the third would make 340, so the lines are [2, 1] and the content
            // width is 240.
            if (lineViews > 0 && lineWidth + childWidth > maxLineWidth) {
                // This child starts a new line.
                width = Math.max(width, lineWidth);
                height += lineHeight;
                mLineViewCounts.add(lineViews);
                lineWidth = childWidth;
                lineHeight = childHeight;
                lineViews = 1;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
                lineViews++;
            }
        }
        // Closes the last line; with no visible children no line is recorded and the size is the
        // padding alone.
        if (lineViews > 0) {
            width = Math.max(width, lineWidth);
            height += lineHeight;
            mLineViewCounts.add(lineViews);
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // An exact spec is used as is; otherwise resolveSize returns the content size, capped by
        // an AT_MOST limit.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : resolveSize(width, widthMeasureSpec),
                heightMode == MeasureSpec.EXACTLY ? heightSize : resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge in the layout's own coordinates, since children are positioned relative to
        // this view.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same wrap rule as onMeasure, where the first child of a line never wraps, so the
            // lines placed here match mLineViewCounts.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // The child starts after its left and top margins, and the cursor then advances by the
            // full width including both margins.
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * Replaces all children with the given views. A view that has no click listener of its own
     * reports taps to the OnTagClickListener with its index in the list; views that already have
     * one (such as an expand or collapse icon) keep it.
     */
    public void setChildren(List<View> children) {
        removeAllViews();
        if (children == null) {
            return;
        }
        for (int i = 0; i < children.size(); i++) {
            View child = children.get(i);
            // A view can have only one parent, so one still attached elsewhere is detached first;
            // otherwise addView would throw IllegalStateException.
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            addView(child);
            // position is the index in the given list, counting GONE views too, so it matches the
            // caller's data list.
            if (!child.hasOnClickListeners()) {
                final int position = i;
                child.setOnClickListener(v -> {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(v, position);
                    }
                });
            }
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    /**
     * Number of lines after the last measure.
     */
    public int getLineCount() {
        // Returns 0 before the first measure or when every child is GONE.
        return mLineViewCounts.size();
    }

    /**
     * Number of children on the first line after the last measure.
     */
    public int getmOneLineViewCount() {
        return mLineViewCounts.isEmpty() ? 0 : mLineViewCounts.get(0);
    }

    /**
     * Number of children on the first two lines after the last measure.
     */
    public int getTwoLineViewCount() {
        int count = 0;
        // Example: lines [3, 2, 4] give 5; with a single line it is that line's count.
        for (int i = 0; i < mLineViewCounts.size() && i < 2; i++) {
            count += mLineViewCounts.get(i);
        }
        return count;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Every child gets MarginLayoutParams, which onMeasure and onLayout cast to without
        // checking; checkLayoutParams sends any other kind through the conversion below.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        // Params without margins keep their width and height and get zero margins.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position);
    }
}
