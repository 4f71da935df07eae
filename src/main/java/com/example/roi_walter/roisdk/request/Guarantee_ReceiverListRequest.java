/*
 * Requests one page of receivers for a related record, using paging plus a relation type and a
 * relation id. getResult builds the query from the current fields and sends it with the handler
 * through RequestToolEx.GET.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class
Guarantee_ReceiverListRequest {
    private int pageindex;
    private int pagesize;
    /**
     * Sent as releteType; together with releteId it selects which record's receivers are listed.
     */
    private int releteType;
    /**
     * Sent under the key repairId, not releteId.
     */
    private int releteId;
    
    public Guarantee_ReceiverListRequest(int pageindex, int pagesize, int releteType,
            int releteId) {
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.releteType = releteType;
        this.releteId = releteId;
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
    
    public void getResult(Handler handler){
        RequestToolEx.GET(Constants.GUARANTEE_RECEIVERLIST_METHOD, GETBizParams(), handler);
    }
    
    /**
     * The fourth value is written under the key repairId, so page 1, size 10, type 2 and id 9 give
     * pageindex=1&pagesize=10&releteType=2&repairId=9. The string is logged.
     */
    String GETBizParams(){
        String str= String.format("pageindex=%s&pagesize=%s&releteType=%s&repairId=%s",
                pageindex,pagesize,releteType,releteId);
        Log.e("bbbbbbbbbbbbbb123",str);
        return str;
    }
    
    public int getReleteType() {
        return releteType;
    }
    
    public void setReleteType(int releteType) {
        this.releteType = releteType;
    }
    
    public int getReleteId() {
        return releteId;
    }
    
    public void setReleteId(int releteId) {
        this.releteId = releteId;
    }
}
