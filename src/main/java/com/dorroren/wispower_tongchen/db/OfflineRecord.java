package com.dorroren.wispower_tongchen.db;

/**
 * Holds one row's logid key and jsonstr text, as read by OfflineDao from sign_offline or
 * execute_offline.
 */
public class OfflineRecord {
    private String logId;
    private String jsonStr;

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getLogId(){
        return logId;
    }

    public String getJsonStr(){
        return jsonStr;
    }
    public void setJsonStr(String jsonStr){
        this.jsonStr = jsonStr;
    }
}
