/*
 * Fetches one user's details with a GET. The path is the user-detail endpoint with userId appended
 * directly, with no slash added, and the query repeats the id: userId 9 gives userId=9. No base
 * getresult step runs before the request.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class UserDetailRequest extends BaseRequestModel {
    private int userId;

    public UserDetailRequest(int userId) {
        this.userId = userId;
    }

    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.USER_DETAIL_METHOD+userId, GETBizParams(), handler);
    }

    String GETBizParams() {
        String bizParam = String.format("userId=%s",
                userId);
        Log.e("MissionList_Request",bizParam);
        return bizParam;
    }
}
