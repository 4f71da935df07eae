/*
 * Asks for the standards tied to a related item with a GET to TASK_CHOOSE_STANDERD_METHOD, sending
 * relatingType and relateId as the query. Two getResult overloads build the same query: one hands
 * only a Handler to RequestToolEx, and the other hands an AskHttpInterface and the Handler to
 * RequestToolNewEx. Neither overload calls the base class getresult().
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class CreateTaskStandardRequest extends BaseRequestModel {
    private int relatingType;
    private int relateId;

    public CreateTaskStandardRequest(int relatingType, int relateId) {
        this.relatingType = relatingType;
        this.relateId = relateId;
    }

    public void getResult(Handler handler) {

        RequestToolEx.GET(Constants.TASK_CHOOSE_STANDERD_METHOD, GETBizParams(), handler);

    }
    /**
     * Builds the same query as the single-argument overload; only the transport class and the
     * extra AskHttpInterface differ.
     */
    public void getResult(Handler handler,AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.TASK_CHOOSE_STANDERD_METHOD, GETBizParams(),ahi,handler);
    }


    public int getRelateId() {
        return relateId;
    }

    public void setRelateId(int relateId) {
        this.relateId = relateId;
    }

    public int getRelatingType() {
        return relatingType;
    }

    public void setRelatingType(int relatingType) {
        this.relatingType = relatingType;
    }

    String GETBizParams() {
        // relatingType 2 and relateId 30 give relatingType=2&relateId=30.
        String params = String.format("relatingType=%s&relateId=%s", relatingType,relateId);
        Log.e("123", params);
        return params;
    }
}
