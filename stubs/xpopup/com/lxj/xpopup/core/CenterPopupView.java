/*
 * Stand-in for XPopup's com.lxj.xpopup.core.CenterPopupView (library not served by Maven): a popup
 * whose content sits in the middle of the screen and scales in from the centre.
 */
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
