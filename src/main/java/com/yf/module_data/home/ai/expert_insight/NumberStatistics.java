/*
 * Immutable tile value: both strings are fixed at construction, and number is text, so it is shown
 * exactly as given.
 */
package com.yf.module_data.home.ai.expert_insight;

/**
 * One tile of the statistics grid: a number and what it counts.
 */
public class NumberStatistics {

    private String number;
    private String title;

    public NumberStatistics(String number, String title) {
        this.number = number;
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public String getTitle() {
        return title;
    }
}
