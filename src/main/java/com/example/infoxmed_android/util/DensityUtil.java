/*
 * Converts a dp value to whole pixels using the display density of the given context.
 */
package com.example.infoxmed_android.util;

import android.content.Context;

/**
 * dp to pixel conversion for the screen the context runs on.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
