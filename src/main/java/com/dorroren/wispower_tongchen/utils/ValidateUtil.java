/*
 * Both checks use String.matches, which must match the whole text, so "13800138000x" fails the
 * phone check.
 */
package com.dorroren.wispower_tongchen.utils;

/**
 * Checks the form of a mobile number (11 digits starting with 1) and of an e-mail address.
 */
public class ValidateUtil {

    public static boolean isPhoneNumber(String text) {
        return text.matches("1\\d{10}");
    }

    public static boolean isEmail(String text) {
        return text.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
