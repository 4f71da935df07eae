/*
 * Read-only group: a name plus RunLogWorkBean items whose name, result and unit fields hold the
 * executed values.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * One group of an executed run log (StandardExecuteDetail): its name and the items with results.
 */
public class LogRunWorkDoneBeanTwo {
    private String itemName;
    private List<RunLogWorkBean> executeDetail;

    public String getItemName() {
        return itemName;
    }

    public List<RunLogWorkBean> getExecuteDetail() {
        return executeDetail;
    }
}
