/*
 * Posts a return action for one part. The part id is appended to the path and sent again in the
 * form with userId, returnNum and remark. No files are attached, and the result goes to the
 * callback and handler.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.IOException;

public class AccessRetrunRequest extends BaseRequestModel {

    private int partId;
    private String userId;
    private String returnNum;
    private String remark;


    public AccessRetrunRequest(int partId, String userId, String returnNum, String remark) {

        this.partId = partId;
        this.userId = userId;
        this.returnNum = returnNum;
        this.remark = remark;
    }


    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {

        try {
            // An IOException from POST is printed and not rethrown, so the caller sees a normal
            // return.
            RequestToolNewEx.POST(Constants.ACCESS_RETRUN_METHOD+partId, GETBizParams(),null,askHttpInterface,handler);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    String GETBizParams() {
        // Null strings are sent as empty values. For example, (5, "u1", null, "ok") gives
        // partId=5&userId=u1&returnNum=&remark=ok. The log tag reads AccessListRequest.
        String bizParams = String.format(
                "partId=%s&userId=%s&returnNum=%s&remark=%s",
                partId,
                userId==null?"":userId,
                returnNum==null?"":returnNum,
                remark==null?"":remark
        );
        Log.e("AccessListRequest",bizParams);

        return bizParams;
    }

}
