/*
 * Immutable menu row: the constructor fixes icon, title and the update flag, and none of them can
 * change afterwards.
 */
package com.dorroren.wispower_tongchen.bean;

/**
 * One row of the side menu: its icon, title and whether it shows the update mark.
 */
public class ItemBean {
    private int icon;
    private String title;
    private boolean update;

    public ItemBean(int icon, String title, boolean update) {
        this.icon = icon;
        this.title = title;
        this.update = update;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUpdate() {
        return update;
    }
}
