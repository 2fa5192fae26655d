/*
 * Turns Date objects, epoch milliseconds and epoch seconds given as text into strings by a
 * SimpleDateFormat pattern, and parses pattern text back into a Date or into epoch seconds. Every
 * formatting method ends in format, which builds a new formatter per call with the default locale
 * and time zone, so no formatter is shared between threads. Methods that take no instant use the
 * current time. isSameDay and convertSecondsToTime work on calendar days and durations rather than
 * on patterns.
 */
package com.example.infoxmed_android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting. Times from the server are epoch milliseconds unless a method says
 * seconds; the "times" methods take epoch seconds as text.
 */
public class DateUtils {
    /** Day, as used for birthdays, pickers and publish dates. */
    public static final String format_day = "yyyy-MM-dd";
    /** Dates entered in the advanced search. */
    public static final String format_search = "yyyy-MM-dd";
    /** Month, as used for journal issues. */
    public static final String format_month = "yyyy-MM";
    /** Day key of the sign-in and usage-time records (compared as text, so it must sort). */
    public static final String format_sign = "yyyy-MM-dd";
    /** Message and news times. */
    public static final String format_message = "yyyy-MM-dd HH:mm";
    /** Dates written out in words. */
    public static final String format_word = "yyyy年MM月dd日";
    /** Last-modified times of college documents. */
    public static final String format_modification = "yyyy.MM.dd";

    /**
     * Kept private; code outside this class passes one of the public patterns or its own.
     */
    private static final String format_minute = "yyyy-MM-dd HH:mm";
    private static final String format_second = "yyyy-MM-dd HH:mm:ss";

    public static String format(Date date, String pattern) {
        // A fresh formatter each call because SimpleDateFormat is not thread-safe; the device's
        // default time zone decides the day, so one instant can show different dates on different
        // devices.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String getDateStr(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * @throws android.net.ParseException (unchecked) when the text does not match the pattern
     */
    public static Date parseServerTime(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            // The checked exception is wrapped in the unchecked android.net.ParseException so
            // callers need no try block, but text that doesn't match still ends the call with an
            // exception.
            throw new android.net.ParseException(time, e);
        }
    }

    /**
     * Epoch seconds (as text) of the given date text, or "0" when it does not parse.
     */
    public static String date2TimeStamp(String date, String pattern) {
        try {
            // getTime is milliseconds and integer division by 1000 drops the remainder;
            // "2021-01-01" with format_day on a UTC+8 device gives 1609430400.
            return String.valueOf(new SimpleDateFormat(pattern, Locale.getDefault()).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            // "0" rather than null, so callers always get numeric text back.
            return "0";
        }
    }

    public static String getTimestamp(String date, String pattern) {
        return date2TimeStamp(date, pattern);
    }

    /**
     * Epoch seconds (as text) to a day, e.g. "1609459200" to "2021-01-01".
     */
    public static String times2(String seconds) {
        // Long.parseLong throws NumberFormatException on null, empty or non-numeric text; the
        // product is taken in long with 1000L so large second counts don't overflow int.
        return format(new Date(Long.parseLong(seconds) * 1000L), format_day);
    }

    /**
     * Epoch seconds (as text) to a time to the minute.
     */
    public static String times(String seconds) {
        return format(new Date(Long.parseLong(seconds) * 1000L), format_minute);
    }

    public static String getDateToMinuteStrings(long millis) {
        return format(new Date(millis), format_minute);
    }

    public static String getDateToMinuteStrings(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String getDateToMinuteString(long millis) {
        return format(new Date(millis), format_minute);
    }

    public static String getDateToMinuteString(String pattern, long millis) {
        return format(new Date(millis), pattern);
    }

    public static String getDateToString(long millis) {
        return format(new Date(millis), format_day);
    }

    /**
     * Full time to the second, as shown for payments.
     */
    public static String getExistingPoints(long millis) {
        return format(new Date(millis), format_second);
    }

    /**
     * Today as a day, the key downloads are grouped by.
     */
    public static String StringData() {
        return format(new Date(), format_day);
    }

    /**
     * Today in the given pattern.
     */
    public static String getDay(String pattern) {
        return format(new Date(), pattern);
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        // YEAR is compared as well, because DAY_OF_YEAR alone would match the same date in
        // different years; both calendars use the default time zone.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A usage time in seconds as text, e.g. 3720 to "1小时2分钟". No time at all gives the
     * constant "0", which callers compare against.
     */
    public static String convertSecondsToTime(int seconds) {
        // Zero or negative gives "0" rather than a seconds text, so callers can test for no time
        // by comparing strings.
        if (seconds <= 0) {
            return "0";
        }
        int hours = seconds / 3600;
        // For 3720: hours = 1, 3720 % 3600 = 120, minutes = 2, so the hours-and-minutes form is
        // returned; leftover seconds are dropped, and 3600 gives 1 hour with 0 minutes.
        int minutes = seconds % 3600 / 60;
        if (hours > 0) {
            return hours + "小时" + minutes + "分钟";
        }
        if (minutes > 0) {
            return minutes + "分钟";
        }
        // Only reached for 1 to 59 seconds.
        return seconds + "秒";
    }
}
