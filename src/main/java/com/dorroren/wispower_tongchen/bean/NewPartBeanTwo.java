/*
 * There are no getters, so any serializer must read the private fields directly; if the JSON is
 * built by field reflection, renaming a field renames its key.
 */
package com.dorroren.wispower_tongchen.bean;

import java.io.Serializable;

/**
 * A used part as the submit request sends it (as JSON): name, quantity and part id.
 */
public class NewPartBeanTwo implements Serializable {
    private String partName;
    private int nums;
    private int partId;

    public NewPartBeanTwo(String partName, int nums, int partId) {
        this.partName = partName;
        this.nums = nums;
        this.partId = partId;
    }
}
