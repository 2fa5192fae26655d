/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (library not served by Maven): the show /
 * dismiss animation picked with XPopup.Builder.popupAnimation. Without one, each popup type uses its
 * own (bottom sheets slide up, drawers slide in, attached popups grow from the anchor...).
 */
package com.lxj.xpopup.enums;

/**
 * XPopup's PopupAnimation has many more values, including NoAnimation.
 */
public enum PopupAnimation {
    /** Scales from 85% to full size around the centre while fading in. */
    ScaleAlphaFromCenter,
    /** Grows out of the content's right-bottom corner while fading in. */
    ScrollAlphaFromRightBottom,
    /** Slides down from above the top edge while fading in. */
    TranslateAlphaFromTop
}
