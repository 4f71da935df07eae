/*
 * Wraps one list of image name strings. The list is passed in at construction and returned by
 * reference.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

public class OffLinePollingListImage {
    private List<String>pollingListImage;

    public OffLinePollingListImage(List<String> pollingListImage) {
        this.pollingListImage = pollingListImage;
    }

    public List<String> getPollingListImage() {
        return pollingListImage;
    }

    public void setPollingListImage(List<String> pollingListImage) {
        this.pollingListImage = pollingListImage;
    }
}
