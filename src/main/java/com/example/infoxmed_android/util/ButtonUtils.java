/*
 * One shared record of the last tapped id and its time decides whether a tap is a quick repeat.
 */
package com.example.infoxmed_android.util;

/**
 * Guards against repeated taps on the same button.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * True when the view with this id was tapped less than a second ago.
     */
    public static synchronized boolean isFastDoubleClick(int buttonId) {
        long time = System.currentTimeMillis();
        // lastClickTime moves only on an accepted tap: taps at t, t+600 and t+1200 ms on one id
        // give false, true, false, since 1200 is not under 1000.
        boolean fast = lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < DIFF;
        lastButtonId = buttonId;
        if (!fast) {
            lastClickTime = time;
        }
        return fast;
    }
}
