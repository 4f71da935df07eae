/*
 * Shows upkeep records by replacing only MaintainFragment's request; loading, list, taps and empty
 * state are inherited.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Handler;

import com.example.roi_walter.roisdk.request.Device_Keep_Request;

/**
 * The device's upkeep records (保养记录) tab of DeviceInfoActivity: the device's upkeep tasks (task type 20),
 * listed and opened as the repair records tab does.
 */
public class UpkeepFragment extends MaintainFragment {

    /**
     * The reply reaches the same inherited handler as the repair request's, so it must parse as
     * MissionList_Result; the arguments after the device id are 0, 20 and 20.
     */
    @Override
    protected void request(int deviceId, Handler handler) {
        new Device_Keep_Request(deviceId, 0, 20, 20).getResult(handler);
    }
}
