/*
 * Extends the date popup with hour and minute wheels, appended to the right of the day wheel, and
 * a zero-padded getValue.
 */
package com.cybemex.time.utils;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * The date popup with hour and minute wheels added; it hands "yyyy-MM-dd HH:mm" to the listener.
 */
public class PopDateHelper extends PopBirthHelper {
    private NumberPicker hourPicker;
    private NumberPicker minutePicker;

    public PopDateHelper(Context context) {
        super(context);
        Calendar now = Calendar.getInstance();
        // Added after the parent constructor has built the row, so these wheels come last.
        hourPicker = addPicker(0, 23, now.get(Calendar.HOUR_OF_DAY), false);
        minutePicker = addPicker(0, 59, now.get(Calendar.MINUTE), false);
    }

    @Override
    protected String getValue() {
        // Zero padding keeps the width fixed: month 3, day 7 and 9:05 give "Y-03-07 09:05".
        return String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", yearPicker.getValue(), monthPicker.getValue(),
                dayPicker.getValue(), hourPicker.getValue(), minutePicker.getValue());
    }
}
