/*
 * Fetches one page of repair records that can be linked for follow-up. The constructor fixes the
 * page number, page size, repair type and equipment filters, and getResult sends them as a GET
 * query to the relevance endpoint, with the reply going to the callback on the given handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 *
 * 关联追修单
 */

public class GuaranteeRelevanceListRequest extends BaseRequestModel {

    private int pageindex;
    private int pagesize;
    private int repairType;
    private int equipmentId;
    private String equipmentPosition;
    private String equipmentName;


    public GuaranteeRelevanceListRequest(int pageindex, int pagesize, int repairType,
                                         int equipmentId, String equipmentPosition, String equipmentName) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.repairType = repairType;
        this.equipmentId = equipmentId;
        this.equipmentPosition = equipmentPosition;
        this.equipmentName = equipmentName;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {

        RequestToolNewEx.GET(Constants.GUARANTEE_RELEVANCE_METHOD,GETBizParams(), callback, handler);
    }

    String GETBizParams() {
        // All six fields go out in every request with no null check: an empty position or name is
        // sent as an empty value, a null one as the text null. Example: page 1, size 20, type 2,
        // id 5, position A, name null gives
        // pageindex=1&pagesize=20&repairType=2&equipmentId=5&equipmentPosition=A&equipmentName=null.
        String str = String.format("pageindex=%s&pagesize=%s&repairType=%s&equipmentId=%s&equipmentPosition=%s&equipmentName=%s",
                pageindex,
                pagesize,
                repairType,
                equipmentId,
                equipmentPosition,
                equipmentName);
        Log.e("GuaranteeRelevance", str);
        return str;
    }
}
