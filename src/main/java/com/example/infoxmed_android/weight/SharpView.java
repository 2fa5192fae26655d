/*
 * Paints its bubble in onDraw, before the children are drawn. One path joins a rounded rectangle
 * that starts the arrow height below the top and a triangle centred horizontally whose tip reaches
 * y 0. The shape follows the current width and height, so it fits whatever size the layout gives.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bubble container of drop-down popups: a white rounded box with a small sharp arrow on its top
 * edge pointing up at the anchor. The arrow's height is added to the top padding so the children
 * sit inside the box.
 */
public class SharpView extends LinearLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mArrowHeight;
    private float mArrowWidth;
    private float mRadius;

    public SharpView(Context context) {
        super(context);
        init();
    }

    public SharpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SharpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        mArrowHeight = 6 * density;
        mArrowWidth = 12 * density;
        mRadius = 6 * density;
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        // LinearLayout skips onDraw by default; without this the bubble is not drawn.
        setWillNotDraw(false);
        // Adds the arrow height to the top padding set from the layout; a later setPadding call
        // replaces it. Example: 10 px of padding at density 2 becomes 10 + 12 = 22.
        setPadding(getPaddingLeft(), getPaddingTop() + (int) mArrowHeight, getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // The box starts below the arrow, so the triangle's base sits on its top edge.
        mRect.set(0, mArrowHeight, width, height);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        float center = width / 2f;
        mPath.moveTo(center - mArrowWidth / 2f, mArrowHeight);
        mPath.lineTo(center, 0);
        mPath.lineTo(center + mArrowWidth / 2f, mArrowHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        // The children are drawn after this method returns, so they sit above the bubble.
        super.onDraw(canvas);
    }
}
