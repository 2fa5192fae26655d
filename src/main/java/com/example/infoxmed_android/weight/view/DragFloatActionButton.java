/*
 * Turns raw touch events into either a drag or a normal click. onTouchEvent records the down point
 * and switches into drag mode once the finger moves past the touch slop. From then on, moveBy
 * shifts the view by each step, clamped to the parent's bounds. On release after a drag,
 * stickToEdge animates x to the nearer side of the parent and the event is kept from the click
 * handling. A touch that never left the slop falls through to the superclass.
 */
package com.example.infoxmed_android.weight.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating button that can be dragged anywhere inside its parent and, when let go, slides to the
 * nearer side edge. A touch that does not move beyond the touch slop is a normal click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    private int mTouchSlop;
    /**
     * Screen point of ACTION_DOWN. The slop test measures from here, so slow drift still adds up
     * to a drag.
     */
    private float mDownRawX;
    private float mDownRawY;
    /**
     * Screen point of the previous event. Each move shifts the view by the step since then, not
     * since the down point, so the button does not jump by the slop distance when dragging starts.
     */
    private float mLastRawX;
    private float mLastRawY;
    private boolean mIsDrag;

    public DragFloatActionButton(Context context) {
        super(context);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Touches must reach it even before a click listener is set, or it could not be dragged.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Screen coordinates are used because the view moves under the finger, and view-relative
        // coordinates would shift with it.
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mIsDrag = false;
                mDownRawX = mLastRawX = rawX;
                mDownRawY = mLastRawY = rawY;
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while it may still
                    // become a drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mIsDrag && (Math.abs(rawX - mDownRawX) > mTouchSlop || Math.abs(rawY - mDownRawY) > mTouchSlop)) {
                    mIsDrag = true;
                    // Once dragging starts, the press highlight and any pending long press are
                    // dropped so neither fires after the move.
                    setPressed(false);
                    cancelLongPress();
                }
                if (mIsDrag) {
                    moveBy(rawX - mLastRawX, rawY - mLastRawY);
                }
                mLastRawX = rawX;
                mLastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mIsDrag) {
                    setPressed(false);
                    stickToEdge();
                    // Returning here skips the superclass, so a drag never ends in a click.
                    return true;
                }
                break;
            default:
                break;
        }
        // Not dragged: the usual press and click handling.
        return mIsDrag || super.onTouchEvent(event);
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        float x = getX() + dx;
        float y = getY() + dy;
        // Clamped so the whole button stays inside the parent: with a 1080 px parent and a 150 px
        // button, x is held in 0..930, so 1000 becomes 930.
        x = Math.max(0, Math.min(parent.getWidth() - getWidth(), x));
        y = Math.max(0, Math.min(parent.getHeight() - getHeight(), y));
        setX(x);
        setY(y);
    }

    private void stickToEdge() {
        if (!(getParent() instanceof ViewGroup)) {
            return;
        }
        int parentWidth = ((ViewGroup) getParent()).getWidth();
        // Goes to whichever side the button's centre is nearer: with parent 1080 and button 150, x
        // 400 gives centre 475 < 540, so 0; x 500 gives centre 575, so 930.
        float target = getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth();
        // Only x is animated, over 200 ms; y stays where the drag left it.
        ObjectAnimator.ofFloat(this, "x", getX(), target).setDuration(200).start();
    }
}
