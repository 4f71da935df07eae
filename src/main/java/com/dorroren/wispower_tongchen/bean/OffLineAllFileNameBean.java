/*
 * Wraps a list of OffLinePicCacheBean. With no constructor, the list is null until the setter
 * stores one, and it is returned by reference.
 */
package com.dorroren.wispower_tongchen.bean;

import java.util.List;

public class OffLineAllFileNameBean {
    private List<OffLinePicCacheBean> offLinePicCacheBeen ;

    public List<OffLinePicCacheBean> getOffLinePicCacheBeen() {
        return offLinePicCacheBeen;
    }

    public void setOffLinePicCacheBeen(List<OffLinePicCacheBean> offLinePicCacheBeen) {
        this.offLinePicCacheBeen = offLinePicCacheBeen;
    }
}
