/*
 * Serializable holder pairing a time string with a file name, both set at construction and
 * replaceable through setters.
 */
package com.example.roi_walter.roisdk.bean;

import java.io.Serializable;

public class RecodeBean implements Serializable {
    /**
     * This is the only constructor, so both values must be given up front; null is stored as
     * given.
     */
    public RecodeBean(String recodeTime, String fileName) {
        this.recodeTime = recodeTime;
        this.fileName = fileName;
    }

    public String getRecodeTime() {
        return recodeTime;
    }

    public void setRecodeTime(String recodeTime) {
        this.recodeTime = recodeTime;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    private String recodeTime;
    private String fileName;
}
