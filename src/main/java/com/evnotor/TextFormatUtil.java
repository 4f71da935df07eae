/*
 * Display string helpers: two-digit padding of time parts and its reverse, carbon-emission and
 * amount labels scaled to kilograms, tonnes, 万 or 亿 with two decimals, and a numeric-text check.
 */
package com.evnotor;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class TextFormatUtil {

    /**
     * Only 1 to 9 get a leading zero: 7 gives 07, while 0 stays 0 and 12 stays 12.
     */
    public static String padZero(int value) {
        String temp = String.valueOf(value);
        if (value < 10 && value > 0) {
            temp = "0" + temp;
        }
        return temp;
    }

    /**
     * Any one-character string is prefixed, so 5 gives 05; null and empty come back unchanged.
     */
    public static String padZero(String value) {
        if (value != null && !"".equals(value) && value.length() == 1) {
            value = "0" + value;

        }
        return value;
    }


    /**
     * Reverses the padding: 05 gives 5, 00 and 12 stay as they are, null or empty gives an empty
     * string, and non-digit text throws NumberFormatException.
     */
    public static String normalizeTimeString(String value) {
        if (StringUtil.isEmpty(value)) value = "";
        else if (Integer.parseInt(value) > 0 &&
                Integer.parseInt(value) < 10
                && value.length() == 2) {
            value = value.substring(1, value.length());
        }
        return value;
    }



    public static String formatCarbonEmission(float carbonEmission){
        DecimalFormat df2  = new DecimalFormat("0.00");
        String emission = "";
        // For example, 2500 gives 2.50 in tonnes, 2.5e7 gives 2.50 in the 万吨 unit, and zero or
        // negative input reports 0kg.
        if (carbonEmission > 0 && carbonEmission < 1000){
            emission = "碳排放：" + df2.format(carbonEmission) + "kg";
        } else if (carbonEmission >= 1000 && carbonEmission < 10000000){
            emission = "碳排放：" + df2.format(carbonEmission /1000) + "吨";
        } else if (carbonEmission >= 10000000){
            emission = "碳排放：" + df2.format((carbonEmission /1000 ) / 10000) + "万吨";
        } else {
            emission = "碳排放：0kg";
        }
        return emission;
    }



    public static String formatAmount(float value) {
        String activityAmount = "";
        DecimalFormat df2  = new DecimalFormat("0.00");
        // Below 10000 the value is truncated, so 9999.9 gives 9999, while 12345 gives 1.23万.
        // Negatives and values from 1e10 up give an empty string.
        if (value >= 0 && value < 10000) {
            activityAmount = (int) value + "";
        } else if (value >= 10000 && value < 100000000) {
            activityAmount = df2.format(value / 10000) + "万";
        } else if (value >= 100000000 && value < 10000000000f) {
            activityAmount = df2.format(value / 100000000) + "亿";
        }
        return activityAmount;
    }

    /**
     * Same ranges and results as formatAmount, with a dash before the unit.
     */
    public static String formatAmountWithDash(float value) {
        String activityAmount = "";
        DecimalFormat df2  = new DecimalFormat("0.00");
        if (value >= 0 && value < 10000) {
            activityAmount = (int) value + "";
        } else if (value >= 10000 && value < 100000000) {
            activityAmount = df2.format(value / 10000) + "-万";
        } else if (value >= 100000000 && value < 10000000000f) {
            activityAmount = df2.format(value / 100000000) + "-亿";
        }
        return activityAmount;
    }


    public static boolean isNumeric(String str){
        // Accepts an optional sign followed by digits with an optional fraction, such as -12.5, or
        // a fraction alone such as .5.
        Pattern pattern = Pattern.compile("^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$");
        return pattern.matcher(str).matches();
    }

}
