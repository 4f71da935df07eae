/*
 * Requests the details of one execution by its string id. Both getResult overloads append the id
 * directly to the details path and repeat it as excuteid=.... The Handler-only form goes through
 * RequestToolEx; the other adds an AskHttpInterface callback and goes through RequestToolNewEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class Excute_PollingInfo_Request extends BaseRequestModel
{

    public Excute_PollingInfo_Request(String excuteid)
    {
        this.excuteid = excuteid;
    }

    private String excuteid;

    public void getResult(Handler handler)
    {
        super.getresult();
        RequestToolEx.GET(Constants.EXCUT_DETAIL_METHOD+excuteid,GETBizParams(),handler);
    }
    public void getResult(Handler handler, AskHttpInterface ahi)
    {
        super.getresult();
        RequestToolNewEx.GET(Constants.EXCUT_DETAIL_METHOD+excuteid,GETBizParams(),ahi,handler);
    }

    /**
     * For id "15" this returns excuteid=15, after writing it to the log.
     */
    String GETBizParams(){
        String paramssConfig = "excuteid=%s";
        String Params =String.format(paramssConfig, excuteid);
        Log.e("Excute_PollingInfo", Params);
        return Params;
    }
}
