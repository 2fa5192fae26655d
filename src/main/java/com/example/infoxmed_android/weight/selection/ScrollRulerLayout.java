/*
 * Keeps the ruler's position as one float, mOffset, in pixels from the start tick, and derives the
 * drawn ticks, the mark under the centre line and the snap target from it. Drags change mOffset
 * through setOffset, which clamps it and fires the pass-a-mark callback; on release an
 * OverScroller fling or a short snap scroll takes over, driven frame by frame from computeScroll.
 * mSettling carries the state from release to rest, so the final snap and report run once the
 * scroller stops. setScope should come before setCurrentItem, since both the clamp and the offset
 * use its scope and spacing.
 */
package com.example.infoxmed_android.weight.selection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * Horizontal scrolling ruler that picks a content category of "today's selection". The ruler has
 * one tick per value from start to end (setScope), spaced a given number of dp apart; every fifth
 * tick is a mark carrying a category name, the names repeating in the order hot documents, hot
 * journals, latest published, selected guides, news, drug knowledge. The value under the centre
 * line is the current one. Dragging or flinging the ruler moves it; when it comes to rest it
 * snaps to the nearest mark and reports that mark's name through onListener.OnListener, and each
 * time the centre passes another mark while moving, onListener.OnListenerChanger is called.
 */
public class ScrollRulerLayout extends FrameLayout {
    /**
     * Mark i shows LABELS[i mod 6], so mark 7 (tick 35) shows the second name again.
     */
    private static final String[] LABELS = {"热门文献", "热门期刊", "最新发表", "精选指南", "资讯速递", "药品知识"};
    /**
     * Ticks from one mark to the next.
     */
    private static final int MARK_EVERY = 5;

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private int mMinFlingVelocity;
    private int mMaxFlingVelocity;

    private int mStart = 0;
    private int mEnd = 0;
    private float mSpacing;
    /**
     * Distance in pixels of the centre line from the start value.
     */
    private float mOffset = 0f;
    private float mLastX;
    /**
     * Mark index last seen by setOffset, so OnListenerChanger fires only when the nearest mark
     * changes.
     */
    private int mLastMarkIndex = -1;
    /**
     * True from a finger release until the ruler has snapped and reported, so computeScroll knows
     * to finish the settle.
     */
    private boolean mSettling;
    private onListener mListener;

    public ScrollRulerLayout(Context context) {
        super(context);
        init(context);
    }

    public ScrollRulerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrollRulerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // FrameLayout skips onDraw by default, and the ruler is painted there.
        setWillNotDraw(false);
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mSpacing = dp(15);
        mTickPaint.setColor(Color.parseColor("#CBCBCB"));
        mTickPaint.setStrokeWidth(dp(1));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));
        mIndicatorPaint.setColor(Color.parseColor("#4B639F"));
        mIndicatorPaint.setStrokeWidth(dp(2));
    }

    /**
     * Sets the range of values, start to end, and the distance between two ticks in dp.
     */
    public void setScope(int start, int end, int spacingDp) {
        this.mStart = start;
        // An end below start collapses the scope to the single tick at start.
        this.mEnd = Math.max(start, end);
        this.mSpacing = dp(spacingDp);
        mOffset = 0f;
        mLastMarkIndex = currentMarkIndex();
        invalidate();
    }

    /**
     * Moves the ruler to the mark nearest the given value (a number in the scope) and reports it.
     */
    public void setCurrentItem(String value) {
        int v;
        try {
            v = Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return;
        }
        // Out-of-scope values are clamped, e.g. 120 in a 0..100 scope lands on the mark at 100.
        v = Math.max(mStart, Math.min(mEnd, v));
        // Stops any fling or snap, so computeScroll does not move the ruler away again.
        mScroller.forceFinished(true);
        mOffset = (v - mStart) * mSpacing;
        mOffset = nearestMarkOffset(mOffset);
        mLastMarkIndex = currentMarkIndex();
        invalidate();
        notifySelected();
    }

    public void setListener(onListener listener) {
        this.mListener = listener;
    }

    private float maxOffset() {
        return (mEnd - mStart) * mSpacing;
    }

    /**
     * Rounds to the nearest multiple of the mark distance, stepping back one mark if that lies
     * past the last tick. Example: 30 px spacing gives a mark distance of 150; offset 230 rounds
     * to 300, but with 9 ticks of scope (maxOffset 270) it becomes 150.
     */
    private float nearestMarkOffset(float offset) {
        float markDistance = mSpacing * MARK_EVERY;
        float snapped = Math.round(offset / markDistance) * markDistance;
        if (snapped > maxOffset()) {
            snapped -= markDistance;
        }
        return Math.max(0f, snapped);
    }

    /**
     * Rounding makes the index switch halfway between marks: with a 150 px mark distance, offset
     * 74 is mark 0 and 75 is mark 1. A zero spacing returns 0 instead of dividing by zero.
     */
    private int currentMarkIndex() {
        if (mSpacing <= 0) {
            return 0;
        }
        return Math.round(mOffset / (mSpacing * MARK_EVERY));
    }

    private String labelOfMark(int markIndex) {
        // The double modulo keeps the index within 0..5 even for a negative mark index.
        return LABELS[((markIndex % LABELS.length) + LABELS.length) % LABELS.length];
    }

    private void setOffset(float offset) {
        // Clamped to the scope, so dragging past either end stops at the first or last tick.
        mOffset = Math.max(0f, Math.min(maxOffset(), offset));
        int markIndex = currentMarkIndex();
        if (markIndex != mLastMarkIndex) {
            mLastMarkIndex = markIndex;
            if (mListener != null) {
                mListener.OnListenerChanger();
            }
        }
        invalidate();
    }

    private void notifySelected() {
        if (mListener != null) {
            mListener.OnListener(labelOfMark(currentMarkIndex()));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With a wrap_content or at-most height the ruler asks for at least 56dp, limited by what
        // the parent allows.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && getMeasuredHeight() < dp(56)) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize((int) dp(56), heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mSpacing <= 0) {
            return;
        }
        float centerX = getWidth() / 2f;
        float bottom = getHeight() - getPaddingBottom();
        float shortTick = dp(8);
        float longTick = dp(16);
        // Only ticks within half the width either side of the centre are drawn. Example: offset
        // 300, centre 540, spacing 30 gives first -8 and last 28, which the loop clamps to ticks
        // 0..28.
        int first = (int) Math.floor((mOffset - centerX) / mSpacing);
        int last = (int) Math.ceil((mOffset + centerX) / mSpacing);
        for (int i = Math.max(0, first); i <= Math.min(mEnd - mStart, last); i++) {
            float x = centerX + i * mSpacing - mOffset;
            boolean mark = i % MARK_EVERY == 0;
            canvas.drawLine(x, bottom, x, bottom - (mark ? longTick : shortTick), mTickPaint);
            if (mark) {
                canvas.drawText(labelOfMark(i / MARK_EVERY), x, bottom - longTick - dp(8), mTextPaint);
            }
        }
        canvas.drawLine(centerX, bottom, centerX, bottom - longTick - dp(4), mIndicatorPaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch from the children, so the whole area scrolls the ruler.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        // The tracker is obtained on the first event and recycled on up or cancel, so each gesture
        // gets a fresh one.
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                // A new touch cancels any settle in progress, so computeScroll will not snap under
                // the finger.
                mSettling = false;
                mLastX = event.getX();
                if (getParent() != null) {
                    // Stops a scrolling parent from taking the horizontal drag away.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises the offset, bringing higher values to the centre.
                setOffset(mOffset + (mLastX - event.getX()));
                mLastX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                mSettling = true;
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    // The velocity is negated because the offset grows opposite to the finger; the
                    // fling is bounded to 0..maxOffset, and computeScroll snaps once it ends.
                    mScroller.fling((int) mOffset, 0, (int) -velocity, 0, 0, (int) maxOffset(), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    snapToMark();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void snapToMark() {
        float target = nearestMarkOffset(mOffset);
        // Within a pixel the ruler jumps to the mark and reports it; otherwise a 200 ms scroll
        // starts, and computeScroll calls this method again when it finishes, which then lands in
        // this branch.
        if (Math.abs(target - mOffset) < 1f) {
            setOffset(target);
            mSettling = false;
            notifySelected();
        } else {
            mScroller.startScroll((int) mOffset, 0, Math.round(target - mOffset), 0, 200);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Each frame goes through setOffset, so clamping and pass-a-mark callbacks work as
            // they do for a drag.
            setOffset(mScroller.getCurrX());
            postInvalidateOnAnimation();
        } else if (mSettling) {
            // The fling or snap has ended: snap if needed, else report the mark.
            snapToMark();
        }
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public interface onListener {
        /**
         * The ruler came to rest on the mark with this name.
         */
        void OnListener(String text);

        /**
         * The centre line passed another mark.
         */
        void OnListenerChanger();
    }
}
