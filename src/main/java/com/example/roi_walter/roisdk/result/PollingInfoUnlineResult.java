/*
 * Holds a list of PollingInfoResult.DataBean records, the list form of the single record that
 * PollingInfoResult carries.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;

import java.util.List;

public class PollingInfoUnlineResult extends BaseResultModel {
    private List<PollingInfoResult.DataBean> data;

    public List<PollingInfoResult.DataBean> getData() {
        return data;
    }
}
