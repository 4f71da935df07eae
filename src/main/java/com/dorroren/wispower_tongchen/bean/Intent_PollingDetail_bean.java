/*
 * Bundles a stute string, a positionKey and an excuteId into one Serializable object, so all three
 * can travel together through Java serialization.
 */
package com.dorroren.wispower_tongchen.bean;

import java.io.Serializable;

public class Intent_PollingDetail_bean implements Serializable {
    @Override
    public String toString() {
        return "Intent_PollingDetail_bean{" +
                "stute='" + stute + '\'' +
                ", positionKey=" + positionKey +
                '}';
    }

    private String stute;
    private int positionKey;
    private int excuteId;

    /**
     * Only constructor, so all three values must be given at creation. There is no no-argument
     * form.
     */
    public Intent_PollingDetail_bean(String stute, int positionKey ,int excuteId) {
        this.stute = stute;
        this.positionKey = positionKey;
        this.excuteId = excuteId;
    }


    public String getStute() {
        return stute;
    }

    public void setStute(String stute) {
        this.stute = stute;
    }

    public int getPositionKey() {
        return positionKey;
    }

    public void setPositionKey(int positionKey) {
        this.positionKey = positionKey;
    }

    public int getExcuteId() {
        return excuteId;
    }

    public void setExcuteId(int excuteId) {
        this.excuteId = excuteId;
    }
}
