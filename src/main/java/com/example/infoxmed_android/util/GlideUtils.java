/*
 * Static shortcuts that load a URL into an ImageView through Glide, differing only in placeholder,
 * error image and transformation. The rounded variants crop to the view and then round the
 * corners, with the radius given in dp and converted by DensityUtil so it looks the same on every
 * screen; the circle variants crop to a circle. None checks the context, so callers must not pass
 * a destroyed activity.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading into views with Glide.
 */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * With a placeholder shown until the image arrives (and if it fails).
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource is used for error, so a failed load leaves the placeholder visible.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * With a placeholder, an error image and a listener told when the load ends.
     */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int error,
                                 RequestListener<Drawable> listener) {
        // The listener hears about the load before the image is set; per Glide's RequestListener
        // rules, returning true stops Glide from setting it.
        Glide.with(context).load(url).placeholder(placeholder).error(error).listener(listener).into(imageView);
    }

    /**
     * Cropped to the view with 8dp rounded corners (covers, thumbnails).
     */
    public static void loadRoundCircleImage(Context context, String url, ImageView imageView) {
        loadRounded(context, url, imageView, 8);
    }

    /**
     * Cropped to the view with 3dp rounded corners (journal covers).
     */
    public static void loadRoundCircleImagethere(Context context, String url, ImageView imageView) {
        loadRounded(context, url, imageView, 3);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        // CircleCrop cuts a circle from the centre at the smaller of the image's width and height.
        Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
    }

    /**
     * The user's round avatar.
     */
    public static void loadHeadImage(Context context, String url, ImageView imageView) {
        loadCircleImage(context, url, imageView);
    }

    private static void loadRounded(Context context, String url, ImageView imageView, int radiusDp) {
        // CenterCrop runs first so the corners are rounded on the cropped image; in the other
        // order the rounding would be cut off. An 8dp radius at density 3 gives 24 pixels.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dip2px(context, radiusDp)))
                .into(imageView);
    }
}
