/*
 * Stand-in for XPopup's com.lxj.xpopup.interfaces.XPopupImageLoader (library not served by Maven):
 * loads one image of an image viewer popup into an ImageView. util.SmartGlideImageLoader is the
 * implementation the app creates.
 */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
