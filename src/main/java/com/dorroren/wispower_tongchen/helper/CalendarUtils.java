/*
 * Shifts a caller-supplied Calendar in place by months or days. The day variants then return the
 * new moment as Date.toString() text.
 */
package com.dorroren.wispower_tongchen.helper;

import java.util.Calendar;
import java.util.Date;

public class CalendarUtils {

    public static void addMonths(Calendar calendar, int months) {
        // Calendar.add clamps the day when the target month is shorter. For example, January 31
        // plus one month gives the last day of February.
        calendar.add(Calendar.MONTH, months);
    }

    public static void addMonthsShift(Calendar calendar, int months) {
        calendar.add(Calendar.MONTH, months);
    }

    public static String addDays(Calendar calendar, int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Date date = calendar.getTime();
        return date.toString();
    }

    public static String addDaysAsString(Calendar calendar, int days) {
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Date date = calendar.getTime();
        return date.toString();
    }
}
