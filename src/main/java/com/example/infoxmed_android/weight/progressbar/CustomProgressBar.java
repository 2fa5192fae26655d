/*
 * Measures itself as one text line tall unless the layout says otherwise. Inside the padding it
 * draws, from left to right, a track, a filled part in proportion to mProgress, and the percentage
 * label. setProgress is the only place the value is written, and it triggers the redraw.
 */
package com.example.infoxmed_android.weight.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Horizontal rounded progress bar from 0 to 100 with the percentage written after the bar.
 * Values outside 0..100 are clamped.
 */
public class CustomProgressBar extends View {
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress = 0;

    public CustomProgressBar(Context context) {
        super(context);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTrackPaint.setColor(Color.parseColor("#E8ECF6"));
        mProgressPaint.setColor(Color.parseColor("#4B639F"));
        mTextPaint.setColor(Color.parseColor("#4B639F"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setProgress(int progress) {
        // Example: 150 becomes 100 and -5 becomes 0.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a height from the layout (added from code), it is as tall as its text.
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // descent minus ascent is the label's line height; for example, ascent -28 and descent 8
        // give 36px before padding is added.
        int wanted = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // resolveSize keeps an exact height from the layout and caps this one by an AT_MOST limit.
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = mProgress + "%";
        float density = getResources().getDisplayMetrics().density;
        // The label slot is sized for the widest value, 100%, so the bar's right end stays put as
        // the number changes.
        float textWidth = mTextPaint.measureText("100%");
        float gap = 8 * density;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight() - textWidth - gap;
        float barHeight = 6 * density;
        float centerY = getHeight() / 2f;
        float radius = barHeight / 2f;
        // When the view is too narrow for the label slot plus the gap, only the text is drawn.
        if (right > left) {
            mRect.set(left, centerY - radius, right, centerY + radius);
            canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
            // Example: left 0, right 200 and progress 40 give a fill ending at 80px; at 0 the fill
            // has no width.
            mRect.right = left + (right - left) * mProgress / 100f;
            canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Centres the text vertically: ascent is negative, so subtracting half of ascent plus
        // descent puts the baseline below centerY. The text starts at the left of the slot, so
        // shorter values leave space on its right.
        canvas.drawText(text, getWidth() - getPaddingRight() - textWidth, centerY - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }
}
