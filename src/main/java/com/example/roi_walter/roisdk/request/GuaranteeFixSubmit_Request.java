/*
 * Submits the result of a repair as a PUT with files through RequestToolNewEx, reporting through
 * an AskHttpInterface callback and a Handler. The constructor stores every field once, and there
 * are no setters. getResult appends repairId straight to the fix path and sends the other seven
 * fields as the body.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

public class GuaranteeFixSubmit_Request extends BaseRequestModel {
    private int repairId;// 维修id
    private String beginTime;// 维修开始时间
    private int equipmentStatus;// 报修设备状态
    private double price;// 维修费用
    private String parts;// 维修更换配件名称
    private String feedback;// 用户反馈意见
    private Map<String, File> files;
    private String timeConsume;// 维修耗时
    private String typeId;

    public GuaranteeFixSubmit_Request(int repairId, String beginTime, int equipmentStatus, double price, String parts, String feedback, Map<String, File> files, String timeConsume, String typeId) {

        this.repairId = repairId;
        // Null strings for begin time, parts, feedback and time consumed become empty strings
        // here; typeId is kept as given.
        this.beginTime = beginTime == null ? "" : beginTime;
        this.price = price;
        this.equipmentStatus = equipmentStatus;
        this.parts = parts == null ? "" : parts;
        this.feedback = feedback == null ? "" : feedback;
        this.files = files;
        this.timeConsume = timeConsume == null ? "" : timeConsume;
        this.typeId = typeId;
    }

    public void getResult(Handler handler, AskHttpInterface ahi) {
        super.getresult();
        RequestToolNewEx.PUT(Constants.GUARANTEE_FIX_METHOD + repairId, GETBizParams(), files, ahi, handler);
    }

    /**
     * repairId goes only in the path. Example: price 50.5 and status 1 appear as price=50.5 and
     * equipmentStatus=1, and a null typeId is formatted as typeId=null.
     */
    String GETBizParams() {
        String paramssConfig = "beginTime=%s&equipmentStatus=%s&price=%s&parts=%s&feedback=%s&timeConsume=%s&typeId=%s";
        String Params = String.format(paramssConfig, beginTime, equipmentStatus, price, parts, feedback, timeConsume, typeId);
        Log.e("Mission_Detail_Request", Params);
        return Params;
    }

}
