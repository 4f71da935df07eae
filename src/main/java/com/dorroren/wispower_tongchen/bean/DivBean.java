/*
 * Pairs a name with a list of ItemBean2 entries. The list is kept by reference, so changes made
 * through getAddressList also show up in this bean.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

public class DivBean {
    private String name;
    private List<ItemBean2> AddressList;

    public DivBean(String name, List<ItemBean2> addressList) {
        this.name = name;
        AddressList = addressList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ItemBean2> getAddressList() {
        return AddressList;
    }

    public void setAddressList(List<ItemBean2> addressList) {
        AddressList = addressList;
    }
}
