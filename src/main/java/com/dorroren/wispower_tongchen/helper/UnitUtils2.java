/*
 * Picks display labels for energy figures. Type codes 1 to 3 map to kwh, t and m³, cost views get
 * 元, and comparison codes map to year-on-year or period-on-period labels.
 */
package com.dorroren.wispower_tongchen.helper;

public class UnitUtils2 {

    public static String getUnitName(int type) {
        if (type == 1) {
            return "kwh";
        } else if (type == 2) {
            return "t";
        } else if (type == 3) {
            return "m³";
        }
        // Unknown codes fall back to kwh rather than to an empty string.
        return "kwh";
    }

    /**
     * Here type selects the view. With type 1, analysisMode picks the unit using getUnitName's
     * mapping and kwh fallback. Types 2 and 3 return 元, and any other type returns "".
     */
    public static String getUnitNameByType(int type, int analysisMode) {
        if (type == 1) {
            if (analysisMode == 1) {
                return "kwh";
            } else if (analysisMode == 2) {
                return "t";
            } else if (analysisMode == 3) {
                return "m³";
            }
            return "kwh";
        } else if (type == 2) {
            return "元";
        } else if (type == 3) {
            return "元";
        }
        return "";
    }

    /**
     * Each label has two codes: lhtb and cbtb give 同比 (year-on-year), and lhhb and cbhb give 环比
     * (period-on-period). Other codes give "".
     */
    public static String getCompareLabel(String compareWith) {
        String compareWithLabel = "";
        if ("lhtb".equals(compareWith)) {
            compareWithLabel = "同比";
        } else if ("lhhb".equals(compareWith)) {
            compareWithLabel = "环比";
        } else if ("cbtb".equals(compareWith)) {
            compareWithLabel = "同比";
        } else if ("cbhb".equals(compareWith)) {
            compareWithLabel = "环比";
        }
        return compareWithLabel;
    }
}
