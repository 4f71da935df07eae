package com.dorroren.wispower_tongchen.db;

/**
 * One sign_offline or execute_offline row: the logid and its JSON payload.
 */
public class OfflineRecord {
    private String logId;
    private String jsonStr;

    public void setLogId(String logId) {
        this.logId = logId;
    }

    // Returns the stored JSON string
    public String getLogId(){
        return jsonStr;
    }
    public void setJsonStr(String jsonStr){
        this.jsonStr = jsonStr;
    }
}
