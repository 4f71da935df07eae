/*
 * Asks for one page of the guarantee list filtered by repair status, using the newer request
 * helper. The fields are filled by the constructor or setters; getResult builds the query and
 * hands it, the AskHttpInterface and the handler to RequestToolNewEx.GET on the list endpoint.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class
GuaranteeWaitSure_Request
{
    private int        pageindex;//页码
    private int        pagesize;//分页大小
    private String     repairStatus;//维修状态
    
    public GuaranteeWaitSure_Request(int pageindex, int pagesize, String repairStatus) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.repairStatus = repairStatus;
    }
    
    public int getPageindex() {
        return pageindex;
    }
    
    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }
    
    public int getPagesize() {
        return pagesize;
    }
    
    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
    
    public String getRepairStatus() {
        return repairStatus;
    }
    
    public void setRepairStatus(String repairStatus) {
        this.repairStatus = repairStatus;
    }
    
    /**
     * Unlike the other status lists, this one needs an AskHttpInterface as well as the handler,
     * and passes both to RequestToolNewEx.GET.
     */
    public void getResult(Handler handler, AskHttpInterface ahi){
        RequestToolNewEx.GET(Constants.GUARANTEE_LIST, GETBizParams(), ahi,handler);
    }
    
    /**
     * Produces pageindex, pagesize and repairStatus in that order, for example
     * pageindex=1&pagesize=10&repairStatus=5, and logs the string.
     */
    String GETBizParams(){
        String str= String.format("pageindex=%s&pagesize=%s&repairStatus=%s",
                pageindex,pagesize,repairStatus);
        Log.e("bbbbbb123",str);
        return str;
    }
}
