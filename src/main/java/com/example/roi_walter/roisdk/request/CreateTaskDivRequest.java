/*
 * Sends a GET to TASK_CHOOSE_DIV_METHOD with a single search parameter, taken from the constructor
 * or setter, and hands the Handler on to RequestToolEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class CreateTaskDivRequest extends BaseRequestModel {
    private String search;
    public CreateTaskDivRequest(String search){
        this.search=search;
    }

    public void getResult(Handler handler) {

        RequestToolEx.GET(Constants.TASK_CHOOSE_DIV_METHOD, GETBizParams(), handler);

    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    String GETBizParams() {
        // search is not null-checked, so a null search is formatted as search=null; a search of
        // pump gives search=pump.
        String params = String.format("search=%s", search);
        Log.e("123", params);
        return params;
    }
}
