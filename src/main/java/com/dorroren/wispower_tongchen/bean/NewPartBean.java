/*
 * Serializable so it can be passed in an Intent or Bundle between screens. The constructor fixes
 * all four fields, and none of them can change afterwards.
 */
package com.dorroren.wispower_tongchen.bean;

import java.io.Serializable;

/**
 * A part used in a repair, as AddPartToFixActivity returns it: name, quantity, part id and unit
 * price ("" for a part typed by hand).
 */
public class NewPartBean implements Serializable {
    private String partName;
    private int nums;
    private int partId;
    /**
     * A string rather than a number, so a part typed by hand can carry an empty price.
     */
    private String price;

    public NewPartBean(String partName, int nums, int partId, String price) {
        this.partName = partName;
        this.nums = nums;
        this.partId = partId;
        this.price = price;
    }

    public String getPartName() {
        return partName;
    }

    public int getNums() {
        return nums;
    }

    public String getPrice() {
        return price;
    }
}
