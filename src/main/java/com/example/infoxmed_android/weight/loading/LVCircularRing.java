/*
 * Draws a ring centred in the view and, while a ValueAnimator runs, moves a 100-degree arc round
 * it once a second by updating mStartAngle and invalidating. startAnim can be called again at any
 * time, because it first tears down any earlier animator. stopAnim, which also runs on detach,
 * drops the animator and puts the arc back at angle 0.
 */
package com.example.infoxmed_android.weight.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Loading indicator: a faint full ring with a brighter arc running round it while animating
 * (startAnim to stopAnim).
 */
public class LVCircularRing extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Start of the arc in degrees, from 0 up to 360; the animator writes it and onDraw reads it.
     */
    private float mStartAngle = 0f;
    private ValueAnimator mAnimator;

    public LVCircularRing(Context context) {
        super(context);
        init();
    }

    public LVCircularRing(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LVCircularRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Both strokes are 3dp converted to pixels, for example 9px at density 3.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(Color.parseColor("#E8ECF6"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#4B639F"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke because a stroke straddles its path; this keeps it
        // inside the view. For a 200x100 view with a 3px stroke: size 100, half 1.5, oval from
        // (51.5, 1.5) to (148.5, 98.5).
        float half = mRingPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        mRect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        // Drawn after the full ring so that the arc sits on top; angle 0 is the three o'clock
        // position and the sweep runs clockwise.
        canvas.drawArc(mRect, mStartAngle, 100, false, mArcPaint);
    }

    public void startAnim() {
        stopAnim();
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(1000);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(animation -> {
            mStartAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    /**
     * Also works when no animator exists; it then only resets the angle and redraws.
     */
    public void stopAnim() {
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        mStartAngle = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnim();
    }
}
