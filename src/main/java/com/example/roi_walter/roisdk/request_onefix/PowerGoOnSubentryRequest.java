/*
 * Requests sub-item follow-up data for one item type. getResult appends itemType to
 * POWER_SUBENTRY_LIST_METHOD and also sends it in the GET query string that GETBizParams builds.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 功能：分项跟数数据
 */

public class PowerGoOnSubentryRequest extends BaseRequestModel {

    private int itemType;

    public PowerGoOnSubentryRequest(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.POWER_SUBENTRY_LIST_METHOD + itemType, GETBizParams(), ahi, handler);
    }

    /**
     * The id travels twice. For example, itemType 3 gives a path ending in 3 and the query
     * itemType=3, which is logged before it is returned.
     */
    String GETBizParams() {
        String str = String.format("itemType=%s", itemType);
        Log.e("DayPowerAnalyPei", str);
        return str;
    }
}
