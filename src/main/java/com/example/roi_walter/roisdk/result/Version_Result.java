/*
 * Read-only holder for an update check: a platform string, a download url, and flags for whether a
 * newer version exists and whether updating is required.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

public class Version_Result extends BaseResultModel {
    private String OS;
    private String url;
    private boolean hasNewVersion;
    private boolean mustUpdate;

    public String getOS() {
        return OS;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public boolean isMustUpdate() {
        return mustUpdate;
    }
}
