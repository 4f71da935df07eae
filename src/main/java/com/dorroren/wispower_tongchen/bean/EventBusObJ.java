/*
 * Carries a string tag and any object, both fixed at construction because no setters exist;
 * toString prints both.
 */
package com.dorroren.wispower_tongchen.bean;

public class EventBusObJ {
    private String tag;

    private Object object;

    public EventBusObJ(String tag, Object object) {
        this.tag = tag;
        this.object = object;
    }

    @Override
    public String toString() {
        return "EventBusObJ{" +
                "tag='" + tag + '\'' +
                ", object=" + object +
                '}';
    }
}
