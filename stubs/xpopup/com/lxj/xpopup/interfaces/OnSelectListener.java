/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.OnSelectListener (library not served by Maven):
 * told which row of an attach list (XPopup.Builder.asAttachList) was tapped.
 */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
