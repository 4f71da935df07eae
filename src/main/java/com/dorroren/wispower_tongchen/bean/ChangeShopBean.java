/*
 * Holds one selectable entry made of a shop name string, an int position and a check flag, all set
 * by the constructor.
 */
package com.dorroren.wispower_tongchen.bean;

public class ChangeShopBean {

    private String shopname;
    private int position;
    /**
     * The only constructor overwrites this false initializer, so the value passed there always
     * decides the starting state.
     */
    private boolean ischeck=false;


    public ChangeShopBean(String shopname, int position,boolean ischeck) {
        this.shopname = shopname;
        this.position = position;
        this.ischeck=ischeck;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
