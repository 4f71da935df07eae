/*
 * Fetches one user's detail by a GET, putting the numeric userId both at the end of
 * USER_DETAIL_METHOD and in a userId query string. Because the id is an int, no null or parse
 * handling is needed, and the result arrives through the Handler and AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class UserDetailRequest extends BaseRequestModel {

    private int userId;

    public UserDetailRequest(int userId) {
        this.userId = userId;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.USER_DETAIL_METHOD + userId, GETBizParams(), ahi, handler);
    }

    String GETBizParams() {
        String str = String.format("userId=%s", userId);
        Log.e("MissionList_Request", str);
        return str;
    }
}
