/*
 * Posts one form of thirteen fields to the test endpoint with no files. The form holds branch,
 * client and equipment ids, an open id, and type, equipment-status and fault-level numbers. It
 * also holds strings for mp3, phone number, picture, remark, user name and equipment position.
 * Values are set only by the constructor, since the class has no getters or setters; getResult
 * runs the base getresult step before RequestToolEx.POST.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.IOException;

public class Testgggg extends BaseRequestModel {

    private int branchId;
    private int clientId;
    private int equipmentId;
    private String openId;
    private int type;
    private int equipmentStatus;
    private int faultLevel;
    private String mp3;
    private String equipmentPosition;
    private String phoneNum;
    private String picture;
    private String remark;
    private String userName;

    /**
     * The position argument comes last, after userName, and fills equipmentPosition. The seven
     * String arguments can be swapped with no type error, so their order matters.
     */
    public Testgggg(int branchId, int clientId, int equipmentId, String openId, int type, int equipmentStatus, int faultLevel, String mp3, String phoneNum, String picture,String remark,String userName,String position){
        this.branchId = branchId;
        this.clientId = clientId;
        this.equipmentId = equipmentId;
        this.openId = openId;
        this.type = type;
        this.equipmentStatus = equipmentStatus;
        this.faultLevel = faultLevel;
        this.mp3 = mp3;
        this.phoneNum = phoneNum;
        this.picture = picture;
        this.remark = remark;
        this.userName = userName;
        this.equipmentPosition = position;
    }

    String GETBizParams(){
        String bizParam = String.format("branchId=%s&clientId=%s&equipmentId=%s&openId=%s&type=%s&equipmentStatus=%s&faultLevel=%s&mp3=%s&phoneNum=%s&picture=%s&remark=%s&userName=%s&equipmentPosition=%s",
                branchId, clientId, equipmentId, openId, type, equipmentStatus, faultLevel, mp3, phoneNum, picture,remark,userName,equipmentPosition);
        Log.e("RunLogWorkerRequest", bizParam);
        return  bizParam;
    }

    public void getResult(Handler handler) {
        super.getresult();
        try {
            RequestToolEx.POST(Constants.TEST, GETBizParams(), null, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
