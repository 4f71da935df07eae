/*
 * Asks the server for the device's parts once the view exists, then turns the JSON reply into text
 * rows for a plain ListView. The device id comes from the hosting DeviceInfoActivity, so the
 * fragment must sit in that activity or the cast fails. PartHandler receives the reply, closes the
 * loading dialog, clears the timeout flag and, on success, replaces the list and toggles the empty
 * view.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;
import com.example.roi_walter.roisdk.request.Device_Acc_Request;
import com.example.roi_walter.roisdk.result.DeviceAcc_Result;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's parts tab of DeviceInfoActivity: the first 20 parts of the device
 * (Device_Acc_Request), one row each with its name and number. No parts shows the empty state.
 */
public class AccessoriceFragmentNew extends BaseFragment {
    private ListView partList;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_records;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.setContext(getContext());
        // Both views come from fragment_device_records by id, and the request starts only after
        // they are found, because the handler writes to them.
        partList = (ListView) view.findViewById(R.id.device_records_lv);
        emptyView = view.findViewById(R.id.device_records_empty);
        loadParts();
    }

    protected void loadParts() {
        super.startTimeout();
        // Arguments after the device id are 0 and 20, the first page of 20 parts.
        new Device_Acc_Request(((DeviceInfoActivity) getActivity()).deviceId, 0, 20).getResult(new PartHandler());
    }

    private class PartHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) throws IllegalStateException {
            super.setContext(getContext());
            // The base ErrorHandler handles the message before the failure check below reads
            // isResponseFailed.
            super.handleMessage(msg);
            // The dialog and the timeout flag are cleared on every reply, whether it failed or
            // not.
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                DeviceAcc_Result result = new Gson().fromJson((String) msg.obj, DeviceAcc_Result.class);
                List<String> rows = new ArrayList<>();
                if (result != null && result.getEquipPart() != null) {
                    for (DeviceAcc_Result.EquipPartBean part : result.getEquipPart()) {
                        // Each row is the name, four spaces and the number, e.g. "Pump    3"; a
                        // null name shows as "null".
                        rows.add(part.getEquipmentPartName() + "    " + part.getPartNum());
                    }
                }
                partList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, rows));
                // A null result or a null parts list leaves rows empty, which shows the empty
                // view.
                emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
