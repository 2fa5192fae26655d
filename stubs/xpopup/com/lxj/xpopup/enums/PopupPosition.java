/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (library not served by Maven): the side of
 * the anchor view an attached popup opens on (XPopup.Builder.popupPosition).
 */
package com.lxj.xpopup.enums;

/**
 * XPopup's PopupPosition also has Left and Right.
 */
public enum PopupPosition {
    /** Below the anchor view. */
    Bottom,
    /** Above the anchor view. */
    Top
}
