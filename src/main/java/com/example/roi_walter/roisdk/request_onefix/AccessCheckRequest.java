/*
 * Sends an examine decision for an application by POST, with the apply id appended to the check
 * path and an optional file map attached. The id, result and remark form the parameters, and the
 * outcome goes to the callback and handler.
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

public class AccessCheckRequest extends BaseRequestModel {
    private String applyId;
    private String examineResult;
    private String examineRemark;
    private Map<String, File> files;

    public AccessCheckRequest(String applyId, String examineResult, String examineRemark, Map<String, File> files) {
        this.applyId = applyId;
        this.examineResult = examineResult;
        this.examineRemark = examineRemark;
        this.files = files;
    }


    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        try {
            // The id is appended as text, so a null applyId puts "null" into the path even though
            // GETBizParams sends it empty. An IOException is printed and not rethrown.
            RequestToolNewEx.POST(Constants.ACCESS_APPLY_CHECK_METHOD+applyId, GETBizParams(),files,askHttpInterface,handler);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    String GETBizParams() {


        // Each null string is sent as an empty value. For example, ("9", "1", null) gives
        // applyId=9&examineResult=1&examineRemark=.
        String bizParams = String.format(
                "applyId=%s&examineResult=%s&examineRemark=%s",
                applyId==null?"":applyId,
                examineResult==null?"":examineResult,
                examineRemark==null?"":examineRemark


        );
        Log.e("AccessCheckRequest",bizParams);

        return bizParams;
    }

}
