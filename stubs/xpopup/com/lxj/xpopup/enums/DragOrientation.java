/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.DragOrientation (library not served by Maven): the
 * direction a PositionPopupView can be dragged away in (PositionPopupView.getDragOrientation()).
 */
package com.lxj.xpopup.enums;

public enum DragOrientation {
    /** Dragging the content to the left dismisses it. */
    DragToLeft,
    /** Dragging the content up dismisses it (the default of PositionPopupView). */
    DragToUp
}
