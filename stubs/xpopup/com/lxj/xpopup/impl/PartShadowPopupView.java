/*
 * Stand-in for XPopup's com.lxj.xpopup.impl.PartShadowPopupView (library not served by Maven): a
 * full-width drop-down under its anchor (XPopup.Builder.atView; above it with PopupPosition.Top).
 * Only the part of the screen beyond the anchor is dimmed, the content slides out from under the
 * anchor, and a touch on the undimmed part dismisses the popup and still reaches the view there.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {

    private final Rect anchor = new Rect();
    private final Rect shadow = new Rect();
    private boolean showAbove;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (!getAnchorRect(anchor)) {
            anchor.set(0, getPaddingTop(), MeasureSpec.getSize(widthMeasureSpec), getPaddingTop());
        }
        showAbove = popupInfo != null && popupInfo.popupPosition == PopupPosition.Top;
        int space = showAbove ? anchor.top - getPaddingTop() : height - getPaddingBottom() - anchor.bottom;
        setContentHeightLimit(Math.max(1, space));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        int height = content.getMeasuredHeight();
        int y = showAbove ? anchor.top - height : anchor.bottom;
        content.layout(content.getLeft(), y, content.getRight(), y + height);
    }

    @Override
    protected void getShadowRect(Rect out) {
        if (showAbove) {
            out.set(0, 0, getWidth(), anchor.top);
        } else {
            out.set(0, anchor.bottom, getWidth(), getHeight());
        }
    }

    @Override
    protected boolean passesTouchThrough(float x, float y) {
        getShadowRect(shadow);
        return super.passesTouchThrough(x, y) || !shadow.contains((int) x, (int) y);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // The content slides out from under the anchor: nothing of it shows over the anchor side.
        getShadowRect(shadow);
        canvas.save();
        canvas.clipRect(shadow);
        boolean more = super.drawChild(canvas, child, drawingTime);
        canvas.restore();
        return more;
    }

    @Override
    protected void defaultHiddenState(AnimState state, int width, int height) {
        state.translationY = showAbove ? height : -height;
    }
}
