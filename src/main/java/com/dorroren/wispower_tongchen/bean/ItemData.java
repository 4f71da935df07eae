/*
 * Groups a name, fixType and time string with a list of ItemBean2 children, plus a mutable expand
 * flag that starts false.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

/**
 * 实体类
 */
public class ItemData {
    /**
     * The three strings are declared together and have no defaults beyond what the constructor is
     * given.
     */
    private   String name,fixType,time;
    private List<ItemBean2> itemBeanlist;

    /**
     * Stores the list by reference, so later changes to the caller's list show up through
     * getItemBeanlist.
     */
    public ItemData(String name, String fixType, String time, List<ItemBean2> itemBeanlist) {
        this.name = name;
        this.fixType = fixType;
        this.time=time;
        this.itemBeanlist=itemBeanlist;
    }

    public List<ItemBean2> getItemBeanlist() {
        return itemBeanlist;
    }

    public void setItemBeanlist(List<ItemBean2> itemBeanlist) {
        this.itemBeanlist = itemBeanlist;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFixType() {
        return fixType;
    }

    public void setFixType(String fixType) {
        this.fixType = fixType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    //是否展开
    private boolean expand;

    /**
     * Two distinct int markers, 0 and 1, that tell parent from child. The class itself stores no
     * type value.
     */
    public static final int ITEM_TYPE_PARENT = 0;
    public static final int ITEM_TYPE_CHILD = 1;

    /**
     * Returns false until setExpand(true) is called, because the field is never initialised.
     */
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
