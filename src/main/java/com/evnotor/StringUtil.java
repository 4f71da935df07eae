/*
 * Treats null and zero-length strings as empty; whitespace counts as content.
 */
package com.evnotor;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.length() <= 0 || "".equals(value);
    }

}
