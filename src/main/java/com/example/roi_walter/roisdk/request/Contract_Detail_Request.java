/*
 * Fetches one contract's details with a GET whose path ends in the contract id and whose query
 * repeats that id as contractID.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class Contract_Detail_Request extends BaseRequestModel {
    private int contractID;

    public Contract_Detail_Request(int contractID) {
        this.contractID = contractID;
    }

    public void getResult(Handler handler) {

        RequestToolEx.GET(Constants.CONTRACT_DETAIL +getContractID(), GETBizParams(), handler);

    }

    String GETBizParams() {
        // With contractID 5 the query is contractID=5, logged under tag 123 before it is returned.
        String params = String.format("contractID=%s", contractID);
        Log.e("123", params);
        return params;
    }

    public int getContractID() {
        return contractID;
    }

    public void setContractID(int contractID) {
        this.contractID = contractID;
    }
}
