/*
 * Fetches one user with a GET whose path is PHONE_USER_METHOD, "/" and the userId given at
 * construction, with a null query and the caller's Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class PhoneUser_Request  {
    private String userId;

    public PhoneUser_Request(String userId) {
        this.userId = userId;
    }
    public  void getResult(Handler handler) {
        RequestToolEx.GET(Constants. PHONE_USER_METHOD+"/"+userId, null, handler);
    }

}
