/*
 * Sends a GET to the forget-password identify path with the phone number and the identify value.
 * It reports through the AskHttpInterface callback and the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class ForgetPwdIdentify_Request {
    private String identify, phoneNum;

    public ForgetPwdIdentify_Request(String identify, String phoneNum) {
        this.identify = identify;
        this.phoneNum = phoneNum;
    }

    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.FORGET_PASSWORD_IDENTIFY_METHOD, GETBizParams(), ahi,handler);
    }

    /**
     * The identify field is sent under the name ticket, after phoneNumber.
     */
    String GETBizParams() {
        String paramssConfig = "phoneNumber=%s&ticket=%s";
        return String.format(paramssConfig, phoneNum, identify);
    }
}
