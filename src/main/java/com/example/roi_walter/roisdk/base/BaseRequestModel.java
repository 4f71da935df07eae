package com.example.roi_walter.roisdk.base;

import android.util.Log;

public abstract class BaseRequestModel {
    /**
     * Always logs the same fixed tag and message at error level; subclasses may override it.
     */
    public void getresult() {
        Log.e("123","234");
    }
}
