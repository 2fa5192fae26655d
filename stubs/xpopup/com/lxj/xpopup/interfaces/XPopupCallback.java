/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupCallback (library not served by Maven): the
 * life-cycle callbacks a caller hands to XPopup.Builder.setPopupCallback.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    /** After the popup's onCreate() ran (once, on its first show). */
    void onCreated(BasePopupView popupView);

    /** The popup was added over the activity; its show animation is about to run. */
    void beforeShow(BasePopupView popupView);

    /** The show animation has finished. */
    void onShow(BasePopupView popupView);

    /** dismiss() was called; the dismiss animation is about to run. */
    void beforeDismiss(BasePopupView popupView);

    /** The popup has been removed from the screen. */
    void onDismiss(BasePopupView popupView);

    /** The back key was pressed while the popup is shown; true consumes it. */
    boolean onBackPressed(BasePopupView popupView);

    /** The soft keyboard opened (height in px) or closed (0) while the popup is shown. */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

    /** The content is being dragged: offset in px, fraction of its size, towards up/left or not. */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** A touch landed outside the popup's content. */
    void onClickOutside(BasePopupView popupView);
}
