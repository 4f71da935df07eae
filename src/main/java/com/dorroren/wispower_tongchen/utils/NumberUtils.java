/*
 * Formats floats without trailing zeros and checks that text parses to a finite number.
 */
package com.dorroren.wispower_tongchen.utils;

import java.math.BigDecimal;

public class NumberUtils {

    /**
     * A number as typed, without trailing zeros: 12.0 gives "12", 12.50 gives "12.5".
     */
    public static String formatFloat(float value) {
        // Float.toString gives the shortest decimal for the float, so 0.1f yields "0.1" rather
        // than its binary expansion. toPlainString keeps 100f as "100", not "1E+2".
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    /**
     * False for text that is not a number and for "NaN" and "Infinity", which a division by zero
     * gives. A percent such as "30.00%" is read as its number.
     */
    public static boolean isValidNumber(String text) {
        try {
            // Only one trailing "%" is removed. parseDouble tolerates surrounding spaces and a
            // trailing "d" or "f".
            double value = Double.parseDouble(text.endsWith("%") ? text.substring(0, text.length() - 1) : text);
            return !Double.isNaN(value) && !Double.isInfinite(value);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
