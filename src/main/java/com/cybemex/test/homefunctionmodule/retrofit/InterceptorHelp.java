/*
 * Builds OkHttp interceptors: one logs full request and response bodies, and the other adds
 * AppKey, Accept and a signed Rest-Auth header. getHttpHeaderInterceptor computes the auth string
 * and the signed path once, when it is called, and the returned interceptor reuses them for every
 * request. GET requests sign the path plus the encoded query. POST and PUT sign the path plus the
 * raw params and also send those params URL-encoded in an FD header.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import android.text.TextUtils;
import com.example.roi_walter.roisdk.base.Constants;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.Date;

import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description: 拦截器设置
 */

public class InterceptorHelp {

    private String bizParams;
    private String authParams;
    private String serverPath;
    /**
     * The multipart boundary is the object's creation time in milliseconds.
     */
    private String BOUNDARY = String.valueOf(new Date().getTime());
    private String PREFIX = "--";
    private String LINEND = "\r\n";

    private String acceptstring = "application/json";
    private String appkey = "1234567890";


    //获取请求的log日志
    public HttpLoggingInterceptor getHttpLoggingInterceptor(){

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * methodType is compared in lower case only, so "GET" matches neither branch.
     */
    public Interceptor getHttpHeaderInterceptor(final String methodType, final String interfacePath, final String params){

        // bizParams, authParams and serverPath are instance fields read by the returned
        // interceptor. Calling this twice on one instance therefore changes what the earlier
        // interceptor sends.
        bizParams = params;

        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String ACCESS_TOKEN = Constants.ACCESS_TOKEN == null ? "" : Constants.ACCESS_TOKEN;
        String CLIENT_ID = Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID;
        // A null user, token or client id becomes an empty string. The timestamp is taken now, so
        // every request through this interceptor carries the same timestamp.
        authParams = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username,
                ACCESS_TOKEN,
                CLIENT_ID,
                (new Date()).getTime()
        );


        if ("get".equals(methodType))
        {
            // For example, path "a/b" with params "q=a b" gives API_PATH + "a/b?q=A+B", the form
            // that ToServerString produces.
            serverPath = Constants.API_PATH +interfacePath + (TextUtils.isEmpty(params) ? "" : "?"+RetrofitHelp.ToServerString(params));
        }
        else if ("post".equals(methodType)||"put".equals(methodType))
        {
            serverPath =  Constants.API_PATH+interfacePath;
        }

        return new  Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = null;

                if ("get".equals(methodType))
                {
                    // Rest-Auth turns "username=u&access_token=t&..." into
                    // "username=u,access_token=t,...,signature=<md5>". GET signs with empty
                    // business params.
                    request = chain.request().newBuilder()
                            .header("Content-Type","text/html;charset=UTF-8")
                            .header("AppKey", appkey)
                            .header("Accept",acceptstring)
                            .header("Rest-Auth", authParams.replaceAll("&", ",") + ",signature=" + RetrofitHelp.GS(serverPath, authParams, "", appkey))
                            .build();

                } else if ("post".equals(methodType)||"put".equals(methodType)) {
                    request = chain.request().newBuilder()
                            .header("Content-Type", "multipart/form-data;;boundary=" + BOUNDARY)
                            .header("Connection", "Keep-Alive")
                            .header("Cache-Control", "no-cache")
                            .header("AppKey", appkey)
                            .header("Accept",acceptstring)
                            .header("FD", URLEncoder.encode(bizParams,"utf-8"))
                            .header("Rest-Auth", authParams.replaceAll("&", ",") + ",signature=" + RetrofitHelp.GS(serverPath, authParams, bizParams, appkey))
                            .build();
                }

                return chain.proceed(request);
            }
        };
    }

}
