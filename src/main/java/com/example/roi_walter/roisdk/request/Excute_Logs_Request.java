/*
 * Asks the server for the logs of one execution, keyed by the string id stored at construction.
 * Both getResult overloads put the id right after the logs path and repeat it in an excuteid=...
 * string. One hands the request to RequestToolEx with a Handler; the other hands it to
 * RequestToolNewEx with an AskHttpInterface as well.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class Excute_Logs_Request extends BaseRequestModel
{

    public Excute_Logs_Request(String excuteid)
    {
        this.excuteid = excuteid;
    }

    private String excuteid;

    public void getResult(Handler handler)
    {
        super.getresult();
        // The id is appended with no "/" between it and the path constant.
        RequestToolEx.GET(Constants.EXCUT_LOGS_METHOD+excuteid,GETBizParams(),handler);
    }
    public void getResult(Handler handler, AskHttpInterface ahi)
    {
        super.getresult();
        RequestToolNewEx.GET(Constants.EXCUT_LOGS_METHOD+excuteid,GETBizParams(),ahi,handler);
    }

    String GETBizParams(){
        String paramssConfig = "excuteid=%s";
        String Params =String.format(paramssConfig, excuteid);
        Log.e("Excute_Logs_Request", Params);
        return Params;
    }
}
