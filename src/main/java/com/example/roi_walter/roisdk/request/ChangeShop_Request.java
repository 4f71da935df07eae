/*
 * Stateless request that sends a GET with no parameters to Constants.CHANGE_SHOP_METHOD; the reply
 * goes to the AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 项目分析页 切换商铺
 */
public class ChangeShop_Request {



    // 获取请求结果
    public void getResult(Handler handler,final AskHttpInterface ahi) {
        // The null params become an empty query inside RequestToolNewEx.GET.
        RequestToolNewEx.GET(Constants.CHANGE_SHOP_METHOD, null, ahi,handler);
    }

}
