// Plain stand-in for MPAndroidChart 3.0 (a chart renderer no registry serves), written from the app's calls.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;

public class Utils {

    /** The number with digitCount decimals, thousands grouped when asked: 1234.5, 1, true gives "1,234.5". */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        // Separators follow the default locale and rounding is half-even, unlike MPAndroidChart's
        // own formatter.
        return new DecimalFormat(pattern.toString()).format(number);
    }
}
