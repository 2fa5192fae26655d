// Stand-in for DevUtils' AppUtils (dev.utils.app; library not served by Maven): system services
// and the PackageManager of the running application (found through utilcode's Utils.getApp()).
package dev.utils.app;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

public final class AppUtils {

    private AppUtils() {
    }

    /** The system service of the given name (a Context.*_SERVICE constant), or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getSystemService(String name) {
        if (name == null) {
            return null;
        }
        return (T) Utils.getApp().getSystemService(name);
    }

    public static PackageManager getPackageManager() {
        return Utils.getApp().getPackageManager();
    }
}
