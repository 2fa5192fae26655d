// Stand-in for DevUtils' ClipboardUtils (dev.utils.app; library not served by Maven): puts text on
// the system clipboard.
package dev.utils.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    /** Copies the text to the clipboard; true if it was placed there. */
    public static boolean copyText(CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text));
        return true;
    }
}
