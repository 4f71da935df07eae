/*
 * Submits a repair result as a POST to a fixed endpoint, with the photos as a file map and the
 * reply going to a Handler. The result covers cost, equipment status, parts, feedback, standard
 * work details and time used. Most fields have getters and setters. files and timeConsume can only
 * be set through the constructor. getResult catches any IOException and prints it, so it returns
 * normally even when the POST throws.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class Mission_ToFixSubmit_Request extends BaseRequestModel {
    private int excuteId;
    private double price;
    private int equipmentStatus;
    private String parts;
    private String feedback;
    private String standardExecuteDetail;/*标准作业项明细*/
    private Map<String, File> files;
    /**
     * This is filled from the constructor's time parameter. It is sent as timeConsume and has no
     * getter or setter.
     */
    private String timeConsume;

    /**
     * The parameters run in the order excuteId, price, equipmentStatus, parts, feedback, then
     * files, standardExecuteDetail and time. This differs from the field order, so check arguments
     * by position.
     */
    public Mission_ToFixSubmit_Request(int excuteId, double price, int equipmentStatus,
                                       String parts, String feedback,Map<String, File> files, String standardExecuteDetail, String time) {
        this.excuteId = excuteId;
        this.price = price;
        this.equipmentStatus = equipmentStatus;
        this.parts = parts;
        this.feedback = feedback;
        this.files = files;
        this.standardExecuteDetail = standardExecuteDetail;
        this.timeConsume = time;
    }

    public int getExcuteId() {
        return excuteId;
    }

    public void setExcuteId(int excuteId) {
        this.excuteId = excuteId;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getEquipmentStatus() {
        return equipmentStatus;
    }

    public void setEquipmentStatus(int equipmentStatus) {
        this.equipmentStatus = equipmentStatus;
    }

    public String getParts() {
        return parts;
    }

    public void setParts(String parts) {
        this.parts = parts;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getStandardExecuteDetail() {
        return standardExecuteDetail;
    }

    public void setStandardExecuteDetail(String standardExecuteDetail) {
        this.standardExecuteDetail = standardExecuteDetail;
    }

    public void getResult(Handler handler){
        try {
            // The endpoint path is fixed, so the execution is identified only by excuteId in the
            // body.
            RequestToolEx.POST(Constants.MISSION_TASKTOFIXSUBMIT_METHOD,
                    GETBizParams(),files,
                    handler);
        } catch (IOException e) {
            // A failed POST is only printed here, and no error reaches the caller of getResult.
            e.printStackTrace();
        }
    }

    String GETBizParams(){
        // price goes through %s as a double, so 120 prints as "120.0" and 99.5 as "99.5". A null
        // String prints as "null". Example: "excuteId=3&price=120.0&equipmentStatus=1&parts=...".
        String bizString = String.format("excuteId=%s&price=%s&equipmentStatus=%s&parts=%s" +
                "&feedback=%s&standardExecuteDetail=%s&timeConsume=%s",
                this.excuteId,this.price,this.equipmentStatus,this.parts,this.feedback,
                this.standardExecuteDetail,this.timeConsume);
        Log.e("Mission_Detail_Request", bizString);
        return bizString;
    }
}
