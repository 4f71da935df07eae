/*
 * Supplies default failure handling for AskHttpInterface callers: OnErr turns the exception into
 * text with AskHttpRebackEn.askHttpException and toasts it, while OnUnknownErr does nothing;
 * subclasses implement the remaining callbacks.
 */
package com.cybemex.test.homefunctionmodule.interf;

import android.os.Handler;
import android.os.Looper;

import com.evnotor.ToastUtil;
import com.mitaVia.CommonApplication;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;

public abstract class AskHttpAbstract implements AskHttpInterface{
    @Override
    public void OnErr(Exception e) {
        final String errStr = AskHttpRebackEn.askHttpException(e);
        // Posting to the main looper lets OnErr be called from a network thread, because toasts
        // must be shown on the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(CommonApplication.context, errStr);
            }
        });
    }

    @Override
    public void OnUnknownErr() {

    }
}
