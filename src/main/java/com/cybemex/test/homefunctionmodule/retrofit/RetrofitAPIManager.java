/*
 * Builds a fresh Retrofit instance for each request, because the header interceptor is bound to
 * that request's method, path and params. Responses go through CustomGsonConverterFactory, and
 * calls become Observables.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import android.support.annotation.NonNull;

import com.example.roi_walter.roisdk.base.Constants;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.Retrofit;

public class RetrofitAPIManager {

    public static Retrofit provideClientApi(String params,@NonNull String interfacePath,@NonNull String methodType){
        return new Retrofit.Builder()
                .baseUrl(Constants.API_PATH)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(genericClient(methodType,interfacePath,params))//这里设置拦截器
                .build();
    }

    //设置拦截器
    public static OkHttpClient genericClient(String methodType,String interfacePath,String params) {
        // The header interceptor runs before the logging one, so the logged request already
        // carries the added headers.
        return new OkHttpClient.Builder()
                .addInterceptor(new InterceptorHelp().getHttpHeaderInterceptor(methodType,interfacePath,params))
                .addInterceptor(new InterceptorHelp().getHttpLoggingInterceptor())
                .build();
    }
}
