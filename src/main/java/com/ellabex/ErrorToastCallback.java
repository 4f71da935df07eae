package com.ellabex;

import android.os.Looper;

import com.evnotor.ToastUtil;
import com.mitaVia.CommonApplication;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;

public abstract class ErrorToastCallback implements AskHttpInterface{

    @Override
    public void OnUnknownErr() {

    }

    /**
     * Looper.prepare throws on a thread that already has a looper. Looper.loop then blocks this
     * thread from here on.
     */
    @Override
    public void OnErr(Exception e) {
        String str =  AskHttpRebackEn.askHttpException(e);
        // 在当前线程准备消息循环后弹出提示
        Looper.prepare();
        ToastUtil.showToast(CommonApplication.getInstance(), str);
        Looper.loop();
    }


}
