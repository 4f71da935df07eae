/*
 * Lists the users of one department, one page at a time, with a GET. The department id goes in the
 * path, and the page index, page size and modelType go in the query. Only the Handler plus
 * AskHttpInterface overload exists, so results always go through RequestToolNewEx.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class NewPhoneDepartmentsUsers_Request {

    private String PageIndex;
    private String modelType;
    private String PageSize;
    private String departmentId;

    /**
     * The constructor calls equals on departmentid, so departmentid must be non-null or it throws
     * a NullPointerException. The other arguments are stored without checks.
     */
    public NewPhoneDepartmentsUsers_Request(String pageindex, String pagesize, String departmentid, String modeltype) {
        PageIndex = pageindex;
        modelType = modeltype;
        PageSize = pagesize;
        // department "0" falls back to "1"
        this.departmentId = departmentid.equals("0") ? "1" : departmentid;
    }

    public String getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
    }

    public String getPageSize() {
        return PageSize;
    }

    public void setPageSize(String pageSize) {
        PageSize = pageSize;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    /**
     * This setter skips the constructor's replacement of "0", so a later setDepartmentId("0") puts
     * 0 into the path.
     */
    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void getResult(Handler handler, AskHttpInterface askHttpInterface){
        // The path is the constant, then "/", then the department id, so department "5" gives the
        // constant followed by /5.
        RequestToolNewEx.GET(Constants.PHONE_DEPARTMENTS_USERS_METHOD + "/" + departmentId,
                GETBizParams(), askHttpInterface, handler);
    }

    String GETBizParams(){
        // For page "1", size "20" and modelType "2" the query is
        // "pageindex=1&pagesize=20&modelType=2". Null values print as "null".
        String bizString = String.format("pageindex=%s&pagesize=%s&modelType=%s",
                this.PageIndex,PageSize,modelType);
        Log.e("Excute_Request", bizString);
        return bizString;
    }
}
