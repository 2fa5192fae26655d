/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PositionPopupView (library not served by Maven): a popup
 * placed at a fixed spot - offsetY px from the top of the window, at the left edge or centred with
 * isCenterHorizontal - that fades in and can be dragged away in getDragOrientation().
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.DragOrientation;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    /** The direction dragging the content dismisses it in. */
    protected DragOrientation getDragOrientation() {
        return DragOrientation.DragToUp;
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected int getDragDirection() {
        return getDragOrientation() == DragOrientation.DragToLeft ? DRAG_LEFT : DRAG_UP;
    }

    @Override
    protected void defaultHiddenState(AnimState state, int width, int height) {
        state.alpha = 0f;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // This stub puts the left edge at the padding when not centred, whereas XPopup's
        // PositionPopupView moves it by popupInfo.offsetX.
        int x = popupInfo != null && popupInfo.isCenterHorizontal ? (getWidth() - width) / 2 : getPaddingLeft();
        int y = popupInfo != null ? popupInfo.offsetY : 0;
        content.layout(x, y, x + width, y + height);
    }
}
