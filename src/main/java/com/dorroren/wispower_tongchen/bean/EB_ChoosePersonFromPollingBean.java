/*
 * Immutable event value: the constructor fixes all three fields and they are only read back. The
 * id and name strings each hold several picked persons joined by commas, next to one department
 * id.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * The persons picked on the from=1 (polling) chain, posted on EventBus: ids and names (comma
 * separated) and the department id.
 */
public class EB_ChoosePersonFromPollingBean {
    private String id;
    private String name;
    private int departmentId;

    public EB_ChoosePersonFromPollingBean(String id, String name, int departmentId) {
        this.id = id;
        this.name = name;
        this.departmentId = departmentId;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDepartmentId() {
        return departmentId;
    }
}
