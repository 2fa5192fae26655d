// Stand-in for PhotoView (com.bm.library; library not served by Maven): an ImageView that, once
// enable() is called, can be pinch-zoomed, double-tapped to zoom in and out, and dragged while
// zoomed. The picture starts fitted into the view and centred (FIT_CENTER, the only scale type the
// app gives it); other scale types are reported by getScaleType but not drawn.
package com.bm.library;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    /**
     * This cap is fixed here; the library's setMaxScale can change it.
     */
    private static final float MAX_SCALE = 3f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private boolean mEnabled;
    private ScaleType mScaleType = ScaleType.FIT_CENTER;
    /** Fits the drawable into the view; the user's zoom and pan are applied on top. */
    private final Matrix mBaseMatrix = new Matrix();
    private final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDrawMatrix = new Matrix();
    private final RectF mRect = new RectF();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
                factor = target / scale;
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float scale = currentScale();
                // The scale jumps at once here, with no animation, unlike the library.
                float factor = (scale > 1.01f ? 1f : DOUBLE_TAP_SCALE) / scale;
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                applyMatrix();
                return true;
            }
        });
    }

    /** Turns on zooming and dragging. */
    public void enable() {
        mEnabled = true;
        super.setScaleType(ScaleType.MATRIX);
        updateBaseMatrix();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (!mEnabled) {
            super.setScaleType(scaleType);
            mScaleType = scaleType;
            return;
        }
        if (scaleType != ScaleType.MATRIX) {
            mScaleType = scaleType;
            updateBaseMatrix();
        }
    }

    @Override
    public ScaleType getScaleType() {
        return mEnabled ? mScaleType : super.getScaleType();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBaseMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            updateBaseMatrix();
        }
        return changed;
    }

    private void updateBaseMatrix() {
        if (!mEnabled) {
            return;
        }
        Drawable drawable = getDrawable();
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private float currentScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the zoomed picture covering the view (or centred where smaller) and shows it. */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mDrawMatrix.mapRect(mRect);
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            float dx = 0, dy = 0;
            if (mRect.width() <= viewWidth) {
                dx = (viewWidth - mRect.width()) / 2 - mRect.left;
            } else if (mRect.left > 0) {
                dx = -mRect.left;
            } else if (mRect.right < viewWidth) {
                dx = viewWidth - mRect.right;
            }
            if (mRect.height() <= viewHeight) {
                dy = (viewHeight - mRect.height()) / 2 - mRect.top;
            } else if (mRect.top > 0) {
                dy = -mRect.top;
            } else if (mRect.bottom < viewHeight) {
                dy = viewHeight - mRect.bottom;
            }
            mSuppMatrix.postTranslate(dx, dy);
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
        } else {
            mDrawMatrix.reset();
        }
        setImageMatrix(mDrawMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed or pinched, keep the touch from the parent (e.g. a ViewPager); at the
        // fitted size the parent may take a swipe to page.
        if (getParent() != null) {
            boolean zoomed = currentScale() > 1.01f;
            getParent().requestDisallowInterceptTouchEvent(zoomed || event.getPointerCount() > 1);
        }
        return true;
    }
}
