/*
 * Stand-in for XPopup's popup settings holder (library not served by Maven): what XPopup.Builder
 * collected, read by BasePopupView and its subclasses when the popup is shown. Defaults are those a
 * popup has when the builder does not set them.
 */
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * XPopup's PopupInfo holds many more settings than this stub, such as offsetX, maxWidth and
 * maxHeight.
 */
public class PopupInfo {
    /** Anchor of attached popups (atView). */
    public View atView;
    /** Last touch point (raw screen coordinates) on a watched view; anchor when atView is not set. */
    public PointF touchPoint;
    public PopupPosition popupPosition;
    /** null: the popup type's own animation. */
    public PopupAnimation popupAnimation;
    public int animationDuration = 300;
    public boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
    public boolean isCenterHorizontal = false;
    public boolean isLightStatusBar = false;
    public boolean isLightNavigationBar = false;
    public boolean isDestroyOnDismiss = false;
    public boolean isClickThrough = false;
    public boolean isTouchThrough = false;
    public boolean enableDrag = true;
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int offsetY = 0;
    public XPopupCallback xPopupCallback;
}
