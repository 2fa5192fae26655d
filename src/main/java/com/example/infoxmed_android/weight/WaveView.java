/*
 * start() runs a self-reposting runnable that records a start time about once a second. onDraw
 * turns each time's age into a radius and an alpha, and it keeps redrawing every 16 ms while any
 * circle is alive. The timestamp list is the only state the two share, and onDraw drops circles
 * older than the duration. Detaching stops the runnable and forgets every circle, so start() must
 * be called again after reattaching.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ripple behind the microphone while listening: after start(), a new circle appears at the
 * centre at a fixed rate and grows to the edge of the view over the set duration, fading out as
 * it grows. Colour, paint style, duration and the growth curve can be set.
 */
public class WaveView extends View {
    /**
     * Time between two new circles, in milliseconds.
     */
    private static final int SPEED = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Long> mCircleStartTimes = new ArrayList<>();
    private long mDuration = 2000;
    private Interpolator mInterpolator = new LinearInterpolator();
    private float mInitialRadius;
    private boolean mIsRunning;
    private long mLastCreateTime;

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                newCircle();
                postDelayed(this, SPEED);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
        init();
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaint.setStyle(Paint.Style.FILL);
        // Circles start at 20 dp rather than at a point, e.g. 60 px on a density-3 screen.
        mInitialRadius = 20 * getResources().getDisplayMetrics().density;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    /**
     * Time for one circle to grow from the centre to the edge, in milliseconds.
     */
    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.mInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    private void newCircle() {
        long now = SystemClock.uptimeMillis();
        // Keeps circles at least 500 ms apart, e.g. when start() runs again right after a detach
        // and reattach.
        if (now - mLastCreateTime < SPEED / 2) {
            return;
        }
        mCircleStartTimes.add(now);
        mLastCreateTime = now;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The paint's own alpha is the ceiling: each circle scales it down, and it is restored
        // after the loop so the colour set by setColor keeps its alpha.
        int baseAlpha = mPaint.getAlpha();
        long now = SystemClock.uptimeMillis();
        Iterator<Long> iterator = mCircleStartTimes.iterator();
        while (iterator.hasNext()) {
            long startTime = iterator.next();
            // Age as a fraction of the duration: with 2000 ms, a circle 500 ms old gives 0.25.
            // With the linear curve, a 60 px start and a 300 px maxRadius, that is a radius of 60
            // + 240 × 0.25 = 120 at 75% of the base alpha.
            float fraction = (now - startTime) / (float) mDuration;
            if (fraction >= 1f) {
                iterator.remove();
                continue;
            }
            float value = mInterpolator.getInterpolation(fraction);
            float radius = mInitialRadius + (maxRadius - mInitialRadius) * value;
            mPaint.setAlpha((int) (baseAlpha * (1f - value)));
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
        mPaint.setAlpha(baseAlpha);
        // Redrawing stops once the list empties; the invalidate in the next newCircle starts it
        // again.
        if (!mCircleStartTimes.isEmpty()) {
            postInvalidateDelayed(16);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // With the flag cleared, the runnable no longer reposts even if it is already queued.
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
        mCircleStartTimes.clear();
    }
}
