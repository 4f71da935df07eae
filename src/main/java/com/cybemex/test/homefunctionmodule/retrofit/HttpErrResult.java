/*
 * Gson target for the error body: one nested bean holds the code and the message, which are read
 * only through getters.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

/**
 * The server's error answer: {"error_response":{"code":"...","message":"..."}}.
 */
public class HttpErrResult {
    /**
     * The field name matches the JSON key, because Gson maps by field name when no annotation says
     * otherwise.
     */
    private ErrorResponseBean error_response;

    public ErrorResponseBean getError_response() {
        return error_response;
    }

    public static class ErrorResponseBean {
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
