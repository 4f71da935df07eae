/*
 * Fetches repair departments for one branch through RequestToolNewEx, with branchId appended
 * straight to REPAIR_DEPARTMENT_METHOD without a "/", a null query, and the caller's
 * AskHttpInterface and Handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class RepairDepartments_Request {

    private String branchId;

    public RepairDepartments_Request(String branchId) {
        this.branchId = branchId;
    }
    public  void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        RequestToolNewEx.GET(Constants. REPAIR_DEPARTMENT_METHOD +branchId, null, askHttpInterface, handler);
    }
}
