/*
 * Stores a user name, a password run through RequestTool.ToMD5, and a vid. getResult makes a new
 * Sliding_userInfo_Result locally and sends no request. GETBizParams returns a fixed template that
 * no field fills in.
 */
package com.example.roi_walter.roisdk.request;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.RequestTool;
import com.example.roi_walter.roisdk.result.Sliding_userInfo_Result;

public class Sliding_userInfo_Request extends BaseRequestModel {

    public String userName;
    String password;
    String vid;

    public Sliding_userInfo_Request(String userName, String password, String vid) {

        this.userName = userName;
        this.password = RequestTool.ToMD5(password);
        this.vid = vid;
    }

    String GETBizParams(){
        return "userName=%s&";
    }

    public Sliding_userInfo_Result getResult(){

        return new Sliding_userInfo_Result();
    }
}
