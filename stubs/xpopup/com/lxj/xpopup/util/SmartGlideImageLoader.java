/*
 * Stand-in for XPopup's com.lxj.xpopup.util.SmartGlideImageLoader (library not served by Maven): the
 * image loader an image viewer popup is given; loads each picture (URL, file, Uri, resource...) with
 * Glide into the viewer's ImageView.
 */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {

    public SmartGlideImageLoader() {
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        // Loads straight into the view with Glide; the library's own loader downloads the file
        // first, then decodes it.
        Glide.with(imageView).load(uri).into(imageView);
    }
}
