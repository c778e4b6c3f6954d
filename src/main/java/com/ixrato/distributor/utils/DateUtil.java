/*
 * Static helpers that turn dates into second-based timestamps and back, using the default time
 * zone of SimpleDateFormat.
 */
package com.ixrato.distributor.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Conversions between date strings and Unix timestamps in seconds, both held as strings.
 */
public class DateUtil {

    /**
     * Current time in seconds, e.g. "1700000000".
     */
    public static String timeStamp() {
        // Integer division drops the milliseconds, e.g. 1700000000999 ms gives 1700000000.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Parses date with format and returns its time in seconds. Text that does not match the format
     * gives "".
     */
    public static String date2TimeStamp(String date, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return String.valueOf(sdf.parse(date).getTime() / 1000);
        } catch (Exception e) {
            // An invalid pattern or unparsable text is caught here too, giving "".
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Formats a time given in seconds with format.
     */
    public static String timeStamp2Date(String seconds, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Long.parseLong throws NumberFormatException on non-numeric input, including the "" that
        // date2TimeStamp returns on failure; seconds are multiplied back to milliseconds.
        return sdf.format(new Date(Long.parseLong(seconds) * 1000));
    }
}
