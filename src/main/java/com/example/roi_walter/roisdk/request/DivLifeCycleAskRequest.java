/*
 * Asks for an equipment item's life-cycle data for a given strYM. getResult calls the base
 * getresult(), appends equipId to LIFE_CYCLE_METHOD, and passes the query, an AskHttpInterface and
 * the Handler to RequestToolNewEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class DivLifeCycleAskRequest extends BaseRequestModel {
    private int equipId;
    private String strYM;

    public DivLifeCycleAskRequest(int equipId,String strYM){
        this.equipId=equipId;
        this.strYM=strYM;

    }

    public void getResult(Handler handler, AskHttpInterface ahi) {
        super.getresult();
        RequestToolNewEx.GET(Constants.LIFE_CYCLE_METHOD + equipId, getBizParams(),ahi, handler);
    }

    public String getBizParams() {
        // strYM is not null-checked, so a null value appears as strYM=null.
        return String.format("equipId=%s&strYM=%s", equipId, strYM);
    }
}
