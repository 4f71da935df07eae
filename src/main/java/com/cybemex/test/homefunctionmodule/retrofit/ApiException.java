/*
 * Unchecked exception that carries the server's error code alongside the message.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

/**
 * An error answer of the server (error_response code and message), thrown by the response
 * converter.
 */
public class ApiException extends RuntimeException {
    /**
     * Kept as a string, the same type HttpErrResult reads.
     */
    private String code;

    public ApiException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
