/*
 * Submits the result of a repair job. The constructor captures the execution id, price, equipment
 * status, parts, feedback, files and the task- and guarantee-related fields. getResult POSTs them
 * with the files to the mission submit endpoint. Only standardExecuteDetail can change after
 * construction, through its setter; GETBizParams reads it at send time, so a value set before
 * getResult is what goes into the body.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/**
 * 维修提交
 */

public class GuaranteeWorkSubmit_Request extends BaseRequestModel {

    private int excuteId;

    private double price; //价格

    private int equipmentStatus;
    private String parts;   //使用配件
    private String feedback; //设备相关反馈

    private Map<String, File> files;
    private String standardExecuteDetail;   //标准化作业（任务相关）
    private String timeConsume; //维修耗时(任务相关)
    private String repairId; //维修担保编号(担保相关)
    private String typeId; //工作类型编号(担保相关)


    public GuaranteeWorkSubmit_Request(String repairId, int excuteId, double price, int equipmentStatus, String parts, String feedback, Map<String, File> files,
                                       String standardExecuteDetail, String timeConsume, String typeId) {
        this.excuteId = excuteId;
        this.price = price;
        this.equipmentStatus = equipmentStatus;
        this.parts = parts;
        this.feedback = feedback;
        this.files = files;
        this.standardExecuteDetail = standardExecuteDetail;
        this.timeConsume = timeConsume;
        this.repairId = repairId;
        this.typeId = typeId;
    }

    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public void setStandardExecuteDetail(String standardExecuteDetail) {
        this.standardExecuteDetail = standardExecuteDetail;
    }

    public void getResult(Handler handler, AskHttpInterface callback) {


        // An IOException from POST is caught and printed, and getResult still returns normally.
        try {
            RequestToolNewEx.POST(Constants.MISSION_TOFIXSUBMIT_METHOD, GETBizParams(), files, callback, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        // Every null String field is sent as an empty value, so all nine keys always appear. The
        // ints and the double are formatted with %s, so a price of 12.5 is written 12.5 and a
        // price of 0 as 0.0.
        String str = String.format("repairId=%s&excuteId=%s&price=%s&equipmentStatus=%s&parts=%s&feedback=%s&standardExecuteDetail=%s&timeConsume=%s&typeId=%s",
                repairId == null ? "" : repairId,
                excuteId,
                price,
                equipmentStatus,
                parts == null ? "" : parts,
                feedback == null ? "" : feedback,
                standardExecuteDetail == null ? "" : standardExecuteDetail,
                timeConsume == null ? "" : timeConsume,
                typeId == null ? "" : typeId);
        Log.e("Mission_Detail_Request", str);
        return str;
    }
}
