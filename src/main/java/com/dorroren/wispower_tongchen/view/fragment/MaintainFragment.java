/*
 * Shows a device's task records in a MissionAdapter and opens a task's detail screen on tap. The
 * list of tasks is a field that outlives the view, so a recreated view reuses loaded tasks and
 * requests again only when none are held. Loading goes through request, which subclasses override
 * to ask for another kind of record, and RecordsHandler copies a reply into tasks and the adapter.
 * The adapter and the click listener read the same tasks list, so a row position always matches
 * its task.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.roi_walter.roisdk.request.Device_Fix_Request;
import com.example.roi_walter.roisdk.result.MissionList_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.MissionAdapter;
import com.dorroren.wispower_tongchen.helper.MissionHelper;
import com.dorroren.wispower_tongchen.view.activity.DeviceInfoActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.base.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's repair records (维修记录) tab of DeviceInfoActivity: the device's repair tasks (task type 30),
 * listed as the task list lists them. A tap opens the task's detail as the task list does.
 */
public class MaintainFragment extends BaseFragment {

    private MissionAdapter adapter;
    private View emptyView;
    /**
     * The same list object is given to the adapter and read by the click listener; it is cleared
     * and refilled, never replaced.
     */
    private List<MissionList_Result.TaskBean> tasks = new ArrayList<>();
    /**
     * One handler per fragment instance, so every load, including a subclass's request, reports to
     * it.
     */
    private RecordsHandler recordsHandler = new RecordsHandler();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_records;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        super.setContext(getContext());
        emptyView = view.findViewById(R.id.device_records_empty);
        ListView recordsLv = (ListView) view.findViewById(R.id.device_records_lv);
        // getContext() and getActivity() are both passed to MissionAdapter.
        adapter = new MissionAdapter(getContext(), getActivity());
        recordsLv.setAdapter(adapter);
        recordsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
                MissionList_Result.TaskBean task = tasks.get(position);
                int code = MissionHelper.getStatusCode(task.getTaskStatus(), task.getTaskType());
                // MissionHelper maps status and type to a code; code 1 opens
                // OtherTaskFinishDetailActivity, code 2 MissionDetailActivity, and any other code
                // ignores the tap.
                if (code == 1 || code == 2) {
                    Intent intent = new Intent(getActivity(), code == 1 ? OtherTaskFinishDetailActivity.class : MissionDetailActivity.class);
                    intent.putExtra("taskId", task.getTaskId());
                    intent.putExtra("taskState", task.getTaskStatus());
                    intent.putExtra("taskType", task.getTaskType());
                    startActivity(intent);
                }
            }
        });
        // Tasks kept from an earlier view are shown again without a request; an empty list
        // triggers a request each time the view is created.
        if (tasks.isEmpty()) {
            loadRecords();
        } else {
            adapter.setDatalist(tasks);
        }
        // Set before any reply, so during loading the empty view shows; the handler corrects it
        // once tasks arrive.
        emptyView.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    protected void loadRecords() {
        super.startTimeout();
        // The cast requires DeviceInfoActivity as host; its deviceId selects the records.
        request(((DeviceInfoActivity) getActivity()).deviceId, recordsHandler);
    }

    /** The first page (pages count from 0, as the contract tab's) of 20 repair tasks. */
    protected void request(int deviceId, Handler handler) {
        // Task type 30, page 0, page size 20.
        new Device_Fix_Request(deviceId, 30, 0, 20).getResult(handler);
    }

    private class RecordsHandler extends ErrorHandler {
        @Override
        public void handleMessage(Message msg) {
            super.setContext(getContext());
            super.handleMessage(msg);
            getLoadingDialog().cancel();
            timeoutEnabled = false;
            if (!isResponseFailed()) {
                MissionList_Result result = new Gson().fromJson((String) msg.obj, MissionList_Result.class);
                // When the reply has no tasks, the earlier list and empty view are left as they
                // were.
                if (MissionHelper.hasTasks(result)) {
                    tasks.clear();
                    tasks.addAll(result.getTask());
                    adapter.setDatalist(tasks);
                    emptyView.setVisibility(tasks.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }
}
