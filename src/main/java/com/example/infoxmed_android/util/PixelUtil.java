/*
 * Pixel conversion that just forwards to DensityUtil.dip2px.
 */
package com.example.infoxmed_android.util;

import android.content.Context;

/**
 * Same conversion as {@link DensityUtil}.
 */
public class PixelUtil {

    public static int dip2px(Context context, float dpValue) {
        return DensityUtil.dip2px(context, dpValue);
    }
}
