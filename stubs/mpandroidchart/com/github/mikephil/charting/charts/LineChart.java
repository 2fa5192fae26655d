// Stand-in for MPAndroidChart's LineChart (library not served by Maven): a view that plots the
// data sets of its LineData as lines (straight or cubic), with point circles, a bottom or top X
// axis, left/right Y axes with grid lines, a legend, and drag / pinch-zoom when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends View directly instead of the library's BarLineChartBase. It draws neither the
 * description label nor the per-point value labels, and the library draws both by default.
 */
public class LineChart extends View {
    private static final int LABEL_COUNT = 6;
    /**
     * Zoom stops at 20 times here, whereas the library's viewport has no maximum scale by default.
     */
    private static final float MAX_SCALE = 20f;

    private final Description mDescription = new Description();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private LineData mData;

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = false;

    /** Zoom factors and pan offsets (pixels) of the plot area. */
    private float mScaleX = 1f, mScaleY = 1f, mTransX = 0f, mTransY = 0f;
    private float mXMin, mXMax, mYMin, mYMax;

    private final RectF mContent = new RectF();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1.5f));
        mCirclePaint.setStyle(Paint.Style.FILL);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(0.7f));
        mAxisLinePaint.setColor(Color.GRAY);
        mAxisLinePaint.setStrokeWidth(dp(1f));
        mLabelPaint.setColor(Color.BLACK);
        mLabelPaint.setTextSize(dp(10f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float fx, fy;
                if (mPinchZoom) {
                    fx = fy = detector.getScaleFactor();
                } else {
                    fx = detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                    fy = detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                }
                zoom(mScaleXEnabled ? fx : 1f, mScaleYEnabled ? fy : 1f, detector.getFocusX(), detector.getFocusY());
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
                if (!mDragEnabled || (mScaleX <= 1f && mScaleY <= 1f)) {
                    return false;
                }
                mTransX -= distanceX;
                mTransY -= distanceY;
                clampTranslation();
                invalidate();
                return true;
            }
        });
    }

    public Description getDescription() {
        return mDescription;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(LineData data) {
        mData = data;
        mScaleX = mScaleY = 1f;
        mTransX = mTransY = 0f;
        calcMinMax();
        invalidate();
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a size from the layout the chart takes the full width and a default height.
        int defaultHeight = (int) dp(200f);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                Math.max(getSuggestedMinimumHeight(), resolveSize(defaultHeight, heightMeasureSpec)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Only pinch zoom and drag are handled here. The library's tap highlighting, double-tap
        // zoom and fling deceleration are on by default there and are absent in this stub.
        mScaleDetector.onTouchEvent(event);
        boolean handled = mGestureDetector.onTouchEvent(event);
        boolean zoomed = mScaleX > 1f || mScaleY > 1f;
        if (getParent() != null && (event.getPointerCount() > 1 || (zoomed && mDragEnabled))) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || mScaleDetector.isInProgress() || super.onTouchEvent(event);
    }

    private void zoom(float fx, float fy, float focusX, float focusY) {
        float newSx = clamp(mScaleX * fx, 1f, MAX_SCALE);
        float newSy = clamp(mScaleY * fy, 1f, MAX_SCALE);
        // Keep the data point under the focus where it is.
        float relX = (focusX - mContent.left - mTransX) / mScaleX;
        float relY = (focusY - mContent.top - mTransY) / mScaleY;
        mScaleX = newSx;
        mScaleY = newSy;
        mTransX = focusX - mContent.left - relX * mScaleX;
        mTransY = focusY - mContent.top - relY * mScaleY;
        clampTranslation();
        invalidate();
    }

    private void clampTranslation() {
        mTransX = clamp(mTransX, mContent.width() * (1f - mScaleX), 0f);
        mTransY = clamp(mTransY, mContent.height() * (1f - mScaleY), 0f);
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private void calcMinMax() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (LineDataSet set : mData.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    mXMin = Math.min(mXMin, e.getX());
                    mXMax = Math.max(mXMax, e.getX());
                    mYMin = Math.min(mYMin, e.getY());
                    mYMax = Math.max(mYMax, e.getY());
                }
            }
        }
        if (mXMin > mXMax) {
            mXMin = mYMin = 0f;
            mXMax = mYMax = 1f;
        }
        if (mXMax == mXMin) {
            mXMin -= 1f;
            mXMax += 1f;
        }
        // A little room above and below the values, as nice round axis bounds.
        float range = mYMax - mYMin;
        if (range == 0f) {
            range = Math.abs(mYMax) > 0 ? Math.abs(mYMax) : 1f;
        }
        // The padded bounds are widened outward to round tick values. For example, values 0..50
        // pad to -5..55, which gives a step of 20 and bounds of -20..60. The library keeps its 10%
        // space-top and space-bottom bounds unrounded.
        float[] ticks = niceTicks(mYMin - range * 0.1f, mYMax + range * 0.1f, LABEL_COUNT);
        mYMin = ticks[0];
        mYMax = ticks[ticks.length - 1];
    }

    /** Evenly spaced round values covering [min, max]. */
    private static float[] niceTicks(float min, float max, int count) {
        double range = max - min;
        if (range <= 0) {
            return new float[]{min, max};
        }
        double rawStep = range / Math.max(1, count - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawStep)));
        double normalized = rawStep / magnitude;
        double step = (normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10) * magnitude;
        double first = Math.floor(min / step) * step;
        double last = Math.ceil(max / step) * step;
        int n = (int) Math.round((last - first) / step) + 1;
        float[] ticks = new float[n];
        for (int i = 0; i < n; i++) {
            ticks[i] = (float) (first + i * step);
        }
        return ticks;
    }

    private static String format(float value) {
        BigDecimal decimal = new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        return decimal.scale() < 0 ? decimal.setScale(0).toPlainString() : decimal.toPlainString();
    }

    private float toPixelX(float x) {
        return mContent.left + mTransX + (x - mXMin) / (mXMax - mXMin) * mContent.width() * mScaleX;
    }

    private float toPixelY(float y) {
        return mContent.top + mTransY + (mYMax - y) / (mYMax - mYMin) * mContent.height() * mScaleY;
    }

    private float toValueX(float px) {
        return mXMin + (px - mContent.left - mTransX) / (mContent.width() * mScaleX) * (mXMax - mXMin);
    }

    private float toValueY(float py) {
        return mYMax - (py - mContent.top - mTransY) / (mContent.height() * mScaleY) * (mYMax - mYMin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn here, whereas the library draws its no-data text.
        if (mData == null || mData.getDataSets().isEmpty()) {
            return;
        }
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float gap = dp(4);
        float yLabelWidth = Math.max(mLabelPaint.measureText(format(mYMax)), mLabelPaint.measureText(format(mYMin))) + gap * 2;
        float legendHeight = textHeight + gap * 2;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() ? yLabelWidth : gap * 2);
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() ? yLabelWidth : gap * 2);
        float top = getPaddingTop() + gap * 2 + (mXAxis.isEnabled() && !xBottom ? textHeight + gap : 0);
        float bottom = getHeight() - getPaddingBottom() - legendHeight - (mXAxis.isEnabled() && xBottom ? textHeight + gap : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        mContent.set(left, top, right, bottom);
        clampTranslation();

        if (mDrawGridBackground) {
            canvas.drawRect(mContent, mGridBackgroundPaint);
        }

        // Y axes: horizontal grid lines (left axis first) and labels.
        float[] yTicks = niceTicks(toValueY(bottom), toValueY(top), LABEL_COUNT);
        drawYAxis(canvas, mAxisLeft, yTicks, true, textHeight, gap);
        drawYAxis(canvas, mAxisRight, yTicks, false, textHeight, gap);

        // X axis: vertical grid lines and labels; whole-number data gets whole-number labels.
        if (mXAxis.isEnabled()) {
            float[] xTicks = niceTicks(toValueX(left), toValueX(right), LABEL_COUNT);
            boolean wholeX = allWholeX();
            mGridPaint.setColor(mXAxis.getGridColor());
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            float labelY = xBottom ? bottom + gap - fm.ascent : top - gap - fm.descent;
            float lastLabel = Float.NaN;
            for (float v : xTicks) {
                // Rounding whole-number X labels happens only in this stub; the library shows
                // fractional labels unless a granularity is set.
                if (wholeX) {
                    v = Math.round(v);
                    if (v == lastLabel) continue;
                    lastLabel = v;
                }
                float px = toPixelX(v);
                if (px < left - 0.5f || px > right + 0.5f) continue;
                canvas.drawLine(px, top, px, bottom, mGridPaint);
                canvas.drawText(format(v), px, labelY, mLabelPaint);
            }
            float axisY = xBottom ? bottom : top;
            canvas.drawLine(left, axisY, right, axisY, mAxisLinePaint);
        }

        // Data sets.
        canvas.save();
        canvas.clipRect(mContent);
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        canvas.restore();

        // Legend: one colour box and label per data set, bottom left.
        float lx = left;
        float ly = getHeight() - getPaddingBottom() - gap - fm.descent;
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        float box = textHeight * 0.6f;
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null) continue;
            mCirclePaint.setColor(set.getColor());
            float centerY = ly + (fm.ascent + fm.descent) / 2;
            canvas.drawRect(lx, centerY - box / 2, lx + box, centerY + box / 2, mCirclePaint);
            lx += box + gap;
            canvas.drawText(set.getLabel(), lx, ly, mLabelPaint);
            lx += mLabelPaint.measureText(set.getLabel()) + gap * 3;
        }
    }

    private boolean allWholeX() {
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (e.getX() != Math.round(e.getX())) return false;
            }
        }
        return true;
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float[] ticks, boolean leftSide, float textHeight, float gap) {
        if (!axis.isEnabled()) {
            return;
        }
        mGridPaint.setColor(axis.getGridColor());
        mLabelPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float labelX = leftSide ? mContent.left - gap : mContent.right + gap;
        for (float v : ticks) {
            float py = toPixelY(v);
            if (py < mContent.top - 0.5f || py > mContent.bottom + 0.5f) continue;
            // The right axis draws grid lines only when the left axis is off, whereas in the
            // library each enabled axis draws its own grid lines.
            if (leftSide || !mAxisLeft.isEnabled()) {
                canvas.drawLine(mContent.left, py, mContent.right, py, mGridPaint);
            }
            canvas.drawText(format(v), labelX, py + textHeight / 3, mLabelPaint);
        }
        float axisX = leftSide ? mContent.left : mContent.right;
        canvas.drawLine(axisX, mContent.top, axisX, mContent.bottom, mAxisLinePaint);
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = new ArrayList<>(set.getEntries());
        if (entries.isEmpty()) {
            return;
        }
        // Sorts a copy of the entries by x here, whereas the library draws entries in list order
        // and expects them already sorted.
        Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        Path path = new Path();
        path.moveTo(toPixelX(entries.get(0).getX()), toPixelY(entries.get(0).getY()));
        for (int i = 1; i < entries.size(); i++) {
            Entry cur = entries.get(i);
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Control points follow the slope through the neighbouring points.
                Entry prevPrev = entries.get(Math.max(i - 2, 0));
                Entry prev = entries.get(i - 1);
                Entry next = entries.get(Math.min(i + 1, entries.size() - 1));
                float intensity = 0.2f;
                float c1x = toPixelX(prev.getX()) + (toPixelX(cur.getX()) - toPixelX(prevPrev.getX())) * intensity;
                float c1y = toPixelY(prev.getY()) + (toPixelY(cur.getY()) - toPixelY(prevPrev.getY())) * intensity;
                float c2x = toPixelX(cur.getX()) - (toPixelX(next.getX()) - toPixelX(prev.getX())) * intensity;
                float c2y = toPixelY(cur.getY()) - (toPixelY(next.getY()) - toPixelY(prev.getY())) * intensity;
                path.cubicTo(c1x, c1y, c2x, c2y, toPixelX(cur.getX()), toPixelY(cur.getY()));
            } else {
                path.lineTo(toPixelX(cur.getX()), toPixelY(cur.getY()));
            }
        }
        mLinePaint.setColor(set.getColor());
        canvas.drawPath(path, mLinePaint);

        if (set.isDrawCirclesEnabled()) {
            float radius = dp(4f);
            for (Entry e : entries) {
                float px = toPixelX(e.getX());
                float py = toPixelY(e.getY());
                mCirclePaint.setColor(set.getCircleColor());
                canvas.drawCircle(px, py, radius, mCirclePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mCirclePaint.setColor(Color.WHITE);
                    canvas.drawCircle(px, py, radius / 2f, mCirclePaint);
                }
            }
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
