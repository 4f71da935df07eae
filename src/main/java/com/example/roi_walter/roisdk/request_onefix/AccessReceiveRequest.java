/*
 * Posts a receive action for one part. The part id goes on the path and again in the form,
 * together with userId, useNum and remark. No files are attached, and the result goes to the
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

public class AccessReceiveRequest extends BaseRequestModel {

    private int partId;
    private String userId;
    private String useNum;
    private String remark;


    public AccessReceiveRequest( int partId, String userId, String useNum, String remark) {

        this.partId = partId;
        this.userId = userId;
        this.useNum = useNum;
        this.remark = remark;
    }


    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {

        try {
            // No file map is passed here. An IOException from POST is printed and not rethrown.
            RequestToolNewEx.POST(Constants.ACCESS_RECEIVE_METHOD+partId, GETBizParams(),null,askHttpInterface,handler);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    String GETBizParams() {
        // The int partId always prints, and null strings become empty values. For example, (5,
        // null, "2", null) gives partId=5&userId=&useNum=2&remark=. The log tag reads
        // AccessListRequest.
        String bizParams = String.format(
                "partId=%s&userId=%s&useNum=%s&remark=%s",
                partId,
                userId==null?"":userId,
                useNum==null?"":useNum,
                remark==null?"":remark
        );
        Log.e("AccessListRequest",bizParams);

        return bizParams;
    }

}
