package com.cybemex.test.homefunctionmodule.interf;

import android.os.Looper;

import com.evnotor.ToastUtil;
import com.mitaVia.CommonApplication;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;

public abstract class AskHttpAbstract implements AskHttpInterface{
    @Override
    public void OnErr(Exception e) {
        String errStr = AskHttpRebackEn.askHttpException(e);
        Looper.prepare();
        ToastUtil.showToast(CommonApplication.context, errStr);
        Looper.loop();
    }

    @Override
    public void OnUnknownErr() {

    }
}
