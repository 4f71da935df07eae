/*
 * Fetches the details of one guarantee record, whose id is added to the end of the details
 * endpoint path. There are two getResult variants: one uses RequestToolNewEx with an
 * AskHttpInterface, and the other uses RequestToolEx with only a handler. Both send an empty query
 * string.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class
Guarantee_Details_Request
{
    private int        id;
    
    public Guarantee_Details_Request(int id) {
        this.id = id;
    }
    /**
     * The id is joined directly to the endpoint constant, so id 42 gives GUARANTEE_DETAILS
     * followed by 42. No query parameters are sent.
     */
    public void getResult(Handler handler, AskHttpInterface ahi){
        RequestToolNewEx.GET(Constants.GUARANTEE_DETAILS+id, "", ahi, handler);
    }
    
    /**
     * Same path as the other overload, but it goes through the older RequestToolEx and reports
     * only through the handler.
     */
    public void getResult(Handler handler){
        RequestToolEx.GET(Constants.GUARANTEE_DETAILS+id, "", handler);
    }
    
    String GETBizParams(){
        String str= String.format("id=%s",id);
        Log.e("123",str);
        return str;
    }
    
    public int getId() {
        return id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
}
