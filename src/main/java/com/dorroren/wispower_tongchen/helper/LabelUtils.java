/*
 * Maps code values to Chinese labels for time units and energy types. Any unmatched code gives an
 * empty string.
 */
package com.dorroren.wispower_tongchen.helper;

public class LabelUtils {

    /**
     * The literal is the receiver of equals, so matching is case-sensitive and accepts null. For
     * example, "Year" or null gives "".
     */
    public static String getTimeUnitLabel(String dateType) {
        String dateTypeLabel = "";
        if ("year".equals(dateType)) {
            dateTypeLabel = "年";
        } else if ("month".equals(dateType)) {
            dateTypeLabel = "月";
        } else if ("day".equals(dateType)) {
            dateTypeLabel = "日";
        }
        return dateTypeLabel;
    }

    /**
     * Codes 1, 2 and 3 give electricity, water and gas. Any other code gives "".
     */
    public static String getEnergyTypeName(int energyType) {
        String energyTypeLabel = "";
        if (1 == energyType) {
            energyTypeLabel = "电";
        } else if (2 == energyType) {
            energyTypeLabel = "水";
        } else if (3 == energyType) {
            energyTypeLabel = "气";
        }
        return energyTypeLabel;
    }
}
