/*
 * Validates input strings against precompiled patterns. Every check returns false for null, and
 * otherwise the whole string must match, because matches() anchors at both ends.
 */
package com.example.infoxmed_android.util;

import java.util.regex.Pattern;

/**
 * Input checks for sign-up, login, profile and scanning.
 */
public class RegexUtil {
    /** Mainland mobile number: 11 digits starting 13-19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6 to 20 visible ASCII characters with at least one letter and one digit. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z])[\\x21-\\x7E]{6,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /** Product bar codes: EAN-8, UPC-A, EAN-13, GTIN-14. */
    private static final Pattern BAR_CODE = Pattern.compile("^(\\d{8}|\\d{12}|\\d{13}|\\d{14})$");

    public static boolean isMobileNumber(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }

    public static boolean isPassword(String text) {
        // A space lies outside \x21-\x7E, so "abc 123" fails, while "abc123" passes.
        return text != null && PASSWORD.matcher(text).matches();
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }

    public static boolean isBarCode(String text) {
        return text != null && BAR_CODE.matcher(text).matches();
    }
}
