/*
 * Sends feedback text and attached files for one log entry as a PUT. The constructor or the
 * setters fill logid, remark and the file map, and getResult reads them when it is called. It
 * appends "/" and the logid to the feedback path, formats logid and remark into the body string,
 * and passes the files to RequestToolEx with the Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.File;
import java.util.Map;

public class Excute_PollingFanKui_Request extends BaseRequestModel
{
    private int logid;
    private String remark;
    private Map<String, File> files;

    public Excute_PollingFanKui_Request(int logid, String remark,Map<String, File> files)
    {
        this.logid = logid;
        this.remark = remark;
        this.files = files;
    }

    public int getLogid()
    {
        return logid;
    }

    public void setLogid(int logid)
    {
        this.logid = logid;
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

    public void getResult(Handler handler)
    {
        super.getresult();
        RequestToolEx.PUT(Constants.EXCUT_FANKUI_METHOD+"/"+getLogid(), GETBizParams(), files, handler);

    }

    /**
     * Example: logid 3 and remark "ok" give logid=3&remark=ok; logid also sits in the path, so
     * both carry the same value.
     */
    String GETBizParams(){
        String paramssConfig = "logid=%s&remark=%s";
        String Params =String.format(paramssConfig, logid,remark);
        Log.e("Excute_Remark_Request", Params);
        return Params;
    }
}
