/*
 * Mutable holder for a task's title, download flag and progress number, with a getter and setter
 * for each and no checks on the values.
 */
package com.dorroren.wispower_tongchen.bean;

public class TaskBean {
    private String tittle;
    /**
     * A Boolean wrapper, so it is null until set, and unboxing getIsDownLoad() into a boolean then
     * throws NullPointerException.
     */
    private Boolean isDownLoad;
    private int progress;

    public String getTittle() {
        return tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public Boolean getIsDownLoad() {
        return isDownLoad;
    }

    public void setIsDownLoad(Boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
