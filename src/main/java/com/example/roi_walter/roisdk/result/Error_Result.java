/*
 * Holds an error answer as a nested error_response object with a String code and message.
 * getError_response() returns null when that object was not filled, so check it before reading
 * either value.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Error_Result extends BaseResultModel {
    private Error_responseBean error_response;

    public Error_responseBean getError_response() {
        return error_response;
    }

    public static class Error_responseBean {
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
