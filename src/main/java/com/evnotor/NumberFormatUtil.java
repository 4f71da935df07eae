/*
 * Formats a number with at least two integer digits and two decimals, then trims a fraction of 00
 * or 10: 5 gives 05, 3.1 gives 03.1, 3.25 stays 03.25, and exactly zero gives 0.
 */
package com.evnotor;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class NumberFormatUtil{

    public static String formatDecimal(double num){
        String result = "";
        if (num == 0.0) {
            result = "0";
        } else {
            DecimalFormat df = new DecimalFormat("00.00");
            result = df.format(num);
            String strs[] =  result.split(Pattern.quote(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator())));
            if("00".equals(strs[1])){
                result = strs[0];
            }else if("10".equals(strs[1])){
                result = result.substring(0,result.length() -1);
            }
        }
        return result;
    }
}
