/*
 * Reports failed HTTP requests by turning the exception into a message and showing it as a toast
 * on the main thread, because the callback may arrive on another thread. Unknown errors are
 * ignored, and subclasses supply the remaining callbacks.
 */
package com.ellabex;

import android.os.Handler;
import android.os.Looper;

import com.evnotor.ToastUtil;
import com.mitaVia.CommonApplication;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;

public abstract class ErrorToastCallback implements AskHttpInterface{

    @Override
    public void OnUnknownErr() {

    }

    @Override
    public void OnErr(Exception e) {
        final String str =  AskHttpRebackEn.askHttpException(e);
        // 在主线程弹出提示
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(CommonApplication.getInstance(), str);
            }
        });
    }


}
