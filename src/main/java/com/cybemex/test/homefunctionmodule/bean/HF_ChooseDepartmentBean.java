/*
 * Holds one department selection, set once in the constructor and read back through its getters.
 */
package com.cybemex.test.homefunctionmodule.bean;

/**
 * The departments picked on the department screen: ids and names (comma separated) and the
 * branch id.
 */
public class HF_ChooseDepartmentBean {
    private String id;
    private String name;
    private int branchId;

    /**
     * No field is changed after construction.
     */
    public HF_ChooseDepartmentBean(String id, String name, int branchId) {
        this.id = id;
        this.name = name;
        this.branchId = branchId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
