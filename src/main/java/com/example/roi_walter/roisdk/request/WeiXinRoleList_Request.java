/*
 * Issues a paged GET for a role list through the Handler-only RequestToolEx. Page index and size
 * are fixed at construction because the class has no setters.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class WeiXinRoleList_Request {
    private int pageindex;
    private int pagesize;

    public WeiXinRoleList_Request(int pageindex, int pagesize) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.WEIXIN_ROTELIST_METHOD, GETBizParams(),handler);
    }

    String GETBizParams() {
        // Both ints always print. For example, (2, 15) gives pageindex=2&pagesize=15, logged under
        // the MissionList_Request tag.
        String bizParams = String.format(
                "pageindex=%s&pagesize=%s",
                pageindex,pagesize);
        Log.e("MissionList_Request",bizParams);
        return bizParams;

    }


}
