/*
 * Builds a filtered, paged query for the guarantee list and sends it through RequestToolNewEx. The
 * constructor cleans each filter string, then stores it. GETBizParams turns null filters into
 * empty values, so every key is always present in the query. getResult needs both a handler and an
 * AskHttpInterface.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class
Guarantee_Request
{
    private int        pageindex;//页码
    private int        pagesize;//分页大小
    
    /**
     * Sent with the search value as searchType; its allowed values are decided by the server.
     */
    private String     searchType;//查询类型
    
    private String     search;//查询条件
    
    private String     siftTimeStart;//创建开始时间
    private String     siftTimeEnd;//创建结束时间
    
    private String     siftBranchId;//公司id
    
    private String     siftDepId;//部门id
    
    private String     repairStatus;//维修状态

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

    /**
     * Builds the query from the current fields at call time and passes it to RequestToolNewEx.GET
     * together with the callback interface and the handler.
     */
    public void getResult(Handler handler, AskHttpInterface ahi){
        RequestToolNewEx.GET(Constants.GUARANTEE_LIST, GETBizParams(), ahi, handler);
    }

    /**
     * All nine keys are always written, and unset filters are left empty. Page 1, size 20, search
     * "abc" and nothing else set give pageindex=1&pagesize=20&searchType=&search=abc followed by
     * empty siftTimeStart through repairStatus.
     */
    String GETBizParams(){
        return String.format("pageindex=%s&pagesize=%s&searchType=%s&search=%s&siftTimeStart=%s&siftTimeEnd=%s&siftBranchId=%s&siftDepId=%s&repairStatus=%s",
                pageindex,
                pagesize,
                searchType==null?"":searchType,
                search==null?"":search,
                siftTimeStart==null?"":siftTimeStart,
                siftTimeEnd==null?"":siftTimeEnd,
                siftBranchId==null?"":siftBranchId,
                siftDepId==null?"":siftDepId,
                repairStatus==null?"":repairStatus
                );
    }

    /**
     * A filter whose text is exactly "null" is stored as empty, while a real null stays null and
     * is turned into empty later, in GETBizParams; either way, the server receives an empty value
     * for it.
     */
    public Guarantee_Request(int pageindex, int pagesize, String searchType, String search,
            String siftTimeStart, String siftTimeEnd, String siftBranchId, String siftDepId,
            String repairStatus) {
        
        // the literal text "null" is treated as an empty value
        String searchType_v = "null".equals(searchType)?"":searchType;
        String search_v = "null".equals(search)?"":search;
        String siftTimeStart_v = "null".equals(siftTimeStart)?"":siftTimeStart;
        String siftTimeEnd_v = "null".equals(siftTimeEnd)?"":siftTimeEnd;
        String siftBranchId_v = "null".equals(siftBranchId)?"":siftBranchId;
        String siftDepId_v = "null".equals(siftDepId)?"":siftDepId;
        String repairStatus_v = "null".equals(repairStatus)?"":repairStatus;
        
        
        // Paging values are stored as given, with no range check; only the string filters are
        // cleaned first.
        this.pageindex = pageindex;
        this.pagesize = pagesize;
        this.searchType = searchType_v;
        this.search = search_v;
        this.siftTimeStart = siftTimeStart_v;
        this.siftTimeEnd = siftTimeEnd_v;
        this.siftBranchId = siftBranchId_v;
        this.siftDepId = siftDepId_v;
        this.repairStatus = repairStatus_v;
    }
}
