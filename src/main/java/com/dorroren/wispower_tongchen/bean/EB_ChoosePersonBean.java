/*
 * Immutable event value: the constructor fixes all three fields and they are only read back. The
 * id and name strings each hold several picked entries joined by commas.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * The departments picked for the business statistics, posted on EventBus: ids and names (comma
 * separated) and the branch id.
 */
public class EB_ChoosePersonBean {
    private String id;
    private String name;
    private int branchId;

    public EB_ChoosePersonBean(String id, String name, int branchId) {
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

    public int getBranchId() {
        return branchId;
    }
}
