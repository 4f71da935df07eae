/*
 * Subscriber base for Rx requests that reports progress and failures to a Handler by message
 * number. It sends what=4 when a subscription starts, what=1 on every failure path, and then
 * what=2 or what=3 with text for server error codes. Other throwables are converted through
 * ExceptionHandle, toasted, and passed to the abstract onError(ResponeThrowable) that subclasses
 * implement.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evnotor.LogUtil;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;

import rx.Subscriber;

/**
 * 自定义的Subscriber
 */

public abstract class MySubscriber<T> extends Subscriber<T> {

    private Context context;
    private Handler handler;

    public MySubscriber(Context context, Handler handler){
        this.context = context;
        this.handler = handler;
    }

    @Override
    public void onStart() {
        super.onStart();
        handler.sendEmptyMessage(4);
        // Without a network it sends what=1, shows a toast and unsubscribes before the request
        // runs; what=4 has already been sent by then.
        if (!NetworkUtils.isNetworkAvailable(context)){
            handler.sendEmptyMessage(1);
            ToastUtil.show(context,"当前网络不可用，请检查网络情况");
           if(!isUnsubscribed()){
               unsubscribe();
           }
        }
    }

    @Override
    public void onCompleted() {
        Log.i("tag","MySubscriber.onComplete()");
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e("tag","MySubscriber.throwable ="+throwable.toString());
        Log.e("tag","MySubscriber.throwable ="+throwable.getMessage());

        if(throwable instanceof Exception){
            // The three checks are independent ifs over separate codes. 3000 sends fixed text,
            // codes above 3000 send the server message, and 2100 or 2102 send it as what=3. Any
            // other code, such as 2000, sends nothing.
            if(throwable instanceof ApiException){

                if(Integer.parseInt(((ApiException) throwable).getCode())==3000){
                    handler.sendEmptyMessage(1);
                    Message message = new Message();
                    message.obj = "服务异常";
                    message.what = 2;
                    handler.sendMessage(message);
                    LogUtil.logError("serverErr",throwable.getMessage());
                }

                if(Integer.parseInt(((ApiException) throwable).getCode())>3000){
                    handler.sendEmptyMessage(1);
                    Message message = new Message();
                    message.obj = throwable.getMessage();
                    message.what = 2;
                    handler.sendMessage(message);
                }

                if(Integer.parseInt(((ApiException) throwable).getCode())==2100 || Integer.parseInt(((ApiException) throwable).getCode())==2102){
                    handler.sendEmptyMessage(1);
                    Message message = new Message();
                    message.obj = throwable.getMessage();
                    message.what = 3;
                    handler.sendMessage(message);
                }

            }else {
                handler.sendEmptyMessage(1);
                ExceptionHandle.ResponeThrowable responeThrowable = ExceptionHandle.handleException(throwable);
                // The argument's static type is ResponeThrowable, so this call resolves to the
                // abstract overload and does not re-enter onError(Throwable).
                onError(responeThrowable);
                ToastUtil.show(context,responeThrowable.message);
            }
        }else {
            handler.sendEmptyMessage(1);
            // Throwables that are not Exceptions, such as Errors, get code UNKNOWN directly
            // without passing through handleException.
            ExceptionHandle.ResponeThrowable responeThrowable = new ExceptionHandle.ResponeThrowable(throwable,ExceptionHandle.ERROR.UNKNOWN);
            onError(responeThrowable);
            ToastUtil.show(context,responeThrowable.message);
        }
    }

    public abstract void onError(ExceptionHandle.ResponeThrowable e);

}
