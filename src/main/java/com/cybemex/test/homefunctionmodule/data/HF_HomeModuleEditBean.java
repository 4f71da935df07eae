/*
 * Describes one home module tile for the edit list; after construction only its state can change.
 */
package com.cybemex.test.homefunctionmodule.data;

/**
 * A home module tile: icon, name, state (1 shown, 2 not shown) and id.
 */
public class HF_HomeModuleEditBean {
    private int pic;
    private String name;
    private int state;
    private int id;

    public HF_HomeModuleEditBean(int pic, String name, int state, int id) {
        this.pic = pic;
        this.name = name;
        this.state = state;
        this.id = id;
    }

    public int getPic() {
        return pic;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }

    /**
     * Any int is accepted; nothing here checks that the value is 1 or 2.
     */
    public void setState(int state) {
        this.state = state;
    }

    public int getId() {
        return id;
    }
}
