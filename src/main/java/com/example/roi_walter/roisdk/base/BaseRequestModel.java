package com.example.roi_walter.roisdk.base;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.new_base.AskHttpInterface;

public abstract class BaseRequestModel {
    /**
     * Always logs the same fixed tag and message at error level; subclasses may override it.
     */
    public void getresult() {
        Log.e("123","234");
    }

    /**
     * Requests override one of these two: this one sends through RequestToolEx, the next through
     * RequestToolNewEx.
     */
    public void getResult(Handler handler) {
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
    }
}
