/*
 * Submits an application with a POST through RequestToolNewEx. Three text fields form the
 * parameter string, and the optional file map is passed alongside. The outcome is reported to the
 * callback and handler.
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

public class AccessApplyRequest extends BaseRequestModel {
    private String parts;
    private String remark;
    private String logRemark;
    private Map<String, File> files;


    public AccessApplyRequest( String parts, String remark, String logRemark, Map<String, File> files) {

        this.parts = parts;
        this.remark = remark;
        this.logRemark = logRemark;
        this.files = files;
    }


    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {

        try {
            // An IOException thrown by POST is printed and not rethrown, so the caller sees a
            // normal return.
            RequestToolNewEx.POST(Constants.ACCESS_APPLY_METHOD, GETBizParams(),files,askHttpInterface,handler);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    String GETBizParams() {

        // Only remark and logRemark are blanked when null, so a null parts is formatted as "null".
        // For example, ("A", null, "x") gives parts=A&remark=&logRemark=x.
        String bizParams = String.format(
                "parts=%s&remark=%s&logRemark=%s",
                parts,
                remark==null?"":remark,
                logRemark==null?"":logRemark
        );
        Log.e("AccessApplyRequest",bizParams);
        return bizParams;
    }

}
