package com.dorroren.wispower_tongchen.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {
    private static final String TAG = DateUtils.class.getSimpleName();
    public static String dotPattern = "\\.*";
    /**
     * Matches a non-negative number with at most two decimals, e.g. "12", "12." or "12.34", but
     * not "12.345".
     */
    public static String decimalPattern = "^\\d+\\.{0,1}(\\d{1,2})?$";
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Uses the device's default time zone and locale, with a new formatter built on each call.
     */
    public static String formatTimeMillis(long timeMillis, String pattern) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return c == null ? "" : sdf.format(c.getTime());
    }
}
