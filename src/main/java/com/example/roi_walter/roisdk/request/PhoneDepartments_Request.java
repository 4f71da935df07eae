/*
 * Fetches departments under one branch with a GET whose path is PHONE_DEPARTMENTS_METHOD, "/" and
 * branchId, and which passes null as the query.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class PhoneDepartments_Request  {
    /**
     * The empty default is always overwritten by the constructor.
     */
    private String branchId="";

    public PhoneDepartments_Request(String branchId) {
        this.branchId = branchId;
    }

    public  void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.GET(Constants. PHONE_DEPARTMENTS_METHOD+"/"+branchId, null, askHttpInterface, handler);
    }

}
