/*
 * Reports whether a code string is exactly "30" or "50"; null gives false.
 */
package com.dorroren.wispower_tongchen.helper;

/***
 * Code matching helper.
 */
public class CodeMatcher {

    public static boolean isSpecialType(String code) {
        return "30".equals(code) || "50".equals(code);
    }
}
