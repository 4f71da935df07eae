/*
 * Response model carrying a single code String, read through getCode.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class ChangePwd_Result extends BaseResultModel {
    private String code;

    public String getCode() {
        return code;
    }
}
