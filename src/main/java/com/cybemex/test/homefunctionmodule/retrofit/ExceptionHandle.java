/*
 * Maps any Throwable from a request to a ResponeThrowable that holds a numeric code and a
 * user-facing message. It checks HttpException, ServerException, Gson or org.json parse errors,
 * ConnectException and SSLHandshakeException in that order, and treats anything else as unknown.
 * ERROR holds the local codes, and the original throwable is kept as the cause.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.ConnectException;

import javax.net.ssl.SSLHandshakeException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 统一异常处理
 *  网络/解析/服务器异常
 */


public class ExceptionHandle {

    /**
     * 网络错误
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * Never returns null, because every branch assigns ex and the final else catches all remaining
     * types.
     */
    public static ResponeThrowable handleException(Throwable e){

        ResponeThrowable ex = null;
        Log.i("tag","e.toString = "+e.toString());
        if(e instanceof HttpException){
            HttpException httpException = (HttpException) e;
            ex = new ResponeThrowable(e, ERROR.HTTP_ERROR);
            // Every status code, listed or not, ends at the same message. The stored code is
            // therefore always HTTP_ERROR (1003), and the status itself is not kept.
            switch (httpException.code()){
                case UNAUTHORIZED:
                case FORBIDDEN:
                case NOT_FOUND:
                case REQUEST_TIMEOUT:
                case GATEWAY_TIMEOUT:
                case INTERNAL_SERVER_ERROR:
                case BAD_GATEWAY:
                case SERVICE_UNAVAILABLE:
                default:
                    ex.message = "网络错误";
                    break;
            }

        }else if(e instanceof ServerException){
            // ServerException passes its own code and message straight through instead of taking a
            // code from ERROR.
            ServerException resultException =(ServerException)e;
            ex = new ResponeThrowable(resultException, resultException.code);
            ex.message = resultException.message;
        }else if(e instanceof JsonParseException
                || e instanceof JSONException){
            ex = new ResponeThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
        }else if(e instanceof ConnectException){
            ex = new ResponeThrowable(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
        }else if(e instanceof SSLHandshakeException){
            ex = new ResponeThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
        }else {
            ex = new ResponeThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }

    /**
     * Codes start at 1000. ResponeThrowable.code holds one of these on every branch except
     * ServerException.
     */
    class ERROR{
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;

        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;


    }

    /**
     * message is a public field separate from the Throwable message, so it stays null unless a
     * caller sets it, as handleException does on every branch.
     */
    public static class ResponeThrowable extends Exception{
        public int code ;
        public String message;

        public ResponeThrowable(Throwable throwable, int code){
            super(throwable);
            this.code = code;
        }
    }

    class ServerException extends RuntimeException {
        int code;
        String message;
    }

}
