/*
 * Pairs an item name with a list of PollingLogBean records from the roisdk library and prints both
 * through toString.
 */
package com.dorroren.wispower_tongchen.bean;

import com.example.roi_walter.roisdk.bean.PollingLogBean;

import java.util.List;

public class DivRunLogBean {
    private String itemName;
    private List<PollingLogBean> executeDetail;

    /**
     * The list is stored by reference, not copied, so later changes the caller makes to it appear
     * here too.
     */
    public DivRunLogBean(String itemName, List<PollingLogBean> executeDetail) {
        this.itemName = itemName;
        this.executeDetail = executeDetail;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public List<PollingLogBean> getExecuteDetail() {
        return executeDetail;
    }

    public void setExecuteDetail(List<PollingLogBean> executeDetail) {
        this.executeDetail = executeDetail;
    }

    @Override
    public String toString() {
        // String concatenation calls toString on the list and so on each element, and it prints
        // null when executeDetail is null.
        return "DivRunLogBean{" +
                "itemName='" + itemName + '\'' +
                ", executeDetail=" + executeDetail +
                '}';
    }
}
