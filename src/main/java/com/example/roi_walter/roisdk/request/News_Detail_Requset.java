/*
 * Fetches one news item with a GET: getResult calls the base class's getresult, then passes
 * RequestToolEx a path ending in "/" plus the id, the query from GETBizParams and the caller's
 * Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

/**
 *新闻详情
 */
public class News_Detail_Requset extends BaseRequestModel {
    private int newsid;

    public News_Detail_Requset(int newsid) {
        this.newsid = newsid;
    }

    public int getNewsid() {
        return newsid;
    }

    public void setNewsid(int newsid) {
        this.newsid = newsid;
    }
    public void getResult(Handler handler){
        super.getresult();
        RequestToolEx.GET(Constants.NEWS_METHOD +"/"+getNewsid(), GETBizParams(), handler);
    }
    /**
     * The id is sent twice, so newsid 42 gives the path NEWS_METHOD/42 and the query newsid=42.
     */
    String GETBizParams() {
        String params = String.format(
                "newsid=%s",
                newsid
        );
        Log.e("News_Detail_Requset", params);
        return params;
    }
}
