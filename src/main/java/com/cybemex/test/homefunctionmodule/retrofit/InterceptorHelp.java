package com.cybemex.test.homefunctionmodule.retrofit;

import com.alibaba.android.arouter.d.d;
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

    public Interceptor getHttpHeaderInterceptor(final String methodType, final String interfacePath, final String params){

        bizParams = params;

        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String ACCESS_TOKEN = Constants.ACCESS_TOKEN == null ? "" : Constants.ACCESS_TOKEN;
        String CLIENT_ID = Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID;
        authParams = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username,
                ACCESS_TOKEN,
                CLIENT_ID,
                (new Date()).getTime()
        );


        if ("get".equals(methodType))
        {
            serverPath = Constants.API_PATH +interfacePath + (d.a(params) ? "" : "?"+RetrofitHelp.ToServerString(params));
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
                    request = chain.request().newBuilder()
                            .b("Content-Type","text/html;charset=UTF-8")
                            .b("AppKey", appkey)
                            .b("Accept",acceptstring)
                            .b("Rest-Auth", authParams.replaceAll("&", ",") + ",signature=" + RetrofitHelp.GS(serverPath, authParams, "", appkey))
                            .build();

                } else if ("post".equals(methodType)||"put".equals(methodType)) {
                    request = chain.request().newBuilder()
                            .b("Content-Type", "multipart/form-data;;boundary=" + BOUNDARY)
                            .b("Connection", "Keep-Alive")
                            .b("Cache-Control", "no-cache")
                            .b("AppKey", appkey)
                            .b("Accept",acceptstring)
                            .b("FD", URLEncoder.encode(bizParams,"utf-8"))
                            .b("Rest-Auth", authParams.replaceAll("&", ",") + ",signature=" + RetrofitHelp.GS(serverPath, authParams, bizParams, appkey))
                            .build();
                }

                return chain.proceed(request);
            }
        };
    }

}
