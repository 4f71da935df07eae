/*
 * Fields filled from the response have only getters. Only result has a setter, so a typed value
 * can be stored back into the same item. Upper and lower stay strings, so any range check must
 * parse them first.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * One run-log item: a template item (itemName, unit, upper, lower) or an executed one (name,
 * result, unit). The value typed for a template item is kept in result.
 */
public class RunLogWorkBean {
    private String itemName;
    private String name;
    private String result;
    private String unit;
    private String upper;
    private String lower;

    public String getItemName() {
        return itemName;
    }

    public String getName() {
        return name;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpper() {
        return upper;
    }

    public String getLower() {
        return lower;
    }
}
