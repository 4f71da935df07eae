/*
 * Holds an executeDetail string and an itemName string. It has only the implicit no-argument
 * constructor, so both are null until set.
 */
package com.dorroren.wispower_tongchen.bean;

public class LogRunWorkDoneBean {
    private String executeDetail;
    private String itemName;

    public String getExecuteDetail() {
        return executeDetail;
    }

    public void setExecuteDetail(String executeDetail) {
        this.executeDetail = executeDetail;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
