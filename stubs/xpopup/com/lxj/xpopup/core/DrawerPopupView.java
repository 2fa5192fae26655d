/*
 * Stand-in for XPopup's com.lxj.xpopup.core.DrawerPopupView (library not served by Maven): a drawer
 * whose content runs the full height along the left edge and slides in from the left; its width is
 * getPopupWidth() when the popup gives one.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * This stub always docks the drawer on the left, whereas XPopup's drawer opens on the right with
 * PopupPosition.Right.
 */
public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
    }

    @Override
    protected void defaultHiddenState(AnimState state, int width, int height) {
        state.translationX = -(width + getPaddingLeft());
    }
}
