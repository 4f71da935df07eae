/*
 * Sends the seven-value chart query to Constants.POWER_PERCENT_METHOD as a GET through
 * RequestToolNewEx. The constructor takes selectId before selectType and assigns each to its
 * matching field. GETBizParams emits selectType before selectId, so the argument order and the
 * query order differ.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

/**
 * 重点用能级别楼盘(图标)(itemType,selectType,selectId,compareType,branchId,dateType,strDate)
 */
public class DayPowerPercentRequest extends BaseRequestModel {

    private int itemType;
    private int selectType; //机构类型
    private int selectId;
    private int compareType;
    private int branchId;
    private String dateType;
    private String strDate;

    /**
     * Callers pass selectId second and selectType third; both are int, so the compiler cannot
     * catch two swapped arguments.
     */
    public DayPowerPercentRequest(int itemType, int selectId, int selectType, int compareType, int branchId, String dateType, String strDate) {
        this.itemType = itemType;
        this.selectType = selectType;
        this.selectId = selectId;
        this.compareType = compareType;
        this.branchId = branchId;
        this.dateType = dateType;
        this.strDate = strDate;
    }

    public void getResult(Handler mHandler , AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.POWER_PERCENT_METHOD,GETBizParams(), askHttpInterface,mHandler);
    }

    String GETBizParams() {
        // The key order is fixed by this format string, not by the constructor; selectType 1 and
        // selectId 9 give selectType=1&selectId=9.
        String bizParams = String.format("itemType=%s&selectType=%s&selectId=%s&compareType=%s&branchId=%s&dateType=%s&strDate=%s",itemType,selectType,
                selectId,compareType,branchId,dateType,strDate);
        Log.e("DayStatisRequest",bizParams);
        return bizParams;
    }
}
