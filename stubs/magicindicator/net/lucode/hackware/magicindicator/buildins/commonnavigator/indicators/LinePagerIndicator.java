/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.indicators.LinePagerIndicator (library not
 * served by Maven): a rounded bar along the bottom of the navigator under the current title - as
 * wide as the title (MODE_MATCH_EDGE, the default) or lineWidth (MODE_EXACTLY) - that slides and
 * changes colour (setColors, one per page) as the pager scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The bar is as wide as the title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The bar is lineWidth wide, centred on the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    /**
     * The end edge is fixed to linear easing here, so the right edge always moves evenly, whereas
     * the library lets setEndInterpolator change it.
     */
    private final Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        // Only modes 0 and 2 exist here; the library also has MODE_WRAP_CONTENT (1), which this
        // setter rejects but the library accepts.
        if (mode != MODE_MATCH_EDGE && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        this.mode = mode;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    /** Eases the movement of the bar's leading (left) edge. */
    public void setStartInterpolator(Interpolator startInterpolator) {
        this.startInterpolator = startInterpolator != null ? startInterpolator : new LinearInterpolator();
    }

    /** The bar's colour on each page (repeating); between pages the colours blend. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        // Positions out of range are clamped to the first or last title here, whereas the library
        // works out an imitative position beyond either end of the list.
        PositionData current = positions.get(Math.max(0, Math.min(position, last)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, last)));
        float leftFrom;
        float rightFrom;
        float leftTo;
        float rightTo;
        if (mode == MODE_EXACTLY) {
            leftFrom = current.horizontalCenter() - lineWidth / 2;
            rightFrom = current.horizontalCenter() + lineWidth / 2;
            leftTo = next.horizontalCenter() - lineWidth / 2;
            rightTo = next.horizontalCenter() + lineWidth / 2;
        } else {
            leftFrom = current.mLeft;
            rightFrom = current.mRight;
            leftTo = next.mLeft;
            rightTo = next.mRight;
        }
        lineRect.left = leftFrom + (leftTo - leftFrom) * startInterpolator.getInterpolation(positionOffset);
        lineRect.right = rightFrom + (rightTo - rightFrom) * endInterpolator.getInterpolation(positionOffset);
        lineRect.bottom = getHeight();
        lineRect.top = getHeight() - lineHeight;
        if (colors != null && !colors.isEmpty()) {
            int from = colors.get(Math.abs(position) % colors.size());
            int to = colors.get(Math.abs(position + 1) % colors.size());
            paint.setColor((Integer) argbEvaluator.evaluate(positionOffset, from, to));
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
