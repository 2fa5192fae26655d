/*
 * Click debouncer: check returns true, meaning ignore, for a call inside the window since the last
 * accepted call. Both overloads lock the class and share lastClickTime. Rejected calls do not move
 * the timer, so calls at 0, 600 and 1100 ms give false, true, false.
 */
package com.example.infoxmed_android.util;

public class NoDoubleClick {
    private static long lastClickTime;
    public static boolean check() {
        synchronized(NoDoubleClick.class) {
                long now = System.currentTimeMillis();
                if (now - lastClickTime < 1000L) {
                    return true;
                } else {
                    lastClickTime = now;
                    return false;
                }
        }

    }
    public static synchronized boolean check(long time) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < time) {
            return true;
        } else {
            lastClickTime = now;
            return false;
        }
    }
}
