/*
 * Sends a password change as a PUT to CHANGE_PASSWORD_METHOD through RequestToolNewEx. The two
 * passwords go as a form string, the third argument is null, and both the callback interface and
 * the handler are passed on.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 个人中心 修改密码 (both passwords arrive as MD5)
 */
public class ChangePwd_Request extends BaseRequestModel {

    private String oldPassword;
    private String newPassword;

    public ChangePwd_Request(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        super.getresult();
        RequestToolNewEx.PUT(Constants.CHANGE_PASSWORD_METHOD, GETBizParams(), null, askHttpInterface, handler);
    }

    String GETBizParams() {
        // Example: old abc and new xyz give oldPassword=abc&newPassword=xyz, always in that order.
        String params = String.format("oldPassword=%s&newPassword=%s", oldPassword, newPassword);
        Log.e("ChangePwd_Request", "change password params built");
        return params;
    }
}
