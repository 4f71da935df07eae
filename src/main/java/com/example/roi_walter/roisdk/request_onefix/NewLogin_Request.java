/*
 * Logs a user in by a PUT to LOGIN_METHOD. The constructor hashes the password with
 * RequestTool.ToMD5 and fills in defaults for vId and appVersion. GETBizParams then merges these
 * fields with OS, push-channel and app settings read from Constants when the string is built, and
 * getResult sends the form with an empty file map.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestTool;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.HashMap;

public class NewLogin_Request extends BaseRequestModel {
    String userName;
    String password;
    String vId;
    String appVersion;


    public NewLogin_Request(String userName, String password, String vId, String appVersion) {
        this.userName = userName;
        // The stored value is already hashed, so setPassword must be given a hash; plain text
        // passed to it goes to the server unhashed.
        this.password = RequestTool.ToMD5(password);
        // Turning null into "" lets GETBizParams call isEmpty on vId without a null check.
        this.vId = vId == null || vId.isEmpty() ? "" : vId;
        // A null or empty app version falls back to Constants.VERSION.
        this.appVersion = appVersion == null || appVersion.isEmpty() ? Constants.VERSION : appVersion;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        // The output includes the hashed password.
        return "Login_Request{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", vId='" + vId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        // An empty map, not null, is handed to PUT, so no files are attached.
        HashMap<String, File> fileHashMap = new HashMap<>();
        RequestToolNewEx.PUT(Constants.LOGIN_METHOD, GETBizParams(), fileHashMap, ahi, handler);
    }

    String GETBizParams() {
        return String.format("username=%s&password=%s&VID=%s&ostype=%s&baidu_userId=%s&baidu_channelId=%s&appversion=%s&appname=%s"
                , userName, this.password, this.vId.isEmpty() ? (Constants.VID == null ? "" : Constants.VID) : this.vId
                , Constants.OS_TYPE, Constants.BAIDU_USER_ID == null ? "" : Constants.BAIDU_USER_ID
                , Constants.BAIDU_CHANNEL_ID == null ? "" : Constants.BAIDU_CHANNEL_ID, this.appVersion
                , Constants.APP_NAME);
    }
}
