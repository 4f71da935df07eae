/*
 * Requests one page of users in a department: the department id becomes a path segment after
 * PHONE_DEPARTMENTS_USERS_METHOD, and page index, page size and model type go into the query
 * string built by GETBizParams. The id mapping is applied only in the constructor.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

public class PhoneDepartmentsUsersFor_Request  {
    private String departmentId;
    private String PageIndex;
    private String modelType;
    private String PageSize ;


    /**
     * A null id throws NullPointerException because equals is called on it; setDepartmentId skips
     * the "0" mapping, so "0" set later is sent unchanged.
     */
    public PhoneDepartmentsUsersFor_Request( String PageIndex, String PageSize, String id, String modelType) {
        this.PageIndex = PageIndex;
        this.modelType = modelType;
        this.PageSize = PageSize;
        // department "0" is requested as "1"
        this.departmentId = id.equals("0") ? "1" :id;
    }



    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String PageIndex) {
        this.PageIndex = PageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String PageSize) {
        this.PageSize = PageSize;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public  void getResult(Handler handler) {
        RequestToolEx.GET(Constants. PHONE_DEPARTMENTS_USERS_METHOD+"/"+ departmentId , GETBizParams(), handler);
    }


    /**
     * The query keys are lower-case pageindex and pagesize, e.g.
     * pageindex=1&pagesize=20&modelType=2.
     */
    String GETBizParams() {
        String params = String.format(
                "pageindex=%s&pagesize=%s&modelType=%s",
                PageIndex,PageSize, modelType
        );
        Log.e("Excute_Request", params);
        return params;
    }
}
