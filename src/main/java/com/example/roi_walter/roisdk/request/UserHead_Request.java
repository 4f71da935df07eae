/*
 * Uploads a map of files with a PUT to the user-head path and sends an empty parameter string.
 * getResult reads the field when it runs, so a map set through setFile before that call is the one
 * sent.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

public class UserHead_Request extends BaseRequestModel {
    private Map<String, File> File;

    public UserHead_Request(Map<String, File> file) {
        File = file;
    }

    public Map<String, File> getFile() {
        return File;
    }

    public void setFile(Map<String, File> file) {
        File = file;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        // The base class's getresult() runs first, before the parameters are built or the PUT is
        // issued.
        super.getresult();
        RequestToolNewEx.PUT(Constants.USER_HEAD_METHOD, GETBizParams(),File,askHttpInterface,handler);
    }

    String GETBizParams() {
        // If the map is null, size() throws NullPointerException here, so getResult fails before
        // the PUT is reached.
        Log.e("UserHead_Request","File1.size()="+File.size());
        return "";
    }
}
