/*
 * Carries a tag with matching names and ids strings. The constructor takes tag, names and ids in
 * that order, and tag has no getter.
 */
package com.example.roi_walter.roisdk.bean;

public class Event_MemberBean {
    private String ids;
    private String names;
    private String tag;

    public Event_MemberBean(String tag, String names, String ids) {
        this.tag = tag;
        this.names = names;
        this.ids = ids;
    }

    public String getIds() {
        return ids;
    }

    public String getNames() {
        return names;
    }
}
