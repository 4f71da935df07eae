/*
 * Holds a list of entries, each with a displayName and a string id. The list sits directly on the
 * result, without the wrapper object that several other results use.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class PollingAssignResult extends BaseResultModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String displayName;
        private String id;

        public String getDisplayName() {
            return displayName;
        }

        public String getId() {
            return id;
        }
    }
}
