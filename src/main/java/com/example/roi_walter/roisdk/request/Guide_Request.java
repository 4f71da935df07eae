/*
 * Requests guide data from its endpoint with no parameters, using the newer request helper, after
 * the base class step has run.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class Guide_Request
extends BaseRequestModel
{

    public void getResult(Handler handler, AskHttpInterface ahi){

        // The base getresult runs first, then the GET is sent with an empty query, replying
        // through the callback interface and the handler.
        super.getresult();
        RequestToolNewEx.GET(Constants.GUIDE_METHOD,"", ahi,handler);
    }

}
