// Stand-in for DevUtils' BarUtils (dev.utils.app; library not served by Maven): the status bar
// height, read from the platform's status_bar_height dimension.
package dev.utils.app;

import android.content.res.Resources;

public final class BarUtils {

    private BarUtils() {
    }

    /** Status bar height in pixels, 0 if the platform does not say. */
    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
