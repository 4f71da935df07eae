/*
 * Posts a remark and files for one repair, identified by its id, to the not-effective path. The
 * fields come from the constructor or the setters. Both getResult overloads build the same body
 * from repairId and remark and send the same file map: one through RequestToolEx with a Handler,
 * the other through RequestToolNewEx with an AskHttpInterface callback as well. In both, an
 * IOException is caught and only printed.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class Guarant_Noneffective_Request extends BaseRequestModel
{
    private int repairId;
    private String remark;
    private Map<String, File> files;

    public int getRepairId()
    {
        return repairId;
    }

    public void setRepairId(int repairId)
    {
        this.repairId = repairId;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public Map<String, File> getFiles() {
        return files;
    }

    public void setFiles(Map<String, File> files) {
        this.files = files;
    }

    public Guarant_Noneffective_Request(int repairId, String remark, Map<String, File> files)
    {
        this.repairId = repairId;
        this.remark = remark;
        this.files = files;
    }

    public void getResult(Handler handler)
    {
        try
        {
            RequestToolEx.POST(Constants.GUARANTEE_TONONEFFECTIVE_METHOD, GETBizParams(), files, handler);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }
    /**
     * The body and files are the same as in the Handler-only overload; only the sending tool and
     * the added callback differ.
     */
    public void getResult(Handler handler, AskHttpInterface ahi)
    {
        try
        {
            RequestToolNewEx.POST(Constants.GUARANTEE_TONONEFFECTIVE_METHOD, GETBizParams(), files, ahi,handler);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Example: repairId 4 and remark "none" give repairId=4&remark=none.
     */
    String GETBizParams(){
        String paramssConfig = "repairId=%s&remark=%s";
        String Params =String.format(paramssConfig, repairId,remark);
        Log.e("Mission_Detail_Request", Params);
        return Params;
    }
}
