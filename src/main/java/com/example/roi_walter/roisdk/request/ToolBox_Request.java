/*
 * Sends a page index and size, a category code and a query name by GET to the toolbox file
 * endpoint. The page values are kept as strings, and the class has no base class and no getresult
 * step. One getResult uses RequestToolEx, and the other uses RequestToolNewEx with an
 * AskHttpInterface; both send the same parameter string.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class ToolBox_Request {

    private String PageIndex, PageSize;
    private String categoryCode;
    private String queryName;

    public ToolBox_Request(String pageIndex, String pageSize, String categoryCode,String queryName) {
        // A null page index, page size or category code becomes an empty string, giving for
        // example pageindex= with no value. queryName is stored as given, so a null one is sent as
        // the text null, and the setters skip this replacement.
        PageIndex = pageIndex == null ? "": pageIndex ;
        PageSize = pageSize == null ? "":pageSize ;
        this.categoryCode = categoryCode == null ? "": categoryCode;
        this.queryName = queryName ;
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

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String  categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void getResult(Handler handler) {
        RequestToolEx.GET(Constants.TOOLBOX_FILE_METHOD, GETBizParams(), handler);
    }

    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.GET(Constants.TOOLBOX_FILE_METHOD, GETBizParams(),ahi, handler);
    }

    String GETBizParams() {
        String bizParam = String.format("pageindex=%s&pagesize=%s&categoryCode=%s&queryName=%s",
                PageIndex, PageSize, categoryCode, queryName);
        Log.e("Excute_Request", bizParam);
        return bizParam;
    }
}
