/*
 * Value object that passes a repair item choice between the two lists.
 */
package com.cybemex.test.homefunctionmodule.bean;

/**
 * Carries the repair items JSON and the chosen item id from the left list to the right list.
 */
public class HF_EB_RepairItemsBean {
    private int type;
    private int id;
    private String jsonStr;

    public HF_EB_RepairItemsBean(int type, int id, String jsonStr) {
        this.type = type;
        this.id = id;
        this.jsonStr = jsonStr;
    }

    public int getId() {
        return id;
    }

    /**
     * Replaces the chosen id and keeps the same JSON string.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getJsonStr() {
        return jsonStr;
    }
}
