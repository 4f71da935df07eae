/*
 * Fetches one notice with a GET, built the same way as the news detail request: the base class's
 * getresult runs first, then RequestToolEx gets the notice path, the query and the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Notice_Detail_Request extends BaseRequestModel {

    private int noticeid;

    public Notice_Detail_Request(int noticeid) {
        this.noticeid = noticeid;
    }

    public int getNoticeid() {
        return noticeid;
    }

    public void setNoticeid(int noticeid) {
        this.noticeid = noticeid;
    }
    public void getResult(Handler handler){
        super.getresult();
        RequestToolEx.GET(Constants.NOTICES_METHOD +"/"+getNoticeid(), GETBizParams(), handler);
    }
    /**
     * For noticeid 7 the path ends in "/7" and the query is noticeid=7, which is logged before it
     * is returned.
     */
    String GETBizParams() {
        String params = String.format(
                "noticeid=%s",
                noticeid
        );
        Log.e("Notice_Detail_Request", params);
        return params;
    }

}
