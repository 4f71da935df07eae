/*
 * Posts an inspection result for one repair, with attached files, to the guarantee check path
 * through RequestToolEx. The constructor sets repairId, checkResult, checkRemark and the file map,
 * and setters can change any of them before getResult. getResult formats the three fields into the
 * body and sends the files alongside. An IOException from the POST is caught and only its stack
 * trace printed.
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

public class Guarant_EvaluateNotAgree_Request extends BaseRequestModel {
    private int repairId;// 报修id
    private String checkResult;// 检查结果
    private String checkRemark;// 检查备注说明

    public Guarant_EvaluateNotAgree_Request(int repairId, String checkResult, String checkRemark, Map<String, File> files) {
        this.repairId = repairId;
        this.checkResult = checkResult;
        this.checkRemark = checkRemark;
        this.files = files;
    }

    /**
     * Attachments for the POST, keyed by name and passed as given to RequestToolEx.
     */
    private Map<String, File> files;


    public void getResult(Handler handler) {
        try {
            RequestToolEx.POST(Constants.GUARANTEE_TOCHECK_METHOD, GETBizParams(), files, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: repairId 12, result "1", remark "loose" gives
     * repairId=12&checkResult=1&checkRemark=loose.
     */
    String GETBizParams() {
        String paramssConfig = "repairId=%s&checkResult=%s&checkRemark=%s";
        String Params = String.format(paramssConfig, repairId, checkResult, checkRemark);
        Log.e("Mission_Detail_Request", Params);
        return Params;
    }

    public int getRepairId() {
        return repairId;
    }

    public void setRepairId(int repairId) {
        this.repairId = repairId;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public void setCheckResult(String checkResult) {
        this.checkResult = checkResult;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }


    public Map<String, File> getFiles() {
        return files;
    }

    public void setFiles(Map<String, File> files) {
        this.files = files;
    }

}
