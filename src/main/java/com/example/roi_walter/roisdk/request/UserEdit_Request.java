/*
 * Sends a user-edit PUT through RequestToolNewEx. The constructor fixes five fields and an
 * optional file map. getResult appends the user id to the edit path and passes the form string
 * from GETBizParams, the files, the callback and the handler in a single call.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

public class UserEdit_Request  extends BaseRequestModel {
    private int userId;
    private String phone;
    private int departmentId;
    private int roleId;
    private String email;
    private Map<String, File> fileMap;

    public UserEdit_Request(int userId, String phone, int departmentId, int roleId, String email, Map<String, File> fileMap) {
        this.userId = userId;
        this.phone = phone;
        this.departmentId = departmentId;
        this.roleId = roleId;
        this.email = email;
        this.fileMap = fileMap;
    }

    /**
     * Formats all five values without null handling, so ints print in decimal and a null phone or
     * email prints as "null". For example, (7, "555", 2, 3, null) gives
     * userId=7&phone=555&departmentId=2&roleId=3&email=null.
     */
    String GETBizParams(){
        return String.format(
                "userId=%s&phone=%s&departmentId=%s&roleId=%s&email=%s",
                userId,phone,departmentId,roleId,email);
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.PUT(Constants.USER_EDIT_METHOD+userId, GETBizParams(),fileMap,askHttpInterface,handler);
    }

}
