/*
 * Assigns one repair to a department with a PUT that carries no files. It is sent through
 * RequestToolEx to a fixed path, with repairId and departmentId in the body.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class GuaranteeAssign_Request extends BaseRequestModel
{
    private String repairId;
    private String departmentId;

    public String getRepairId()
    {
        return repairId;
    }

    public void setRepairId(String repairId)
    {
        this.repairId = repairId;
    }

    /**
     * getUserId and setUserId read and write departmentId, which is the value sent under that
     * name.
     */
    public String getUserId()
    {
        return departmentId;
    }

    public void setUserId(String departmentId)
    {
        this.departmentId = departmentId;
    }

    public GuaranteeAssign_Request(String repairId, String departmentId)
    {
        this.repairId = repairId;
        this.departmentId = departmentId;
    }

    public void getResult(Handler handler)
    {
        super.getresult();
        RequestToolEx.PUT(Constants.GUARANTEE_ASSIGN_METHOD,GETBizParams(),null,handler);
    }

    /**
     * Both ids are strings here, so "8" and "3" give repairId=8&departmentId=3.
     */
    String GETBizParams(){
        String paramssConfig = "repairId=%s&departmentId=%s";
        String Params =String.format(paramssConfig, repairId,departmentId);
        Log.e("Excute_Logs_Request", Params);
        return Params;
    }
}
