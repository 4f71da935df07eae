/*
 * Fetches one page of warnings by GET through RequestToolEx. Page index, page size and energy type
 * are held as strings, and setters can change them until getResult formats them into the query.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class WarningList_Request{
    private String pageindex;
    private String pagesize;
    private String energyType;

    public WarningList_Request(String pageindex, String pagesize, String energyType) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.energyType = energyType;
    }

    public String getPageindex() {
        return pageindex;
    }

    public void setPageindex(String pageindex) {
        this.pageindex = pageindex;
    }

    public String getPagesize() {
        return pagesize;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public String getEnergyType() {
        return energyType;
    }

    public void setEnergyType(String energyType) {
        this.energyType = energyType;
    }

    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.WORNING_LIST_METHOD, GETBizParams(),handler);
    }

    String GETBizParams() {
        // Each null field is sent as an empty value rather than "null", so all three keys are
        // always present. For example, ("1", "20", null) gives
        // energyType=&pageindex=1&pagesize=20. The keys follow a different order from the
        // constructor.
        String bizParams = String.format(
                "energyType=%s&pageindex=%s&pagesize=%s",
                energyType==null?"":energyType,pageindex==null?"":pageindex,pagesize==null?"":pagesize);
        Log.e("123",bizParams);
        return bizParams;

    }
}
