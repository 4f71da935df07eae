/*
 * A mutable holder of five filter strings: the constructor sets them all at once and each setter
 * changes one. Whoever holds a reference to the same instance sees every change at once, since
 * nothing is copied.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * The repair list's filter, held by RepairActivity and read by its list fragments: search text,
 * branch (organization), department and the start and end dates (yyyyMMdd).
 */
public class GuaranteeBean {
    private String search;
    private String organizationId;
    private String departmentId;
    /**
     * The dates are kept as plain text and never parsed here, so any format check is up to the
     * caller.
     */
    private String startTimeStr;
    private String endTimeStr;

    /**
     * Any argument may be null; nothing here checks it.
     */
    public GuaranteeBean(String search, String organizationId, String departmentId, String startTimeStr, String endTimeStr) {
        this.search = search;
        this.organizationId = organizationId;
        this.departmentId = departmentId;
        this.startTimeStr = startTimeStr;
        this.endTimeStr = endTimeStr;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getStartTimeStr() {
        return startTimeStr;
    }

    public void setStartTimeStr(String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }
}
