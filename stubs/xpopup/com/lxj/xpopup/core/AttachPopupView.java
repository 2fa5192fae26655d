/*
 * Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (library not served by Maven): a popup
 * attached to an anchor (XPopup.Builder.atView, or the last touch point of watchView). It opens below
 * the anchor, or above it with PopupPosition.Top or when there is more room there; it is aligned with
 * the anchor's left edge (or centred on it with isCenterHorizontal), kept on screen, limited to the
 * room on its side, and grows out of the anchor.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    final Rect anchor = new Rect();
    boolean hasAnchor;
    boolean showBelow = true;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    /** Called once the side is known, before the content is measured for it. */
    void onSideChosen(boolean below) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        hasAnchor = popupInfo != null && getAnchorRect(anchor);
        if (!hasAnchor) {
            setContentHeightLimit(0);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int spaceBelow = height - getPaddingBottom() - anchor.bottom - popupInfo.offsetY;
        int spaceAbove = anchor.top - getPaddingTop() - popupInfo.offsetY;
        if (popupInfo.popupPosition == PopupPosition.Top) {
            showBelow = false;
        } else if (popupInfo.popupPosition == PopupPosition.Bottom) {
            showBelow = true;
        } else {
            onSideChosen(true);
            setContentHeightLimit(0);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            showBelow = getPopupContentView().getMeasuredHeight() <= spaceBelow || spaceBelow >= spaceAbove;
        }
        onSideChosen(showBelow);
        setContentHeightLimit(Math.max(1, showBelow ? spaceBelow : spaceAbove));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!hasAnchor) {
            return;
        }
        View content = getPopupContentView();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int minX = getPaddingLeft();
        int maxX = getWidth() - getPaddingRight() - width;
        int x;
        if (popupInfo.isCenterHorizontal) {
            x = anchor.centerX() - width / 2;
        } else {
            x = anchor.left;
            if (x > maxX) {
                x = anchor.right - width;
            }
        }
        x = Math.max(minX, Math.min(x, maxX));
        int y = showBelow ? anchor.bottom + popupInfo.offsetY : anchor.top - popupInfo.offsetY - height;
        content.layout(x, y, x + width, y + height);
    }

    @Override
    protected void defaultHiddenState(AnimState state, int width, int height) {
        if (hasAnchor) {
            View content = getPopupContentView();
            state.pivotX = Math.max(0, Math.min(width, anchor.centerX() - content.getLeft()));
            state.pivotY = showBelow ? 0 : height;
        }
        state.scaleX = 0.8f;
        state.scaleY = 0.8f;
        state.alpha = 0f;
    }
}
