/*
 * Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView (library not served by Maven): a bottom
 * sheet. The content spans the width at the bottom of the screen, slides up, and with enableDrag
 * (the default) can be dragged down to dismiss it.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected int getDragDirection() {
        return DRAG_DOWN;
    }

    @Override
    protected void defaultHiddenState(AnimState state, int width, int height) {
        state.translationY = height + getPaddingBottom();
    }
}
