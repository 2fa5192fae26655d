// Stand-in for SwipeLayout's SwipeDragLayout (library not served by Maven): a row whose first child
// is the content and whose second child is a menu hidden beyond its right edge. Dragging the content
// left reveals the menu; on release the row settles open or closed; close() slides it shut.
package com.ditclear.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeDragLayout extends FrameLayout {
    private final ViewDragHelper mDragHelper;
    private View mContentView;
    private View mMenuView;
    private boolean mOpen;

    public SwipeDragLayout(Context context) {
        this(context, null);
    }

    public SwipeDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return child == mContentView && mMenuView != null;
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                return Math.max(-mMenuView.getWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return mMenuView == null ? 0 : mMenuView.getWidth();
            }

            @Override
            public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
                // The menu follows the content's right edge.
                mMenuView.offsetLeftAndRight(dx);
                invalidate();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                int menuWidth = mMenuView.getWidth();
                boolean open = xvel < 0 || (xvel == 0 && -releasedChild.getLeft() > menuWidth / 2);
                settle(open);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mContentView = getChildAt(0);
        mMenuView = getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mContentView == null) {
            mContentView = getChildAt(0);
            mMenuView = getChildCount() > 1 ? getChildAt(1) : null;
        }
        if (mContentView == null || mMenuView == null) {
            return;
        }
        int offset = mOpen ? -mMenuView.getWidth() : 0;
        mContentView.layout(offset, mContentView.getTop(), offset + mContentView.getMeasuredWidth(), mContentView.getBottom());
        int menuLeft = offset + mContentView.getMeasuredWidth();
        mMenuView.layout(menuLeft, mMenuView.getTop(), menuLeft + mMenuView.getMeasuredWidth(), mMenuView.getBottom());
    }

    private void settle(boolean open) {
        mOpen = open;
        if (mDragHelper.smoothSlideViewTo(mContentView, open ? -mMenuView.getWidth() : 0, mContentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /** Slides the menu shut. */
    public void close() {
        if (mContentView != null && mMenuView != null) {
            settle(false);
        }
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercept = mDragHelper.shouldInterceptTouchEvent(ev);
        if (intercept && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mDragHelper.processTouchEvent(event);
        return true;
    }
}
