/*
 * A result carrying a code and a message; nothing in this class sets them, and each is only read
 * through its getter.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Guide_Result extends BaseResultModel {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
