/*
 * Keeps the whole image transform in one Matrix. fitImage rebuilds it when the drawable or the
 * size changes, and each gesture edits it in place, after which fixBounds re-clamps it and
 * setImageMatrix applies it. The fitted scale is the floor for every zoom, and MAX_SCALE times
 * that scale is the ceiling. Touches reach the pinch detector first; the tap-and-drag detector
 * only sees them while no pinch is in progress.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView for viewing a picture full size: the image starts fitted and centred, can be zoomed
 * with two fingers (up to 4x) or a double tap (2x, and back), and dragged while zoomed in. The
 * image never shrinks below its fitted size and is kept from leaving the view.
 */
public class ZoomImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final RectF mRect = new RectF();
    /**
     * Stays 1 until fitImage has had both a drawable and a non-zero size.
     */
    private float mFitScale = 1f;
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // In matrix mode setImageMatrix alone places the image; any other scale type would ignore
        // mMatrix.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector go on to report scrolls and
                // taps for this gesture.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMatrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                setImageMatrix(mMatrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // The 1.01 margin absorbs float error after clamping. Any zoom above fit returns
                // to fit, otherwise the target is 2x fit; e.g. with a fit of 0.5, a tap at 0.5
                // targets 1.0 and a tap at 1.3 targets 0.5.
                float target = getCurrentScale() > mFitScale * 1.01f ? mFitScale : mFitScale * DOUBLE_TAP_SCALE;
                zoomBy(target / getCurrentScale(), e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new image is fitted afresh, which also drops the previous image's zoom and pan.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // If the drawable arrived while the view was still 0x0, fitImage returned early; this call
        // fits it once the size is known.
        fitImage();
    }

    /**
     * Scales the image to fit the view and centres it.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width == 0 || height == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = drawable.getIntrinsicWidth();
        int dh = drawable.getIntrinsicHeight();
        // The smaller ratio keeps the whole image visible: a 2000x1000 image in a 1000x1000 view
        // gets 0.5, becomes 1000x500, and is shifted down by (1000 − 500) / 2 = 250.
        mFitScale = Math.min(width / (float) dw, height / (float) dh);
        mMatrix.reset();
        mMatrix.postScale(mFitScale, mFitScale);
        mMatrix.postTranslate((width - dw * mFitScale) / 2f, (height - dh * mFitScale) / 2f);
        setImageMatrix(mMatrix);
    }

    private float getCurrentScale() {
        mMatrix.getValues(mValues);
        // Scaling is always uniform and nothing rotates the matrix, so the X scale entry is the
        // zoom.
        return mValues[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float current = getCurrentScale();
        // Clamps the requested scale to [fit, 4 × fit] and converts it back to a relative factor:
        // with fit 0.5, current 1.8 and factor 1.5, the target 2.7 is capped to 2.0, so 2.0 / 1.8
        // ≈ 1.11 is applied around the focus point.
        float target = Math.max(mFitScale, Math.min(mFitScale * MAX_SCALE, current * factor));
        float applied = target / current;
        mMatrix.postScale(applied, applied, focusX, focusY);
        fixBounds();
        setImageMatrix(mMatrix);
    }

    /**
     * Centres the image on an axis where it is smaller than the view, and otherwise keeps its
     * edges from moving inside the view.
     */
    private void fixBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mMatrix.mapRect(mRect);
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (mRect.width() <= width) {
            // The image is centred on an axis where it is narrower than the view: with width 1000,
            // a 600-wide image at left 100 gets dx = 200 − 100 = 100.
            dx = (width - mRect.width()) / 2f - mRect.left;
        } else if (mRect.left > 0) {
            dx = -mRect.left;
        } else if (mRect.right < width) {
            dx = width - mRect.right;
        }
        if (mRect.height() <= height) {
            dy = (height - mRect.height()) / 2f - mRect.top;
        } else if (mRect.top > 0) {
            dy = -mRect.top;
        } else if (mRect.bottom < height) {
            dy = height - mRect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // While zoomed in, the parent must not take the drag.
        if (getParent() != null) {
            // Also blocks the parent whenever two fingers are down, so a pinch that starts at fit
            // size is not taken by a scrolling parent.
            getParent().requestDisallowInterceptTouchEvent(getCurrentScale() > mFitScale * 1.01f
                    || event.getPointerCount() > 1);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
