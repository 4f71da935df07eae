/*
 * Sends a login as a PUT with a form string and an empty file map. The constructor stores the
 * password already passed through RequestTool.ToMD5 and fills defaults for the device id and app
 * version. GETBizParams then adds values taken from Constants before getResult sends the request.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestTool;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.HashMap;

public class
Login_Request extends BaseRequestModel
{
    String userName;
    
    String password;
    
    String vId;
    
    String appVersion;
    
    @Override
    public String toString() {
        return "Login_Request{" +
                "userName='" + userName + '\'' +
                ", password='" + password + '\'' +
                ", vId='" + vId + '\'' +
                ", appVersion='" + appVersion + '\'' +
                '}';
    }
    
    public Login_Request(String userName, String password, String vId, String appVersion) {
        this.userName = userName;
        // Keeps only the ToMD5 result; setPassword stores its argument without hashing it again.
        this.password = RequestTool.ToMD5(password);
        // Null or empty becomes empty, so GETBizParams can test it with isEmpty without a null
        // check.
        this.vId      = vId ==null|| vId.isEmpty()?"":vId;
        // Missing or empty falls back to Constants.VERSION; this field appears in toString.
        this.appVersion = appVersion == null || appVersion.isEmpty()? Constants.VERSION:appVersion;
    }
    
    public String getPassword() {
        return password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * An empty vId is replaced by Constants.VID, or by empty if that is null, and the user and
     * channel id constants become empty when null. The appversion key always carries the fixed
     * text 1.0.0.
     */
    String GETBizParams(){
        return String.format("username=%s&password=%s&VID=%s&ostype=%s&baidu_userId=%s&baidu_channelId=%s&appversion=%s&appname=%s",
                userName,password,
                vId.isEmpty()?(Constants.VID==null?"":Constants.VID):vId,
                Constants.OS_TYPE,
                Constants.BAIDU_USER_ID==null?"":Constants.BAIDU_USER_ID,
                Constants.BAIDU_CHANNEL_ID==null?"":Constants.BAIDU_CHANNEL_ID,
                "1.0.0",
                Constants.APP_NAME
                        );
    }
    public void getResult(Handler handler){
        // An empty map is passed as the file argument because the PUT goes through the same helper
        // that accepts attachments.
        HashMap<String, File> map = new HashMap<String, File>();
        RequestToolEx.PUT(Constants.LOGIN_METHOD, GETBizParams(), map, handler);
    }
}
