/*
 * Fetches the departments of one branch with a GET whose path is the constant, then "/", then the
 * branch id. It sends no query and delivers the reply through an AskHttpInterface and a Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class NewPhoneDepartments_Request {

    private String branchId;

    public NewPhoneDepartments_Request(String branchid) {
        this.branchId = branchid;
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface){
        RequestToolNewEx.GET(Constants.PHONE_DEPARTMENTS_METHOD + "/" + branchId,
                null, askHttpInterface, handler);
    }
}
