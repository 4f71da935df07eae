/*
 * Starts a password reset for a phone number. getResult posts phoneNumber=... with no files
 * through RequestToolNewEx, reporting through the AskHttpInterface and the Handler, and only
 * prints an IOException.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.IOException;

public class ForgetPwd_Request {
    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    private String phoneNum;

    public ForgetPwd_Request(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void getResult(Handler handler, AskHttpInterface ahi) {
        try {
            RequestToolNewEx.POST(Constants.FORGET_PASSWORD_METHOD, GETBizParams(), null,ahi,handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: 12345 gives phoneNumber=12345; a null number is sent as the text null.
     */
    String GETBizParams() {
        String paramssConfig = "phoneNumber=%s";
        String Params = String.format(paramssConfig, phoneNum);
        Log.e("123", Params);
        return Params;
    }
}
