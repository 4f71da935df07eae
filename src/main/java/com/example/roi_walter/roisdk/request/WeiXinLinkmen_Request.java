/*
 * Issues a paged GET to the WEIXIN_LINKMEN path through RequestToolNewEx. The page index and page
 * size are passed as query parameters, and the result goes to the given callback and handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class WeiXinLinkmen_Request{
    private int pageindex;
    private int pagesize;



    public WeiXinLinkmen_Request(int pageindex, int pagesize) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.GET(Constants.WEIXIN_LINKMEN_METHOD, GETBizParams(),askHttpInterface,handler);
    }

    String GETBizParams() {
        // Both values are ints, so neither is ever empty. For example, (1, 10) gives
        // pageindex=1&pagesize=10, logged under the MissionList_Request tag.
        String bizParams = String.format(
                "pageindex=%s&pagesize=%s",
                pageindex,pagesize);
        Log.e("MissionList_Request",bizParams);
        return bizParams;

    }
}
