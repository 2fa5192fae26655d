/*
 * Rounds a part of a total to whole-number percent text.
 */
package com.example.infoxmed_android.util;

/**
 * Share of a total as a whole percentage text.
 */
public class PercentUtil {

    /**
     * e.g. (3, 4) gives "75%"; a total of 0 gives "0%".
     */
    public static String get(int part, int total) {
        if (total == 0) {
            return "0%";
        }
        // Float division then Math.round: (1, 3) gives 33.33 and "33%", (2, 3) gives 66.67 and
        // "67%".
        return Math.round(part * 100f / total) + "%";
    }
}
