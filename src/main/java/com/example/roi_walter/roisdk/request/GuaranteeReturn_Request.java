/*
 * Sends a return action for one repair record as a POST to the guarantee return endpoint. The
 * constructor or setters fill the repair id, user id and remark, and getresult first runs the base
 * class step, then posts the form string built by GETBizParams with no attached files.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.IOException;

public class
GuaranteeReturn_Request
        extends BaseRequestModel
{
    
    private String repairId;
    private String userId;
    private String remark;
    
    public GuaranteeReturn_Request(String repairId, String userId, String remark) {
        this.repairId = repairId;
        this.userId = userId;
        this.remark = remark;
    }
    
    public String getRepairId() {
        return repairId;
    }
    
    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }
    
    public String getUserId() {
        return userId;
    }
    
    public void setUserId(String userId) {
        this.userId = userId;
    }
    
    public String getRemark() {
        return remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    /**
     * The base getresult runs before the POST. An IOException from the POST is printed and not
     * rethrown, so the caller gets no error from this method.
     */
    public void getresult(Handler handler){
        super.getresult();
        try {
            RequestToolEx.POST(Constants.GUARANTEE_RETURN, GETBizParams(), null, handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Missing ids are sent as "0" and a missing remark as empty; with only repairId "15" set, the
     * string is repairId=15&userId=0&remark=.
     */
    String GETBizParams(){
        String str= String.format("repairId=%s&userId=%s&remark=%s",
                repairId==null?"0":repairId,
                userId==null?"0":userId,
                remark==null?"":remark
                );
        Log.e("123",str);
        return str;
    }
}
