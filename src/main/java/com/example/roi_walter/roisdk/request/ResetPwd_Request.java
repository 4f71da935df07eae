/*
 * Resets a password with a PUT whose path is RESET_PASSWORD_METHOD, "/" and the phone number, and
 * whose form text carries the new password and the identify value under the key ticket; it has no
 * base class and passes null for files.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class ResetPwd_Request {
    String phoneNum;
    String identify;
    String newPwd;

    public ResetPwd_Request(String phoneNum, String identify, String newPwd) {
        this.phoneNum = phoneNum;
        this.identify = identify;
        this.newPwd = newPwd;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void getResult(Handler handler) {
        RequestToolEx.PUT(Constants.RESET_PASSWORD_METHOD+"/"+phoneNum, GETBizParams(), null, handler);
    }
    /**
     * The keys differ from the field names: newPwd goes out as password and identify as ticket, in
     * that order.
     */
    String GETBizParams() {
        String params = String.format(
                "password=%s&ticket=%s",
                newPwd, identify
        );
        // password and ticket are masked in the log
        Log.e("123", "password=***&ticket=***");
        return params;
    }
}
