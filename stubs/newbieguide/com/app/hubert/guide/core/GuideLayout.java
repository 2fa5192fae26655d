// Stand-in for NewbieGuide's GuideLayout (library not served by Maven): the view laid over the
// activity's window for a guide - a dimmed background with the highlighted views cut out and each
// page's hint layouts placed beside them; a tap moves to the next page and the last one removes it.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {
    /**
     * Every page gets this same dim color here; the library's GuidePage can set its own background
     * color.
     */
    private static final int BACKGROUND_COLOR = 0xB2000000;

    private final Activity activity;
    private final List<GuidePage> pages;
    private final List<View> hintViews = new ArrayList<>();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current;

    GuideLayout(Activity activity, List<GuidePage> pages) {
        super(activity);
        this.activity = activity;
        this.pages = pages;
        setWillNotDraw(false);
        setClickable(true);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> next());
    }

    void show() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showPage(0);
    }

    private void next() {
        if (current + 1 < pages.size()) {
            showPage(current + 1);
        } else if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void showPage(int index) {
        current = index;
        for (View hint : hintViews) {
            removeView(hint);
        }
        hintViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HighLight highLight : pages.get(index).getHighLights()) {
            RelativeGuide guide = highLight.getRelativeGuide();
            if (guide == null) {
                continue;
            }
            View hint = inflater.inflate(guide.layout, this, false);
            hint.setTag(highLight);
            hintViews.add(hint);
            addView(hint);
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Each hint goes on its side of the highlighted view, kept inside this layout.
        for (View hint : hintViews) {
            HighLight highLight = (HighLight) hint.getTag();
            RelativeGuide guide = highLight.getRelativeGuide();
            RectF rect = highLight.getRectF(this);
            int padding = dp(guide.padding);
            int w = hint.getMeasuredWidth();
            int h = hint.getMeasuredHeight();
            float x, y;
            switch (guide.gravity) {
                case Gravity.LEFT:
                    x = rect.left - w - padding;
                    y = rect.top;
                    break;
                case Gravity.TOP:
                    x = rect.left;
                    y = rect.top - h - padding;
                    break;
                case Gravity.RIGHT:
                    x = rect.right + padding;
                    y = rect.top;
                    break;
                default:
                    x = rect.left;
                    y = rect.bottom + padding;
                    break;
            }
            int l = (int) Math.max(0, Math.min(x, getWidth() - w));
            int t = (int) Math.max(0, Math.min(y, getHeight() - h));
            hint.layout(l, t, l + w, t + h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(BACKGROUND_COLOR);
        for (HighLight highLight : pages.get(current).getHighLights()) {
            RectF rect = highLight.getRectF(this);
            if (highLight.getShape() == HighLight.Shape.CIRCLE) {
                float radius = Math.max(rect.width(), rect.height()) / 2f;
                canvas.drawCircle(rect.centerX(), rect.centerY(), radius, clearPaint);
            } else {
                float radius = dp(6);
                canvas.drawRoundRect(rect, radius, radius, clearPaint);
            }
        }
        canvas.restoreToCount(layer);
        super.onDraw(canvas);
    }

    private int dp(int value) {
        Context context = getContext();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
