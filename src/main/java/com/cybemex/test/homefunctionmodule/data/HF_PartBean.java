/*
 * Immutable record of one chosen part, set through the constructor and read through its three
 * getters.
 */
package com.cybemex.test.homefunctionmodule.data;

/**
 * A part chosen for an application: its id, name and count.
 */
public class HF_PartBean {
    private int partId;
    private String partName;
    /**
     * How many of this part are applied for; the constructor accepts any int.
     */
    private int number;

    public HF_PartBean(int partId, String partName, int number) {
        this.partId = partId;
        this.partName = partName;
        this.number = number;
    }

    public int getPartId() {
        return partId;
    }

    public String getPartName() {
        return partName;
    }

    public int getNumber() {
        return number;
    }
}
